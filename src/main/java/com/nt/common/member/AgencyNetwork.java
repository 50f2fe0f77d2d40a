/*
 * Serializable entity for an agency network: id, name and comment in private fields whose
 * accessors store values unchanged. The static getMethodGet and getMethodSet return reflective
 * handles to the remote manager's methods for loading a network by id and storing one, loading the
 * manager interface by name on the first call and reusing it after.
 */
package com.nt.common.member;

import i.Entity;
import i.Id;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * Сеть агентств
 */
public class AgencyNetwork extends Entity implements Serializable
{
	/* ---------------- Поля ---------------- */
	
	private	Id		id = null;
	private String	name = "";
	private String	comment = "";
	
	/* ---------------- Методы ---------------- */
	
	public void setId(Id id) { this.id = id; }
	public Id getId() { return id; }
	
	public void setName(String name) { this.name = name; }
	public String getName() { return name; }

	public void setComment(String comment) { this.comment = comment; }
    public String getComment() { return comment; }
	
    /**
     * The name is the display text; nothing replaces it when it is null.
     */
    public String toString() { return name; }
    public static Method getMethodGet() throws NoSuchMethodException, UnsupportedOperationException  { return (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).getMethod("getAgencyNetworkById", idParam); } static Class memberManagerRemoteClass;
    /**
     * The store method is matched by a parameter list holding just this class, built once in
     * clsParam.
     */
    public static Method getMethodSet() throws NoSuchMethodException, UnsupportedOperationException  { return (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).getMethod("storeAgencyNetwork", clsParam); } static final Class  [] clsParam = { AgencyNetwork.agencyNetworkClass != null ? AgencyNetwork.agencyNetworkClass : (AgencyNetwork.agencyNetworkClass = loadClass("com.nt.common.member.AgencyNetwork")) }; static Class agencyNetworkClass;

	// загрузка класса по имени; отсутствие класса приводит к NoClassDefFoundError
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}

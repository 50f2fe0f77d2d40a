/*
 * Serializable entity for an agency zone, holding an id, name and comment that are set and
 * returned unchanged. getMethodGet and getMethodSet find the remote manager's fetch-by-id and
 * store methods by reflection; the manager interface is loaded by name on the first call and
 * cached, and the store parameter list is built once in clsParam while the class initialises.
 */
package com.nt.common.member;

import i.Entity;
import i.Id;

import java.io.Serializable;
import java.lang.reflect.Method;

public class AgencyZone extends Entity
	implements Serializable
{
	private	Id		id = null;
	private String	name = "";
	String	comment = "";
	
	
	public void setId(Id id) { this.id = id; }
	public Id getId() { return id; }
	
	public void setName(String name) { this.name = name; }
	public String getName() { return name; }

	public void setComment(String comment) { this.comment = comment; }
    public String getComment() { return comment; }
	
    /**
     * The name doubles as display text, so a null name gives a null toString.
     */
    public String toString() { return name; }
    public static Method getMethodGet() throws NoSuchMethodException, UnsupportedOperationException  { return (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).getMethod("getAgencyZoneById", idParam); }  static Class memberManagerRemoteClass;
    public static Method getMethodSet() throws NoSuchMethodException, UnsupportedOperationException  { return (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).getMethod("storeAgencyZone", clsParam); } static final Class  [] clsParam = { AgencyZone.agencyZoneClass != null ? AgencyZone.agencyZoneClass : (AgencyZone.agencyZoneClass = loadClass("com.nt.common.member.AgencyZone")) }; static Class agencyZoneClass;

	// загрузка класса по имени; отсутствие класса приводит к NoClassDefFoundError
	static Class loadClass(String className)
	{
		try
		{
			// Class.forName here resolves the name through the class loader that defined this
			// class.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}

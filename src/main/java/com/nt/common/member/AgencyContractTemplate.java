/*
 * Stores an agency contract template as an entity with an id, name and comment, set and read
 * without trimming or length limits. getMethodGet and getMethodSet find, by reflection, the remote
 * manager's fetch-by-id and store methods, loading the manager interface on the first call and
 * caching it in memberManagerRemoteClass.
 */
package com.nt.common.member;

import i.Entity;
import i.Id;

import java.lang.reflect.Method;

/**
 * Шаблоны договоров агентств
 */
public class AgencyContractTemplate extends Entity
{
	/* ---------- Поля ---------- */
	
	Id 		id = null;
	String	name = "";
	String	comment = "";
	
	/* ---------- Методы ---------- */
	
	public void setId(Id id) { this.id = id; }
	public Id getId() { return id; }
	
	public void setName(String name) { this.name = name; }
	public String getName() { return name; }
	
	public void setComment(String comment) { this.comment = comment; }
    public String getComment() { return comment; }
	
    public static Method getMethodGet() throws NoSuchMethodException, UnsupportedOperationException  { return (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).getMethod("getAgencyContractTemplateById", idParam); } static Class memberManagerRemoteClass;
    /**
     * clsParam holds this class itself, loaded by name while the class initialises, as the single
     * parameter type of the store method.
     */
    public static Method getMethodSet() throws NoSuchMethodException, UnsupportedOperationException  { return (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).getMethod("storeAgencyContractTemplate", clsParam); } static final Class  [] clsParam = { AgencyContractTemplate.agencyContractTemplateClass != null ? AgencyContractTemplate.agencyContractTemplateClass : (AgencyContractTemplate.agencyContractTemplateClass = loadClass("com.nt.common.member.AgencyContractTemplate")) }; static Class agencyContractTemplateClass;
	
	/**
	 * Returns name directly, so it is null if setName was given null.
	 */
	public String toString() { return name; }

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

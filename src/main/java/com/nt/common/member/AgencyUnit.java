/*
 * Models one agency point (subdivision): its id, owning agency, name, address, region, metro
 * station, contacts, an activity flag and a subscriber number. Text setters pass input to
 * Util.strTrimCutNulled with the SIZEOF sizes. Equality is decided by id alone. The static
 * getMethodGet and getMethodSet find the remote manager's fetch-by-id and store methods by
 * reflection, using clsParam, built while the class initialises, for the store signature.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.Entity;
import i.Id;

import java.lang.reflect.Method;

public class AgencyUnit extends Entity

{
	/* ---------- Внутренние константы ---------- */

	// фиксированные константы
	public static final int SIZEOF_NAME_FIELD 	= 40;		// наименование точки (подразделения)
	public static final int SIZEOF_PHONE_FIELD 	= 100;		// телефон точки
	public static final int SIZEOF_FAX_FIELD 	= 100;		// факс точки
	public static final int SIZEOF_EMAIL_FIELD 	= 50;		// e-mail точки
	public static final int SIZEOF_COMMENT_FIELD= 500;		// комментарий к точке

	/* ---------- Поля ---------- */
	//id точки
	Id		    id = null;
	
	// агентство
    Id          agencyId = null;
	
    // наименование
    String      name = "";

    // адрес
    Id			addressSimpleId = null;
    
    // регион расположения 
    Id 			zoneId = null;
    
    // телефон
    String		phone = "";
    
    // факс
    String		fax = "";
    
    // e-mail агентства
    String      eMail = "";
    
    // комментарий
    String      comment = "";
    
    // ближайщая станция метро
    Id 			metroStation = null;
    
    // признак активности точки (1 - активна)
    private byte sysActive = 1;	
    
    
    
    static Class agencyUnitClass;
    static Class memberManagerRemoteClass;
    /**
     * Static initialisers run in textual order; agencyUnitClass is declared above without an
     * initialiser, so the simple name is legal here and the Class loaded into it stays cached.
     */
    static final Class [] clsParam = { agencyUnitClass != null ? agencyUnitClass : (agencyUnitClass = loadClass("com.nt.common.member.AgencyUnit")) }; 
    	
    /* ---------- Методы ---------- */
	public void setId(Id id) { this.id = id; }
	public Id getId() { return id; }

    // агентство
	public void setAgencyId(Id id) { agencyId = id; }
	public Id getAgencyId() { return agencyId; }

    // Адрес
    public void setAddressSimpleId(Id id) { addressSimpleId = id; }
    public Id getAddressSimpleId() { return addressSimpleId; }
    
    // регион расположения 
    public void setZoneId(Id id) { zoneId = id; }
    public Id getZoneId() { return zoneId; }
    
    // телефон
    public void setPhone(String phone) { this.phone = Util.strTrimCutNulled(phone, SIZEOF_PHONE_FIELD); }
    public String getPhone() { return phone; }

    // факс
    public void setFax(String fax) { this.fax = Util.strTrimCutNulled(fax, SIZEOF_FAX_FIELD); }
    public String getFax() { return fax; }

    // E-mail 
    public void setEMail(String eMail) { this.eMail = Util.strTrimCutNulled(eMail, SIZEOF_EMAIL_FIELD); }
    public String getEMail() { return eMail; }

    // Комментарий
    public void setComment(String comment) { this.comment = Util.strTrimCutNulled(comment, SIZEOF_COMMENT_FIELD); }
    public String getComment() { return comment; }

    // Наименование
    public void setName(String name) { this.name = Util.strTrimCutNulled(name, SIZEOF_NAME_FIELD); }
    public String getName() { return name; }

    // Станция метро
    public Id getMetroStation() { return metroStation; }
    public void setMetroStation(Id metroStation) { this.metroStation = metroStation; }
    
    // признак активности точки
    public void setSysActive(byte active) { sysActive = active; }
    public byte getSysActive() { return sysActive; }
    
    /**
     * memberManagerRemoteClass is filled on the first call of either lookup and reused after; the
     * fetch method is matched with the idParam parameter types.
     */
    public static Method getMethodGet() throws NoSuchMethodException, UnsupportedOperationException  { return (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).getMethod("getAgencyUnitById", idParam); }
    public static Method getMethodSet() throws NoSuchMethodException, UnsupportedOperationException  { return (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).getMethod("storeAgencyUnit", clsParam); } 

    public String toString() { return name; }
    
    /**
     * Plain int, 0 until setSubscriber is called, with no check on the value.
     */
    private int subscriber;
    public void setSubscriber(int subscriber){this.subscriber = subscriber;}
    public int getSubscriber(){return subscriber;}
    
    public boolean equals(Object obj)
    {
    	// Two units are equal when their ids are equal by Id.equals or both ids are null, whatever
    	// their names, agencies or other fields: two units with the same id but names "A" and "B"
    	// compare equal, and so do two units whose ids were never set.
    	if((obj != null) && (obj instanceof AgencyUnit) && (
    								(this.getId() != null && this.getId().equals(((AgencyUnit)obj).getId()))
    						     || (this.getId() == null && ((AgencyUnit)obj).getId() == null)        )) 
    		return true;
    	else
    		return false;
    }

    // загрузка класса по имени; отсутствие класса приводит к NoClassDefFoundError
    static Class loadClass(String className)
    {
    	try
    	{
    		return Class.forName(className);
    	}
    	catch (ClassNotFoundException e)
    	{
    		// Being an Error, this can be thrown from the clsParam initialiser without a throws
    		// clause; a missing class then makes initialisation of AgencyUnit fail.
    		throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    	}
    }

}

/*
 * Extends a user person with agency staff data: agency and point ids, position, phone, e-mail,
 * comment and two flags. Text setters pass input to Util.strTrimCutNulled with the SIZEOF
 * constants. fill copies the parent data and then, only when the source is also AgencyStaff, this
 * class's fields; clone gives a field-by-field copy through the superclass. Reflective
 * getMethodGet and getMethodSet give the remote manager methods that fetch staff by id and store
 * it.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.Id;

import java.lang.reflect.Method;

public class AgencyStaff extends UserPerson
	implements Cloneable
{
	/* ---------- Внутренние константы ---------- */

	static public final int SIZEOF_POSITION = 50;
    static public final int SIZEOF_PHONE 	= 50;
    static public final int SIZEOF_EMAIL 	= 50;
    static public final int SIZEOF_COMMENT	= 500;
    
	/* ---------- Константы системных сотрудников агентств ---------- */

	public static final int POSITION_DIRECTOR_INDEX = 0;
	public static final int POSITION_MANAGER_INDEX = 1;

    public static final String[] POSITION_NAME = 
    { 	"Директор",										// POSITION_DIRECTOR_INDEX
    	"Менеджер"										// POSITION_MANAGER_INDEX
    };

	/* ---------- Поля ---------- */
	
	Id		agencyId = null;
	Id		agencyUnitId = null;
	
	String	position = "";
	String	phone = "";
	String	eMail = "";
	String	comment = "";

	boolean isCommissioner = false;
	boolean isExist = false;
	
	/* ---------- Конструкторы ---------- */
	
	public AgencyStaff()
	{
		this(null);	
	}
	
    public AgencyStaff(Id id)
    {
    	super(id);
    }
        
    public AgencyStaff(Person extPerson, String extPrincipal, int extUserStatus)
    {
    	super(extPerson, extPrincipal, extUserStatus);
    }
	
	/* ---------- Методы ---------- */
	
	public void setAgencyId(Id id) { agencyId = id; }
	public Id getAgencyId() { return agencyId; }

	public void setAgencyUnitId(Id id) { agencyUnitId = id; }
	public Id getAgencyUnitId() { return agencyUnitId; }

	public void setPosition(String position) { this.position = Util.strTrimCutNulled(position, SIZEOF_POSITION); }
	public String getPosition() { return position; }

	public void setPhone(String phone) { this.phone = Util.strTrimCutNulled(phone, SIZEOF_PHONE); }
	public String getPhone() { return phone; }
	
	public void setEMail(String eMail) { this.eMail = Util.strTrimCutNulled(eMail, SIZEOF_EMAIL); }
	public String getEMail() { return eMail; }

	public void setComment(String comment) { this.comment = Util.strTrimCutNulled(comment, SIZEOF_COMMENT); }
	public String getComment() { return comment; }

	public boolean isCommissioner() { return this.isCommissioner; } 
	public void setCommissioner(boolean isCommissioner) { this.isCommissioner = isCommissioner; } 
	public void setExist(boolean isExist) { this.isExist = isExist; } 
	
    public static Method getMethodGet() throws NoSuchMethodException, UnsupportedOperationException  { return (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).getMethod("getAgencyStaffById", idParam); } static Class memberManagerRemoteClass;
    /**
     * The store method's parameter types come from clsParam, which holds this class loaded by name
     * while the class initialises.
     */
    public static Method getMethodSet() throws NoSuchMethodException, UnsupportedOperationException  { return (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).getMethod("storeAgencyStaff", clsParam); } static final Class  [] clsParam = { AgencyStaff.agencyStaffClass != null ? AgencyStaff.agencyStaffClass : (AgencyStaff.agencyStaffClass = loadClass("com.nt.common.member.AgencyStaff")) }; static Class agencyStaffClass;    
	/**
	 * isExist is copied by fill together with isCommissioner; both start false.
	 */
	public boolean isExist() { return this.isExist; }

	public void fill(Member member)
	{
		super.fill(member);
		
		// A source of another Member type still fills the parent part, but the agency fields here
		// keep their current values.
		if (member instanceof AgencyStaff)
		{
			AgencyStaff agencyStaff = (AgencyStaff)member;

			// Assignments copy references: Id objects become shared with the source, while the
			// strings are immutable.
			this.agencyId = agencyStaff.agencyId;
			this.agencyUnitId = agencyStaff.agencyUnitId;
			this.position = agencyStaff.position;
			this.phone = agencyStaff.phone;
			this.eMail = agencyStaff.eMail;
			this.comment = agencyStaff.comment;
			this.isExist = agencyStaff.isExist;			
			this.isCommissioner = agencyStaff.isCommissioner;
		}
	}
	
	public Object clone() {
	   try {
	        // Relies on the superclass clone; because this class implements Cloneable, a
	        // CloneNotSupportedException is not expected, and turning it into InternalError spares
	        // callers any checked handling.
	        return super.clone();
	    } catch (CloneNotSupportedException e) {
	        // This should never happen
	        throw new InternalError(e.getMessage());
	    }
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
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}

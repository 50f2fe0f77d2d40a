/*
 * Supplier record built on DefaultCompany: contact strings, priority, a status code and an
 * existence flag, plus vectors of staff and contract ids. String setters pass input through Util
 * helpers with the SIZEOF_* limits, and static methods resolve, by reflection, the remote manager
 * methods that load and store a supplier.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.Id;

import java.lang.reflect.Method;
import java.util.Vector;

public class Supplier extends DefaultCompany  implements Cloneable{

public static final int SIZEOF_PHONE = 100;
public static final int SIZEOF_FAX   = 100;
public static final int SIZEOF_EMAIL = 100;
public static final int SIZEOF_URL   = 150;
public static final int SIZEOF_NOTE  = 100;
/**
 * Status codes kept in sysActive; a new supplier starts as STATUS_ACTIVE (1).
 */
public static final int STATUS_ACTIVE = 1;
public static final int STATUS_DELETED = 0;
public static final int STATUS_BLOCKED = 2;

Id addressSimpleId = null;

String  url = "";
String  phones = "";
String  fax = "";
String  eMail = "";
String  comment = "";
int     priority = 0;
int sysActive=STATUS_ACTIVE;
boolean isExist = false;

/**
 * Only the id vectors take part in Java serialization; the transient vectors of staff and contract
 * objects are left out, and no method here fills them.
 */
Vector supplierStaffsId  = new Vector();
Vector supplierContractsId = new Vector();
transient Vector supplierStaffs = new Vector();
transient Vector supplierContracts = new Vector();

    public Supplier() { this(null); }
    public Supplier(Id id) { super(id); }

    public Id getAddressSimpleId() { return addressSimpleId; }
    public void setAddressSimpleId(Id addressSimpleId) { this.addressSimpleId = addressSimpleId; }

    public String getURL() { return this.url; }
    public void   setURL(String url)
    {
        // The URL goes through strTrimCut, while the other string setters use strTrimCutNulled;
        // the limit here is SIZEOF_URL (150).
        this.url = Util.strTrimCut(url, SIZEOF_URL);
    }

    public String getPhones() { return this.phones; }
    public void   setPhones(String phones)
    {
        this.phones = Util.strTrimCutNulled(phones, SIZEOF_PHONE);
    }

    public String getFax() { return this.fax; }
    public void   setFax(String fax)
    {
        this.fax = Util.strTrimCutNulled(fax, SIZEOF_FAX);
    }

    public String getEMail() { return this.eMail; }
    public void   setEMail(String eMail)
    {
        this.eMail = Util.strTrimCutNulled(eMail, SIZEOF_EMAIL);
    }

    public String getComment() { return this.comment; }
    public void   setComment(String comment)
    {
        this.comment = Util.strTrimCutNulled(comment, SIZEOF_NOTE);
    }

    public void setPriority(int priority){ this.priority = priority; }
    public int  getPriority(){ return this.priority; }

    public void setExist(boolean isExist){ this.isExist = isExist; }
    public boolean isExist(){ return this.isExist; }

    /**
     * The given vector is stored by reference, so later changes made by the caller show through
     * this object.
     */
    public void setSupplierStaffsId(Vector vect){ supplierStaffsId = vect; }
    public Vector  getSupplierStaffsId(){ return supplierStaffsId; }

    public void setSupplierContractsId(Vector vect){ supplierContractsId = vect; }
    public Vector  getSupplierContractsId(){ return supplierContractsId; }

    public int getSysActive(){ return sysActive; }
    public void setSysActive(int sysActive){ this.sysActive = sysActive; }

    public static Method getMethodGet()
        throws NoSuchMethodException,
               UnsupportedOperationException
    {
	// memberManagerRemoteClass is loaded on first use and cached, then reflection looks up
	// getSupplierById with the inherited idParam signature; a missing method throws
	// NoSuchMethodException.
	return (memberManagerRemoteClass == null
	        ? (memberManagerRemoteClass = classForName("com.nt.ejb.workstation.MemberManagerRemote"))
	        : memberManagerRemoteClass).getMethod("getSupplierById", idParam);
    }

    public static Method getMethodSet()
        throws NoSuchMethodException,
               UnsupportedOperationException
    {
	// Uses the same cached class; storeSupplier is looked up with clsParam, a single Supplier
	// parameter.
	return (memberManagerRemoteClass == null
	        ? (memberManagerRemoteClass = classForName("com.nt.ejb.workstation.MemberManagerRemote"))
	        : memberManagerRemoteClass).getMethod("storeSupplier", clsParam);
    }

    public Object clone()
    {
        try {
            // A CloneNotSupportedException from the superclass becomes InternalError, so callers
            // need no checked handling.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    /**
     * Resolved during class initialisation; it also stores the class in supplierClass, and because
     * that field has no initializer of its own, its later declaration does not reset it.
     */
    final static Class clsParam[] = {Supplier.supplierClass != null ? Supplier.supplierClass : (Supplier.supplierClass = classForName("com.nt.common.member.Supplier"))};
    static Class memberManagerRemoteClass;
    static Class supplierClass;

    /** Загружает класс по имени; при отсутствии класса бросает NoClassDefFoundError */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException exception)
        {
            // A missing class surfaces as NoClassDefFoundError, with the ClassNotFoundException
            // kept as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
        }
    }
}

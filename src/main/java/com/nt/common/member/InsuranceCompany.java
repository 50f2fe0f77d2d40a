/*
 * Extends DefaultCompany with a sysActive flag, which starts at 1, and a timestamp. Through
 * reflection it finds the remote member manager methods that fetch and store an insurance company.
 * The remote interface class is loaded on first use and cached in a static field that getMethodGet
 * and getMethodSet share.
 */
package com.nt.common.member;

import i.Id;
import i.SysActiveEntity;

import java.lang.reflect.Method;
import java.util.Date;

public class InsuranceCompany extends DefaultCompany implements SysActiveEntity
{

    private int sysActive = 1;
    private Date timestamp;

    /**
     * Parameter types for the store lookup; because it is loaded during class initialization, a
     * failure shows up as NoClassDefFoundError.
     */
    static final Class[] clsParam = new Class[] {
        loadClass("com.nt.common.member.InsuranceCompany")
    };
    static Class memberManagerRemoteClass;

    public InsuranceCompany()
    {
        this((Id)null);
    }

    /**
     * Passes company's id to the id constructor and then hands company to setCompany, so company
     * must not be null.
     */
    public InsuranceCompany(Company company)
    {
        this(company.getId());
        setCompany(company);
    }

    public InsuranceCompany(Id id)
    {
        super(id);
    }

    public void setSysActive(int sysActive)
    {
        this.sysActive = sysActive;
    }

    public void setTimestamp(Date timestamp)
    {
        this.timestamp = timestamp;
    }

    public int getSysActive()
    {
        return sysActive;
    }

    public Date getTimestamp()
    {
        return timestamp;
    }

    public static Method getMethodGet()
        throws NoSuchMethodException, UnsupportedOperationException
    {
        // idParam is not declared in this class and is inherited.
        return (memberManagerRemoteClass == null ?
            (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote")) :
            memberManagerRemoteClass).getMethod("getInsuranceCompanyById", idParam);

    }

    public static Method getMethodSet()
        throws NoSuchMethodException, UnsupportedOperationException
    {
        return (memberManagerRemoteClass == null ?
            (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote")) :
            memberManagerRemoteClass).getMethod("storeInsuranceCompany", clsParam);
    }

	/**
	 * Turns a missing class into NoClassDefFoundError with the original exception as its cause, so
	 * callers need no checked handling.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
		}
    }

}

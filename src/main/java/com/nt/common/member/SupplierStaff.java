/*
 * A supplier's contact person: a DefaultPerson tied to a supplier id, with position, phone,
 * e-mail, fax, comment and an isExist flag. The flag starts false and changes only through
 * setExist. String fields start empty and are stored as given, with no length limits. getMethodGet
 * and getMethodSet use reflection to find the remote manager methods that load staff by id and
 * store it.
 */
package com.nt.common.member;

import i.Id;

import java.lang.reflect.Method;

public class SupplierStaff extends DefaultPerson {

	Id supplierId   = null;
	String position = "";
	String phone    = "";
	String eMail    = "";
	String fax      = "";
	String comment    = "";
	boolean isExist = false;

 	public SupplierStaff(Id id) {
 		super(id);
 	}

 	public SupplierStaff() {
 		// A staff member built this way starts with a null id.
 		this(null);
 	}

	public void setSupplierId(Id id) {
		supplierId = id;
	}

	public Id getSupplierId() {
		return supplierId;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getFax() {
		return this.fax;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getPosition() {
		return position;
	}

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getPhone() {
    return phone;
  }

	public void setEMail(String eMail) {
		this.eMail = eMail;
	}

	public String getEMail() {
		return eMail;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getComment() {
		return comment;
	}

	public void setExist(boolean value) {
		isExist = value;
	}

	private static Class memberManagerRemoteClass;
	public static Method getMethodGet() throws NoSuchMethodException, UnsupportedOperationException {
   	return (memberManagerRemoteClass!=null?memberManagerRemoteClass:(memberManagerRemoteClass=classForName("com.nt.ejb.workstation.MemberManagerRemote"))).getMethod("getSupplierStaffById", idParam);
 	}
  /**
   * The qualified forward reference lets this initializer fill supplierStaffClass before its
   * declaration below, which has no initializer and so keeps the stored class.
   */
  static final Class[] clsParam = {SupplierStaff.supplierStaffClass!=null?SupplierStaff.supplierStaffClass:(SupplierStaff.supplierStaffClass=classForName("com.nt.common.member.SupplierStaff"))};
 	public static Method getMethodSet() throws NoSuchMethodException, UnsupportedOperationException {
   	return (memberManagerRemoteClass!=null?memberManagerRemoteClass:(memberManagerRemoteClass=classForName("com.nt.ejb.workstation.MemberManagerRemote"))).getMethod("storeSupplierStaff", clsParam);
 	}

  public boolean isExist() {
  	return isExist;
  }

  //classForName
  private static Class supplierStaffClass;
	/**
	 * Turns a missing class into an unchecked NoClassDefFoundError that carries the original
	 * exception as its cause.
	 */
	static Class classForName(String ns) {
		try {
			return Class.forName(ns);
		} catch (ClassNotFoundException cnfe) {
			NoClassDefFoundError error = new NoClassDefFoundError();
			error.initCause(cnfe);
			throw error;
		}
	}
}

/*
 * A contract type with an id, a name and a comment, plus reflective lookups of the remote
 * manager's load-by-id and store methods for it, following the same cached-class pattern as
 * SupplierContract.
 */
package com.nt.common.member;

import i.Entity;
import i.Id;

import java.lang.reflect.Method;

public class SupplierContractType extends Entity {

	Id id        = null;
	String name  = "";
	String comment="";

	public void setId(Id id) {
		this.id = id;
	}

	public Id getId() {
		return id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getComment() {
		return comment;
	}

	private static Class memberManagerRemoteClass;
	public static Method getMethodGet() throws NoSuchMethodException, UnsupportedOperationException {
		return (memberManagerRemoteClass!=null?memberManagerRemoteClass:(memberManagerRemoteClass=classForName("com.nt.ejb.workstation.MemberManagerRemote"))).getMethod("getSupplierContractTypeById", idParam);
	}

	/**
	 * The qualified name allows this forward reference to supplierContractTypeClass; the class
	 * cached here survives because the later field declaration has no initializer.
	 */
	static final Class[] clsParam = {SupplierContractType.supplierContractTypeClass!=null?SupplierContractType.supplierContractTypeClass:(SupplierContractType.supplierContractTypeClass=classForName("com.nt.common.member.SupplierContractType"))};
	public static Method getMethodSet() throws NoSuchMethodException, UnsupportedOperationException {
		return (memberManagerRemoteClass!=null?memberManagerRemoteClass:(memberManagerRemoteClass=classForName("com.nt.ejb.workstation.MemberManagerRemote"))).getMethod("storeSupplierContractType", clsParam);
	}

	public String toString() {
		// Returns the name field as is, so it returns null after setName(null).
		return name;
	}

	private static Class supplierContractTypeClass;
	/**
	 * Rethrows a missing class as a NoClassDefFoundError with the original exception as its cause.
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

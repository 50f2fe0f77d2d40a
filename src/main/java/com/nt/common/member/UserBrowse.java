/*
 * A serializable row for listing users: id, principal, display name, status, an optional ldapDN
 * string, and flags for company, person, employee and agency staff. The ORDER_ constants number
 * the sortable columns.
 */
package com.nt.common.member;

import i.Id;

import java.io.Serializable;

public class UserBrowse implements Serializable {

	public static final int ORDER_CS10ID     = 0;
	public static final int ORDER_PRINCIPAL  = 1;
	public static final int ORDER_NAME       = 2;
	public static final int ORDER_COMPANY    = 3;
	public static final int ORDER_PERSON     = 4;
	public static final int ORDER_EMPLOYEE   = 5;
	public static final int ORDER_AGENCYSTAFF= 6;
  public static final int ORDER_USERSTATUS = 7;
	/**
	 * Lists the column numbers in ascending order, so ORDER_COLUMNS[i] equals i for i from 0 to 7.
	 */
	public static final int[] ORDER_COLUMNS  = {ORDER_CS10ID, ORDER_PRINCIPAL, ORDER_NAME,
		ORDER_COMPANY, ORDER_PERSON, ORDER_EMPLOYEE, ORDER_AGENCYSTAFF, ORDER_USERSTATUS};

	Id cs60id;
	String principal;
	String name;
  int userStatus;
  String ldapDN;
	boolean company;
	boolean person;
	boolean employee;
	boolean agencyStaff;

	/**
	 * Leaves every field at its Java default: null references, status 0 and all flags false.
	 */
	public UserBrowse() {}

  /**
   * Same as the full constructor, with ldapDN set to null.
   */
  public UserBrowse(Id cs60id, String principal, String name, int userStatus, boolean person, boolean company, boolean employee, boolean agencyStaff) {
  	this(cs60id, principal, name, userStatus, person, company, employee, agencyStaff, null);
  }

	/**
	 * The argument order puts person before company, unlike the field order and the ORDER_
	 * numbering where ORDER_COMPANY comes before ORDER_PERSON. Swapping the two at a call site
	 * still compiles but stores the flags the wrong way round.
	 */
	public UserBrowse(Id cs60id, String principal, String name, int userStatus, boolean person, boolean company, boolean employee, boolean agencyStaff, String ldapDN) {
		this.cs60id = cs60id;
		this.principal = principal;
		this.name = name;
    this.userStatus = userStatus;
		this.person = person;
		this.company = company;
		this.employee = employee;
		this.agencyStaff = agencyStaff;
		this.ldapDN = ldapDN;
	}

	public boolean isAgencyStaff() {
		return agencyStaff;
	}

	public void setAgencyStaff(boolean agencyStaff) {
		this.agencyStaff = agencyStaff;
	}

	public boolean isCompany() {
		return company;
	}

	public void setCompany(boolean company) {
		this.company = company;
	}

	public Id getCs60id() {
		return cs60id;
	}

	public void setCs60id(Id cs60id) {
		this.cs60id = cs60id;
	}

	public boolean isEmployee() {
		return employee;
	}

	public void setEmployee(boolean employee) {
		this.employee = employee;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isPerson() {
		return person;
	}

	public void setPerson(boolean person) {
		this.person = person;
	}

	public String getPrincipal() {
		return principal;
	}

	public void setPrincipal(String principal) {
		this.principal = principal;
	}

	public String getLdapDN() {
		return ldapDN;
	}

	public void setLdapDN(String ldapDN) {
		this.ldapDN = ldapDN;
	}

  public int getUserStatus() {
    return userStatus;
  }

  public void setUserStatus(int userStatus) {
    this.userStatus = userStatus;
  }

}

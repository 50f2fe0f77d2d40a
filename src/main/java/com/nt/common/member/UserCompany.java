/*
 * A company member that is also a login user, holding a principal, a credential and a status on
 * top of the DefaultCompany data.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.Id;

public class UserCompany extends DefaultCompany implements User {

	protected String principal;
	protected char[] credential;
	protected int userStatus = USERSTATUS_NOT_EXISTS;

  public UserCompany() {
  	super();
  }

  public UserCompany(Id id) {
    super(id);
  }

	public UserCompany(Company company, String principal, int userStatus) {
    super(company.getId());
    // fill runs first, so if company is itself a UserCompany its login fields are copied and then
    // replaced by the arguments; the principal is stored as passed, bypassing the size limit in
    // setPrincipal.
    fill(company);
    this.principal = principal;
		this.userStatus = userStatus;
	}

	public String getPrincipal() {
		return principal;
	}

	public void setPrincipal(String principal) {
		this.principal = Util.strTrimCutNulled(principal, SIZEOF_PRINCIPAL);
	}

	public char[] getCredential() {
		return credential;
	}

	public void setCredential(char[] credential) {
		this.credential = credential;
	}

	public int getUserStatus() {
  	return userStatus;
  }

  public void setUserStatus(int value) {
  	this.userStatus = value;
  }

  public void fill(Member member) {
  	super.fill(member);
  	if(member instanceof UserCompany) {
  		UserCompany user = (UserCompany)member;
  		principal = user.principal;
  		// Copies the array reference, so both objects share one credential array.
  		credential = user.credential;
  		userStatus = user.userStatus;
  	}
  }

}

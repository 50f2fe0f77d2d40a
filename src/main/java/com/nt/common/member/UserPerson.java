/*
 * A person member that is also a login user. Unlike the UserCompany copy constructor, this one
 * sends the principal through setPrincipal and its size limit. compareTo breaks ties by id.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.Id;

public class UserPerson extends DefaultPerson implements User, Cloneable, Comparable {

  protected String principal;
  protected char[] credential;
	protected int userStatus = USERSTATUS_NOT_EXISTS;

  public UserPerson() {
  	this(null);
  }

  public UserPerson(Id id) {
    super(id);
  }

	public UserPerson(Person person, String principal, int userStatus) {
		super(person.getId());
		fill(person);
		setPrincipal(principal);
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
  	if(member instanceof UserPerson) {
  		UserPerson user = (UserPerson)member;
  		principal = user.principal;
  		credential = user.credential;
  		userStatus = user.userStatus;
  	}
  }

  public int compareTo(Object o) {
  	int rc = super.compareTo(o);
  	// Falls back to id order only when the superclass finds the two equal and both are UserPersons
  	// with non-null ids; e.g. two equal persons where either id is null still compare as 0.
  	if(rc==0 && o instanceof UserPerson && getId()!=null && ((UserPerson)o).getId()!=null) {
  		rc = getId().compareTo(((UserPerson)o).getId());
  	}
  	return rc;
  }

}

/*
 * Pairs a User with a set of membership principals; the two constructors that take no set start
 * with an empty HashSet.
 */
package com.nt.common.member;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class UserProfile implements Serializable {

	User user;
  Set membershipPrincipalSet;

  public UserProfile() {
  	this(null, new HashSet());
	}

	public UserProfile(User user) {
		this(user, new HashSet());
	}

  public UserProfile(User user, Set membershipPrincipalSet) {
  	this.user = user;
  	// The set is kept and returned by reference, not copied, so changes made through
  	// getMembershipPrincipalSet show in the profile.
  	this.membershipPrincipalSet = membershipPrincipalSet;
  }

  public Set getMembershipPrincipalSet() {
  	return membershipPrincipalSet;
  }

  public void setMembershipPrincipalSet(Set value) {
  	membershipPrincipalSet = value;
  }

  public User getUser() {
  	return user;
  }

  public void setUser(User user) {
  	this.user = user;
  }

}

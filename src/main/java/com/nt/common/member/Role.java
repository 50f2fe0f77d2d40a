/*
 * Describes a role by id, principal and description, a flag for binding it to a position, and a
 * set of menu item ids. The principal and description setters pass values with their limits to
 * Util.strTrimCutNulled, though the constructor stores its arguments unchanged. clone copies the
 * menu item set so the copy can be edited apart from the original. Static helpers resolve the
 * remote fetch and store methods by reflection.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.Entity;
import i.Id;

import java.util.HashSet;
import java.util.Set;

public class Role extends Entity implements Cloneable
{
  /**
   * Package-private limits used by the principal and description setters.
   */
  static final int SIZEOF_PRINCIPAL = 150;
  static final int SIZEOF_DESCRIPTION = 4000;
    public static java.lang.reflect.Method getMethodGet() throws java.lang.NoSuchMethodException, java.lang.UnsupportedOperationException
    {
	// Resolves getRoleById with idParam, loading MemberManagerRemote on first use and caching it.
	return memberManagerRemoteClass == null ? (memberManagerRemoteClass = classForName("com.nt.ejb.workstation.MemberManagerRemote")).getMethod("getRoleById", idParam) : memberManagerRemoteClass.getMethod("getRoleById", idParam);
    }
    public static java.lang.reflect.Method getMethodSet() throws java.lang.NoSuchMethodException, java.lang.UnsupportedOperationException {
	return memberManagerRemoteClass == null ? (memberManagerRemoteClass = classForName("com.nt.ejb.workstation.MemberManagerRemote")).getMethod("storeRole", clsParam) : memberManagerRemoteClass.getMethod("storeRole", clsParam);
    }
  Id id = null;
  String principal = null;
  String description = null;
  boolean bindToPosition = false;
  /**
   * getMenuItemIdSet returns this live set, so callers that add to it change the role itself.
   */
  HashSet menuItemIdSet = new HashSet();

public Role()
{
  this( null, null, null );
}

public Role(Id id, String principal, String description) {
  super();
  this.id = id;
  this.principal = principal;
  this.description = description;
}
  public Id getId() {
    return id;
  }

  public void setId( Id id ) {
    this.id = id;
  }

  public String getPrincipal() {
    return principal;
  }

  /**
   * Sets principal, the field that getPrincipal returns.
   */
  public void setName( String principal ) {
    this.principal = Util.strTrimCutNulled( principal, SIZEOF_PRINCIPAL );
  }

  public String getDescription() {
    return description;
  }

  public void setDescription( String description ) {
      this.description = Util.strTrimCutNulled( description, SIZEOF_DESCRIPTION );
  }

  public boolean isBindToPosition() {
    return bindToPosition;
  }

  public void setBindToPosition( boolean bindToPosition ) {
    this.bindToPosition = bindToPosition;
  }

  public Set getMenuItemIdSet() {
    return menuItemIdSet;
  }

  public void setMenuItemIdSet( HashSet menuItemIdSet ) {
    // Replaces the set by reference, so a null set would make clone fail with
    // NullPointerException.
    this.menuItemIdSet = menuItemIdSet;
  }

  public synchronized Object clone() {
    try {
      Role obj = (Role) super.clone();
      // super.clone copies fields shallowly, so the set is cloned separately; the ids inside it
      // are still shared with the original.
      obj.menuItemIdSet = (HashSet) menuItemIdSet.clone();
      return obj;
    } catch ( CloneNotSupportedException ex ) {
      // this shouldn't happen, since we are Cloneable
      throw new InternalError();
    }
  }
	/**
	 * Filled during static initialization; roleClass, declared after it without an initializer,
	 * keeps the assigned value.
	 */
	static final java.lang.Class[] clsParam = {Role.roleClass == null ?
				       (Role.roleClass = classForName("com.nt.common.member.Role")) : Role.roleClass};
	static java.lang.Class memberManagerRemoteClass;
	static java.lang.Class roleClass;
    final static java.lang.Class classForName(java.lang.String className)
    {
	try {
	    return java.lang.Class.forName(className);
	} catch (java.lang.ClassNotFoundException e) {
	    throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
	}
    }
}

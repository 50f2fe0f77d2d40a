/*
 * Keeps the state shared by members (id, type code, contact text and status) and resolves, by
 * reflection, the remote methods that load and store members. fill copies all four fields from any
 * Member, and subclasses call it before copying their own fields. getMethodGet and getMethodSet
 * look up getMemberById and storeMember on MemberManagerRemote, which is loaded by name on first
 * use and cached in a static field.
 */
package com.nt.common.member;

import i.Entity;
import i.Id;

import java.lang.reflect.Method;

/**
 * Base for all members.
 */
public abstract class DefaultMember extends Entity implements Member, Cloneable {
  protected Id id = null;
  protected String contactInfo = null;
  protected int memberType;
  /**
   * New members start with STATUS_ACTIVE. The no-arg constructor leaves memberType at 0 and id at
   * null.
   */
  protected int status = STATUS_ACTIVE;

  public DefaultMember() {
  }

  public DefaultMember(Id id, int type) {
    setId(id);
    setType(type);
  }

  public int getStatus() {
    return status;
  }
  public void setStatus(int val) {
    status = val;
  }
  public Id getId() {
    return id;
  }
  public void setId(Id id) {
    this.id = id;
  }
  public void setType(int memberType) {
    this.memberType = memberType;
  }
  public int getType() {
    return memberType;
  }
  public String getContactInfo() {
    return contactInfo;
  }
  public void setContactInfo(String contactInfo) {
    this.contactInfo = contactInfo;
  }
  /**
   * Status is copied as well, so a filled member takes the source's status instead of
   * STATUS_ACTIVE. A null member throws NullPointerException at the first getter.
   */
  public void fill(Member member) {
    id = member.getId();
    memberType = member.getType();
    contactInfo = member.getContactInfo();
    status = member.getStatus();
  }

  public static Method getMethodGet()
  throws NoSuchMethodException, UnsupportedOperationException {
    return  (memberManagerRemoteClass != null ? memberManagerRemoteClass :
             (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).
      getMethod("getMemberById", idParam);
  }

  /**
   * Built once at class initialization while memberClass is still null, so Member is loaded by
   * name then and cached. The later memberClass declaration has no initializer and leaves that
   * value in place.
   */
  static final Class[] clsParam = new Class[] {DefaultMember.memberClass != null ? DefaultMember.memberClass :
      (DefaultMember.memberClass = loadClass("com.nt.common.member.Member"))};
  public static Method getMethodSet()
  throws NoSuchMethodException, UnsupportedOperationException {
    return  (memberManagerRemoteClass != null ? memberManagerRemoteClass :
             (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).
      getMethod("storeMember", clsParam);
  }
  static Class memberManagerRemoteClass;
  static Class memberClass;
  /**
   * Turns a missing class into an unchecked NoClassDefFoundError carrying the
   * ClassNotFoundException as cause, so the static initializer above can use it.
   */
  static Class loadClass(String className) {
    Class retVal = null;
    try {
      retVal = Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      throw (NoClassDefFoundError)
          new NoClassDefFoundError().initCause(ex);
    }
    return retVal;
  }
  
}

/*
 * Document group entity with Russian and English names capped at SIZEOF_NAMES_FIELD, an active
 * flag that starts at 1, and a timestamp. It keeps its own id as a long, converting with Id.asLong
 * on set and Id.valueOf on get, and compares by that id. getMethodGet and getMethodSet resolve
 * getDocGroupById and storeDocGroup on MemberManagerRemote by reflection, loading and caching that
 * class on first use.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.Entity;
import i.Id;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Date;

public class DocGroup extends Entity implements Serializable {  //?  Документы
/* All names fields are static public constants realised limit lengths */
  public static final int SIZEOF_NAMES_FIELD = 30;

  /**
   * The id is held as a number, so getId builds a fresh Id from it on each call.
   */
  long id;
  String nameRus;
  String nameEng;
  private byte sysActive = 1;
  private Date timestamp;

  public DocGroup(Id id, String nameRus, String nameEng) {
    setId(id);
    setNameRus(nameRus);
    setNameEng(nameEng);
  }

  public DocGroup() {
    this(null, null, null);
  }

  public void setNameRus(String nameRus) {
    this.nameRus = Util.strTrimCutNulled(nameRus, SIZEOF_NAMES_FIELD);
  }

  public void setNameEng(String nameEng) {
    this.nameEng = Util.strTrimCutNulled(nameEng, SIZEOF_NAMES_FIELD);
  }

  public void setSysActive(byte sysActive) {
    this.sysActive = sysActive;
  }

  public void setTimestamp(Date timestamp) {
    this.timestamp = timestamp;
  }

  public String getNameRus() {
    return nameRus;
  }

  public String getNameEng() {
    return nameEng;
  }

  public byte getSysActive() {
    return sysActive;
  }

  public Date getTimestamp() {
    return timestamp;
  }

  /**
   * Null and non-DocGroup objects give false. Otherwise the other group's getId() is compared with
   * a new Id built from this long, so the result rests on Id.equals.
   */
  public boolean equals(Object object) {
  if (object == null) return false;
  if (!(object instanceof DocGroup)) return false;
  if ((((DocGroup)object).getId()).equals(new Id(this.id)))
    return true;
  else
    return false;
  }

  public Id getId() { return Id.valueOf(this.id); }

  public void setId(Id id) {
    this.id = Id.asLong(id);
  }

/* Remote methods */
  public static Method getMethodGet() throws NoSuchMethodException, UnsupportedOperationException {
    return  (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).
      getMethod("getDocGroupById", idParam);
  }

  /**
   * Evaluated once at class initialization, while docGroupClass is still null, so DocGroup is
   * loaded by name and cached as the single parameter type of storeDocGroup.
   */
  static final Class[] clsParam = new Class[] {DocGroup.docGroupClass != null ? DocGroup.docGroupClass : (DocGroup.docGroupClass = loadClass("com.nt.common.member.DocGroup"))};
  public static Method getMethodSet() throws NoSuchMethodException, UnsupportedOperationException {
    return  (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).
      getMethod("storeDocGroup", clsParam);
  }

  static Class memberManagerRemoteClass;
  static Class docGroupClass;
  /**
   * Rethrows ClassNotFoundException as an unchecked NoClassDefFoundError with the original as
   * cause, which is what lets the static initializer above call it.
   */
  static Class loadClass(String className) {
    Class retVal = null;
    try {
      retVal = Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
    }
    return retVal;
  }

}

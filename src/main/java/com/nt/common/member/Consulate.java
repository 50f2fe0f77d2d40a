/*
 * Consulate entity holding country and address ids as longs, a set of text contact and schedule
 * fields, and a timestamp. Each text setter passes its value through Util.strTrimCutNulled with
 * one of four shared length limits, and the getters return the stored value unchanged. Equality
 * uses the id kept in DefEntity. getMethodGet and getMethodSet find getConsulateById and
 * storeConsulate on MemberManagerRemote by reflection. That class is loaded by name on first use
 * and cached in a static field.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.DefEntity;
import i.Id;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Date;

public class Consulate extends DefEntity implements Serializable {  //  Консульство
  /**
   * Limit of 500 shared by zone, requiredDocs and note.
   */
  public static final int SIZEOF_ZONE_REQDOCS_NOTE = 500;
  public static final int SIZEOF_URL = 120;
  /**
   * Limit of 100 shared by both timetables, phone, consulName and eMail; mainEMail gets the
   * smaller limit of 50 below.
   */
  public static final int SIZEOF_RECT_IST_PHONE_CONS_EMAIL = 100;
  /**
   * Limit of 50 for fax and mainEMail.
   */
  public static final int SIZEOF_FAX_MAINEMAIL = 50;
  /**
   * Both linked ids are stored as plain longs via Id.asLong and rebuilt with Id.valueOf on each
   * get, so no Id instance is kept for them.
   */
  long countryId;
  long addressId;
  private String zone;  //  Консульский округ
  private String receptionTimetable;  //  Время работы приемной
  private String issueTimetable;  //  Время выдачи документов
  private String requiredDocs;  //  Необходимые документы
  private String phone;
  private String fax;
  private String consulName;
  private String mainEMail;  //  Основной E-mail
  private String eMail;
  private String url;
  private String note;
  private Date timestamp;

  /**
   * Every id starts null and still goes through the setters, so the long fields take whatever
   * Id.asLong yields for null.
   */
  public Consulate() {
    this(null, null, null);
  }

  public Consulate(Id id, Id countryId, Id addressId) {
    super(id);
    setCountryId(countryId);
    setAddressId(addressId);
  }

  public void setCountryId(Id countryId) {
    this.countryId = Id.asLong(countryId);
  }

  public void setAddressId(Id addressId) {
    this.addressId = Id.asLong(addressId);
  }

  public void setZone(String zone) {
    this.zone = Util.strTrimCutNulled(zone, SIZEOF_ZONE_REQDOCS_NOTE);
  }

  public void setReceptionTimetable(String receptionTimetable) {
    this.receptionTimetable = Util.strTrimCutNulled(receptionTimetable, SIZEOF_RECT_IST_PHONE_CONS_EMAIL);
  }

  public void setIssueTimetable(String issueTimetable) {
    this.issueTimetable = Util.strTrimCutNulled(issueTimetable, SIZEOF_RECT_IST_PHONE_CONS_EMAIL);
  }

  public void setRequiredDocs(String requiredDocs) {
    this.requiredDocs = Util.strTrimCutNulled(requiredDocs, SIZEOF_ZONE_REQDOCS_NOTE);
  }

  public void setPhone(String phone) {
    this.phone = Util.strTrimCutNulled(phone, SIZEOF_RECT_IST_PHONE_CONS_EMAIL);
  }

  public void setFax(String fax) {
    this.fax = Util.strTrimCutNulled(fax, SIZEOF_FAX_MAINEMAIL);
  }

  public void setConsulName(String consulName) {
    this.consulName = Util.strTrimCutNulled(consulName, SIZEOF_RECT_IST_PHONE_CONS_EMAIL);
  }

  public void setMainEMail(String mainEMail) {
    this.mainEMail = Util.strTrimCutNulled(mainEMail, SIZEOF_FAX_MAINEMAIL);
  }

  public void setEMail(String eMail) {
    this.eMail = Util.strTrimCutNulled(eMail, SIZEOF_RECT_IST_PHONE_CONS_EMAIL);
  }

  public void setUrl(String url) {
    this.url = Util.strTrimCutNulled(url, SIZEOF_URL);
  }

  public void setNote(String note) {
    this.note = Util.strTrimCutNulled(note, SIZEOF_ZONE_REQDOCS_NOTE);
  }

  public void setTimestamp(Date timestamp) {
    this.timestamp = timestamp;
  }

  public Id getCountryId() {
    return Id.valueOf(countryId);
  }

  public Id getAddressId() {
    return Id.valueOf(addressId);
  }

  public String getZone() {
    return zone;
  }

  public String getReceptionTimetable() {
    return receptionTimetable;
  }

  public String getIssueTimetable() {
    return issueTimetable;
  }

  public String getRequiredDocs() {
    return requiredDocs;
  }

  public String getPhone() {
    return phone;
  }

  public String getFax() {
    return fax;
  }

  public String getConsulName() {
    return consulName;
  }

  public String getMainEMail() {
    return mainEMail;
  }

  public String getEMail() {
    return eMail;
  }

  public String getUrl() {
    return url;
  }

  public String getNote() {
    return note;
  }

  public Date getTimestamp() {
    return timestamp;
  }

/* By ID-s equal */
  public boolean equals(Object object) {
    // Only another Consulate with an equal getId() matches. The argument's id is the receiver of
    // equals, so it must be non-null for the call to complete.
    boolean retVal = false;
    if (object instanceof Consulate && ((Consulate)object).getId().equals(getId()))
      retVal = true;
    return retVal;
  }

  public static Method getMethodGet() throws NoSuchMethodException, UnsupportedOperationException {
    // getMethod throws NoSuchMethodException when MemberManagerRemote has no public
    // getConsulateById taking idParam. The class is loaded once and reused on later calls.
    return  (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).
      getMethod("getConsulateById", idParam);
  }

  /**
   * Runs once at class initialization, before the consulateClass declaration below. It loads
   * Consulate by name, caches it in consulateClass and builds the one-element parameter list for
   * storeConsulate. That declaration has no initializer, so the cached value survives.
   */
  static final Class[] clsParam = new Class[] {Consulate.consulateClass != null ? Consulate.consulateClass : (Consulate.consulateClass = loadClass("com.nt.common.member.Consulate"))};
  public static Method getMethodSet() throws NoSuchMethodException, UnsupportedOperationException {
    return  (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).
      getMethod("storeConsulate", clsParam);
  }
  static Class memberManagerRemoteClass;
  static Class consulateClass;
  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError with the original as cause. The resulting
   * Error is unchecked, so the static initializer above and the getters can call this without
   * declaring it.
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

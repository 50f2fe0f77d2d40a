/*
 * Document name entity: Russian and English names, the owning group's id kept as a long, a raw
 * template with its MIME type, a note and a timestamp. Text setters pass through
 * Util.strTrimCutNulled with limits of 30 for names, 120 for the MIME type and 500 for the note,
 * while the template bytes are stored as given. The id itself lives in DefEntity and drives
 * equals. getMethodGet and getMethodSet look up getDocNameById and storeDocName on
 * MemberManagerRemote, which is loaded by name and cached on first use.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.DefEntity;
import i.Id;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Date;

public class DocName extends DefEntity implements Serializable {  //?  Документы
/* All names fields are static public constants realised limit lengths */
  public static final int SIZEOF_NAMES_FIELD = 30;
  public static final int SIZEOF_TEMPLATEMIME_FIELD = 120;
  public static final int SIZEOF_NOTE_FIELD = 500;

  String nameRus;
  String nameEng;
  /**
   * Stored via Id.asLong, and getDocGroupId wraps it again with Id.valueOf, so no Id instance is
   * kept.
   */
  long docGroupId;
  private byte[] template; //## Образец документа
  private String templateMime; //## MIME-тип образца
  private String note;
  private Date timestamp;

  /**
   * The no-arg constructor passes null for every argument, so each value still goes through its
   * setter and limit.
   */
  public DocName(Id id, String nameRus, String nameEng, Id docGroupId) {
    super(id);
    setNameRus(nameRus);
    setNameEng(nameEng);
    setDocGroupId(docGroupId);
  }

  public DocName() {
    this(null, null, null, null);
  }

  public void setNameRus(String nameRus) {
    this.nameRus = Util.strTrimCutNulled(nameRus, SIZEOF_NAMES_FIELD);
  }

  public void setNameEng(String nameEng) {
    this.nameEng = Util.strTrimCutNulled(nameEng, SIZEOF_NAMES_FIELD);
  }

  public void setDocGroupId(Id docGroupId) {
    this.docGroupId = Id.asLong(docGroupId);
  }

  /**
   * Keeps the caller's array reference without copying. Later changes to that array show here, and
   * getTemplate hands out the same array.
   */
  public void setTemplate(byte[] template) {
    this.template = template;
  }

  public void setTemplateMime(String templateMime) {
    this.templateMime = Util.strTrimCutNulled(templateMime, SIZEOF_TEMPLATEMIME_FIELD);
  }

  public void setNote(String note) {
    this.note = Util.strTrimCutNulled(note, SIZEOF_NOTE_FIELD);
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

  public Id getDocGroupId() {
    return Id.valueOf(docGroupId);
  }

  public byte[] getTemplate() {
    return template;
  }

  public String getTemplateMime() {
    return templateMime;
  }

  public String getNote() {
    return note;
  }

  public Date getTimestamp() {
    return timestamp;
  }

/* By ID-s equal */
  public boolean equals(Object object) {
    // Only another DocName can match. The argument's getId() is the receiver of equals, so it must
    // not be null.
    boolean retVal = false;
    if (object instanceof DocName && ((DocName)object).getId().equals(getId()))
      retVal = true;
    return retVal;
  }

/* Remote methods */
  public static Method getMethodGet() throws NoSuchMethodException, UnsupportedOperationException {
    return  (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).
      getMethod("getDocNameById", idParam);
  }

  /**
   * Built once during class initialization, while docNameClass is still null, so DocName is loaded
   * by name and cached as the parameter type for storeDocName.
   */
  static final Class[] clsParam = new Class[] {DocName.docNameClass != null ? DocName.docNameClass : (DocName.docNameClass = loadClass("com.nt.common.member.DocName"))};
  public static Method getMethodSet() throws NoSuchMethodException, UnsupportedOperationException {
    return  (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).
      getMethod("storeDocName", clsParam);
  }
  static Class memberManagerRemoteClass;
  static Class docNameClass;
  /**
   * Converts ClassNotFoundException into an unchecked NoClassDefFoundError with the cause kept, so
   * the static initializer above need not handle a checked exception.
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

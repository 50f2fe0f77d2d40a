/*
 * Holds one client questionnaire as a serializable Entity exchanged with MemberManagerRemote. It
 * carries passport data, contacts, workplace and status codes, and refers by Id to addresses,
 * citizenship and a corporate entry. Every String setter passes its input to Util.strTrimCutNulled
 * with the field's SIZEOF_ constant. The sex, marital-status and subscription setters turn any
 * value but the one named code into the other code. The two static methods find the remote load
 * and store methods by reflection, so they rely on those names and parameter types existing on
 * MemberManagerRemote.
 */
package com.nt.common.member;

import com.nt.common.Util;
import com.nt.ejb.workstation.MemberManagerRemote;

import i.Entity;
import i.Id;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Date;

/**
 * Анкета клиента.
 */
public class ClientAnketa extends Entity implements Serializable, Cloneable
{
  /**
   * Each SIZEOF_ value is the limit that the matching setter hands to Util.strTrimCutNulled; for
   * example, setPhone1 and setPhone2 both use SIZEOF_PHONE (15).
   */
  public static final int SIZEOF_PHONE = 15;
  public static final int SIZEOF_FAX = 15;
  public static final int SIZEOF_WORKPLACE = 30;
  public static final int SIZEOF_BIRTHPLACE = 25;
  public static final int SIZEOF_EMAIL = 30;
  public static final int SIZEOF_PASSNUM = 10;
  public static final int SIZEOF_PASSSERIES = 10;
  public static final int SIZEOF_PASSRELEASEORG = 150;
  public static final int SIZEOF_COMMENT = 4000;
  public static final int SIZEOF_COUNTRY_CODE = 4;
  public static final int SIZEOF_CITY_CODE = 5;
  public static final int SIZEOF_FLIGHT_NAME = 15;

  /**
   * Values of memberType. setMemberType keeps TYPE_PERSON only for an exact match and stores
   * TYPE_COMPANY for every other int.
   */
  public static final int TYPE_PERSON = 0;
  public static final int TYPE_COMPANY = 1;

  public static final int FEMALE = 0;
  public static final int MALE = 1;

  public static final int NOT_MARRIED = 0;
  public static final int MARRIED = 1;

  public static final int NOT_SUBSCRIBER = 0;
  public static final int SUBSCRIBER = 1;

  public static final int NOT_CORPORATE = 0;
  public static final int CORPORATE = 1;

  /**
   * Codes stored in position; each equals the index of its label in POSITION_NAMES, so
   * POSITION_DOCTOR (7) reads POSITION_NAMES[7].
   */
  public static final int POSITION_BUSINESSMAN = 0;
  public static final int POSITION_MANAGER = 1;
  public static final int POSITION_DIRECTOR = 2;
  public static final int POSITION_TEACHER = 3;
  public static final int POSITION_OFFICEWORKER = 4;
  public static final int POSITION_STATEOFFICEWORKER = 5;
  public static final int POSITION_ENGINEER = 6;
  public static final int POSITION_DOCTOR = 7;
  public static final int POSITION_WORKER = 8;
  public static final int POSITION_STUDENT = 9;
  public static final int POSITION_HOUSEWIFE = 10;
  public static final int POSITION_UNEMPLOYEE = 11;
  public static final int POSITION_OTHER = 12;

  /**
   * Thirteen labels, one per POSITION_ code from 0 to 12 in the same order; adding or reordering
   * entries on one side breaks the index mapping.
   */
  public static final String[] POSITION_NAMES = new String[]
        {
        "Коммерсант",
        "Менеджер",
        "Директор",
        "Учитель",
        "Служащий",
        "Гос. служащий",
        "Инженер",
        "Врач",
        "Рабочий",
        "Студент",
        "Домохозяйка",
        "Безработный",
        "Иное"
        };

  Id sourceId = null;
  Id id = null;
  Id addressSimple = null;
  Id workAddressSimple = null;
  Id citizenship = null;
  Id corporateId = null;
  /**
   * Has meaning only for TYPE_COMPANY. setMemberType(TYPE_PERSON) resets it to null, while
   * setCompanyInfo never changes memberType.
   */
  CompanyInfo companyInfo = null;
  String passSeries = null;
  String passNumber = null;
  String passReleaseOrg = null;
  Date passReleaseDate = null;
  String birthPlace = null;
  /**
   * Stays -1 until setSex is first called; afterwards it can only be MALE or FEMALE.
   */
  int sex = -1;
  int maritalStatus = NOT_MARRIED;
  String phone1 = null;
  String phone2 = null;
  String fax = null;
  String email = null;
  String comment = null;
  String work = null;
  /**
   * -1 means no position is chosen, and it has no label in POSITION_NAMES, so code that indexes
   * the array with this value must check it first.
   */
  int position = -1;
  /**
   * A new anketa counts as a subscribed private person who is not married until the setters say
   * otherwise.
   */
  int subscribeStatus = SUBSCRIBER;
  int memberType = TYPE_PERSON; // default value
  boolean isExist = false;

  /**
   * Passed to getMethod in getMethodSet, so storeClientAnketa must take exactly one ClientAnketa
   * parameter.
   */
  final static Class[] clsParam = {ClientAnketa.class}; // parameter types of storeClientAnketa

  public ClientAnketa()
  {
  }

  public void setSourceId(Id sourceId)
  {
    this.sourceId = sourceId;
  }

  public Id getSourceId()
  {
    return sourceId;
  }

  public void setCorporateId(Id corporateId)
  {
    this.corporateId = corporateId;
  }

  public Id getCorporateId()
  {
    return corporateId;
  }

  /**
   * Установить тип члена (клиента): физ.лицо или представитель юр.лица
   * @param type - TYPE_PERSON (физ.лицо), TYPE_COMPANY (юр.лицо)
   */
  public void setMemberType(int type)
  {
    // Only the exact TYPE_PERSON value clears companyInfo; setMemberType(7), for example, stores
    // TYPE_COMPANY (1) and keeps any companyInfo already set.
    if (type == TYPE_PERSON)
    {
      memberType = type;
      companyInfo = null;
    }
    else
      memberType = TYPE_COMPANY; // любое другое значение - юр.лицо
  }

  public int getMemberType()
  {
    return memberType;
  }

  public void setPassSeries(String passSeries)
  {
    this.passSeries = Util.strTrimCutNulled(passSeries, SIZEOF_PASSSERIES);
  }

  public String getPassSeries()
  {
    return passSeries;
  }

  public void setPassNumber(String passNumber)
  {
    this.passNumber = Util.strTrimCutNulled(passNumber, SIZEOF_PASSNUM);
  }

  public String getPassNumber()
  {
    return passNumber;
  }

  /**
   * Stores the reference as given, without checking memberType, so it can be set on a TYPE_PERSON
   * anketa; a later setMemberType(TYPE_PERSON) drops it again.
   */
  public void setCompanyInfo(CompanyInfo company)
  {
    this.companyInfo = company;
  }

  public CompanyInfo getCompanyInfo()
  {
    return companyInfo;
  }

  public void setPassReleaseOrg(String passReleaseOrg)
  {
    this.passReleaseOrg = Util.strTrimCutNulled(passReleaseOrg, SIZEOF_PASSRELEASEORG);
  }

  public String getPassReleaseOrg()
  {
    return passReleaseOrg;
  }

  public void setAddressSimpleId(Id addressSimple)
  {
    this.addressSimple = addressSimple;
  }

  public Id getAddressSimpleId()
  {
    return addressSimple;
  }

  public void setWorkAddressSimpleId(Id workAddressSimple)
  {
    this.workAddressSimple = workAddressSimple;
  }

  public Id getWorkAddressSimpleId()
  {
    return workAddressSimple;
  }

  public void setCitizenshipId(Id citizenship)
  {
    this.citizenship = citizenship;
  }

  public Id getCitizenshipId()
  {
    return citizenship;
  }

  public void setPassReleaseDate(Date passReleaseDate)
  {
    this.passReleaseDate = passReleaseDate;
  }

  public Date getPassReleaseDate()
  {
    return passReleaseDate;
  }

  public void setBirthPlace(String birthPlace)
  {
    this.birthPlace = Util.strTrimCutNulled(birthPlace, SIZEOF_BIRTHPLACE);
  }

  public String getBirthPlace()
  {
    return birthPlace;
  }

  public void setPhone1(String phone1)
  {
    this.phone1 = Util.strTrimCutNulled(phone1, SIZEOF_PHONE);
  }

  public String getPhone1()
  {
    return phone1;
  }

  public void setPhone2(String phone2)
  {
    this.phone2 = Util.strTrimCutNulled(phone2, SIZEOF_PHONE);
  }

  public String getPhone2()
  {
    return phone2;
  }

  public void setFax(String fax)
  {
    this.fax = Util.strTrimCutNulled(fax, SIZEOF_FAX);
  }

  public String getFax()
  {
    return fax;
  }

  public void setEmail(String email)
  {
    this.email = Util.strTrimCutNulled(email, SIZEOF_EMAIL);
  }

  public String getEmail()
  {
    return email;
  }

  public void setWork(String work)
  {
    this.work = Util.strTrimCutNulled(work, SIZEOF_WORKPLACE);
  }

  public String getWork()
  {
    return work;
  }

  public void setComment(String comment)
  {
    this.comment = Util.strTrimCutNulled(comment, SIZEOF_COMMENT);
  }

  public String getComment()
  {
    return comment;
  }

  public void setPosition(int position)
  {
    // No range check: any int is kept, including values outside 0..12 that POSITION_NAMES has no
    // entry for.
    this.position = position;
  }

  public int getPosition()
  {
    return position;
  }

  public void setSex(int sex)
  {
    // For example, setSex(-1) and setSex(2) both store FEMALE (0), so this setter can never
    // restore the initial -1.
    if (sex == MALE)
      this.sex = sex;
    else
      this.sex = FEMALE; // любое другое значение - FEMALE
  }

  public int getSex()
  {
    return sex;
  }

  public void setMaritalStatus(int maritalStatus)
  {
    // For example, setMaritalStatus(5) stores NOT_MARRIED (0).
    if (maritalStatus == MARRIED)
      this.maritalStatus = maritalStatus;
    else
      this.maritalStatus = NOT_MARRIED; // любое другое значение - NOT_MARRIED
  }

  public int getMaritalStatus()
  {
    return maritalStatus;
  }

  public void setSubscribeStatus(int subscribeStatus)
  {
    // Only SUBSCRIBER (1) survives; 0, -1 or any other value becomes NOT_SUBSCRIBER.
    if (subscribeStatus == SUBSCRIBER)
      this.subscribeStatus = subscribeStatus;
    else
      this.subscribeStatus = NOT_SUBSCRIBER; // любое другое значение - NOT_SUBSCRIBER
  }

  public int getSubscribeStatus()
  {
    return subscribeStatus;
  }

  /** Указывает получена ли из базы анкета */
  public void setExist(boolean value)
  { isExist = value; }

  /** Указывает получена ли из базы анкета */
  public boolean getExist()
  { return isExist; }

  /**
   * Sets id of anketa
   * @param id
   */
  public void setId(Id id)
  {
    this.id = id;
  }

  /**
   * Returns id of anketa, which is represented by this object
   * @return return id of anketa
   */
  public Id getId()
  {
    return id;
  }

  /**
   * Gets remote manager method <code>getClientAnketaById</code>
   * @return remote manager method
   * @throws NoSuchMethodException if needed remote method can't be found
   */
  static public Method getMethodGet() throws NoSuchMethodException,
                                             UnsupportedOperationException
                                             { 
                                               // Returns only the Method object; the caller must
                                               // still invoke it on a MemberManagerRemote instance,
                                               // passing an Id that matches idParam.
                                               return MemberManagerRemote.class.getMethod("getClientAnketaById", idParam); 
                                             }

  /**
   * Gets remote manager method <code>storeClientAnketa</code>
   * @return remote manager method
   * @throws NoSuchMethodException if needed remote method can't be found
   */
  static public Method getMethodSet() throws NoSuchMethodException,
                                             UnsupportedOperationException
                                             { 
                                               // Lookup depends on clsParam, so the remote method
                                               // must accept a ClientAnketa exactly as its only
                                               // parameter.
                                               return MemberManagerRemote.class.getMethod("storeClientAnketa", clsParam); 
                                            }


}

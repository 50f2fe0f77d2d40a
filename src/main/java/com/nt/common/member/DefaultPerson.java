/*
 * Person member with first, last and middle names, a birth date and a sex code, with the type
 * fixed to MBR_PERSON. The name setters pass through Util.strTrimCutNulled with the SIZEOF limits,
 * while fill copies from another Person straight into the fields. toString and getShortName build
 * display strings from the names. compareTo orders people by the toString text and breaks ties by
 * birth date.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.Id;

import java.util.Date;

public class DefaultPerson extends DefaultMember implements Person, Cloneable, Comparable {
  protected  String firstName = "";
  protected  String lastName = "";
  protected  String middleName = "";
  protected Date birthDate; // дата рождения
  protected  int sex; // пол

  public DefaultPerson(Id prId) {
    super(prId, MBR_PERSON);
  }

  public Date getBirthDate() {
    return birthDate;
  }
  public void setBirthDate(Date birthDate) {
    this.birthDate = birthDate;
  }
  public String getFirstName() {
    return firstName;
  }
  public void setFirstName(String firstName) {
    this.firstName = Util.strTrimCutNulled(firstName, SIZEOF_FIRSTNAME);
  }
  public String getLastName() {
    return lastName;
  }
  public void setLastName(String lastName) {
    this.lastName = Util.strTrimCutNulled(lastName, SIZEOF_LASTNAME);
  }
  public String getMiddleName() {
    return middleName;
  }
  public void setMiddleName(String middleName) {
    this.middleName = Util.strTrimCutNulled(middleName, SIZEOF_MIDDLENAME);
  }
  public int getSex() {
    return sex;
  }
  public void setSex(int sex) {
    this.sex = sex;
  }
  public void fill(Member member) {
    super.fill(member);
    if (member instanceof Person) {
      Person person = (Person) member;
      firstName = person.getFirstName();
      lastName = person.getLastName();
      middleName = person.getMiddleName();
      birthDate = person.getBirthDate();
      sex = person.getSex();
    }
  }
  public String toString() {
    // Example: last "Doe", first "John" and middle null give "Doe John". An empty middle name
    // still adds a trailing space.
    return lastName + ' ' + firstName + (middleName != null ? " " + middleName : "");
  }

  public String getShortName() {
    // Each given name is cut by Util.strCut to length 1 and followed by a dot. Unlike toString, an
    // empty middle name is left out entirely.
    return lastName + ' ' + Util.strCut(firstName, 1) + '.' + (middleName != null &&
        middleName.length() > 0 ? " " + Util.strCut(middleName, 1) + '.' : "");
  }

  /**
   * Returns -1 for anything that is not a DefaultPerson, including null. Equal names are ordered
   * by birth date only when both dates are set; otherwise the result stays 0.
   */
  public int compareTo(Object o) {
    if (o instanceof DefaultPerson) {
      DefaultPerson guy = (DefaultPerson)o;
      int rc = toString().compareTo(guy.toString());
      if (rc == 0 && birthDate != null && guy.getBirthDate() != null) {
        rc = birthDate.compareTo(guy.getBirthDate());
      }
      return rc;
    }
    else
      return -1;
  }
}

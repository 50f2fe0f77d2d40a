/*
 * Company member adding Russian and English short and full names plus a legal-form id to the id,
 * type, contact and status kept by DefaultMember. Every constructor funnels into the five-argument
 * one, which fixes the type to MBR_COMPANY and routes each name through its setter so the SIZEOF
 * limits apply. fill copies another member's data, and setCompany is only a call to fill.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.Id;

public class DefaultCompany extends DefaultMember implements Company, Cloneable {

  protected  String  shortName; // краткое название на русском
  protected  String  shortNameEng; // краткое название на английском
  protected  String  fullName;  // полное название на русском
  protected  String  fullNameEng;// полное название на английском
  protected  i.Id legalFormId; //## Id юридической формы

  public DefaultCompany() {
    this(null, null, null, null, null);
  }

  public DefaultCompany(Id co_id) {
    this(co_id, null, null, null, null);
  }

  public DefaultCompany(String fname, String sname, String fnameeng, String snameeng) {
    this( null , fname, sname, fnameeng, snameeng);
  }

  public DefaultCompany(Id co_id, String fname, String sname, String fnameeng, String snameeng) {
    // MBR_COMPANY marks a company, while DefaultPerson passes MBR_PERSON.
    super(co_id, MBR_COMPANY);
    setFullName(fname);
    setShortName(sname);
    setFullNameEng(fnameeng);
    setShortNameEng(snameeng);
  }

  public String getShortNameEng() {
    return shortNameEng;
  }

  public String getShortName() {
    return shortName;
  }

  public String getFullNameEng() {
    return fullNameEng;
  }

  public String getFullName() {
    return fullName;
  }

  public void setShortNameEng(String name) {
    shortNameEng = Util.strTrimCut(name, SIZEOF_SHORTNAMEENG);
  }

  public void setShortName(String name) {
    shortName = Util.strTrimCut(name, SIZEOF_SHORTNAME);
  }

  public void setFullNameEng(String name) {
    fullNameEng = Util.strTrimCut(name, SIZEOF_FULLNAMEENG);
  }
  public void setFullName(String name) {
    fullName = Util.strTrimCut(name, SIZEOF_FULLNAME);
  }

  public Id getLegalFormId() {
    return legalFormId;
  }

  public void setLegalFormId(Id companyLegalForId) {
    legalFormId = companyLegalForId;
  }

  /**
   * Copies the base fields first. The names and legal-form id are copied only when the source is a
   * Company, and they go straight into the fields, so the Util.strTrimCut limits of the setters
   * are not applied again.
   */
  public void fill(Member member) {
    super.fill(member);
    if (member instanceof Company) {
      Company company = (Company) member;
      shortName = company.getShortName();
      shortNameEng = company.getShortNameEng();
      fullName = company.getFullName();
      fullNameEng = company.getFullNameEng();
      legalFormId = company.getLegalFormId();
    }
  }

  public void setCompany(Company company) {
    fill(company);
  }

  public String toString() {
    return shortName;
  }

  /**
   * Needs both full and short name to be non-null and non-empty; the English names and legal form
   * are not checked.
   */
  public boolean isValid() {
    return (fullName != null && fullName.length() > 0 &&
        shortName != null && shortName.length() > 0);
  }
}

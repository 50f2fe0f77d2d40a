package com.nt.common.member;

import com.nt.common.Util;
import com.nt.ejb.workstation.MemberManagerRemote;

import i.Entity;
import i.Id;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * Строка справочника "Организационно-правовые формы юр.лиц". Представляет одну организационно-правовую форму
 * юр.лиц
 */
public class CompanyLegalForm extends Entity implements Serializable
{
  /**
   * These limits are applied only by setName and setAbbreviation.
   */
  public static final int SIZEOF_NAME = 50;
  public static final int SIZEOF_ABBREVIATION = 4;

  Id id;
  String name;
  String abbr;

  /**
   * Parameter types of remote manager method storeCompanyLegalForm
   */
  final static Class[] clsParam = {CompanyLegalForm.class};

  public CompanyLegalForm(Id id, String name, String abbr)
  {
    setId(id);
    // The name and abbreviation are stored as given. The length limits of setName and
    // setAbbreviation are not applied on construction.
    this.name = name;
    this.abbr = abbr;
  }

  public Id getId()
  {
    return id;
  }

  public void setId(Id id)
  {
    this.id = id;
  }


  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    // This uses Util.strTrimCut, unlike the strTrimCutNulled call in the other member classes.
    this.name = Util.strTrimCut(name, SIZEOF_NAME);
  }

  public String getAbbreviation()
  {
    return abbr;
  }

  public void setAbbreviation(String abbreviation)
  {
    // The abbreviation is limited to 4 characters. It is the value that toString returns.
    abbr = Util.strTrimCut(abbreviation, SIZEOF_ABBREVIATION);
  }

  public String toString()
  {
    // The string form of this object is the abbreviation only. It is null when abbr is null.
    return abbr;
  }

  /**
   * Gets remote manager method <code>getCompanyLegalFormById</code>
   * @return remote manager method
   * @throws NoSuchMethodException if needed remote method can't be found
   */
  static public Method getMethodGet() throws NoSuchMethodException,
                                             UnsupportedOperationException
                                             { 
                                               // The method is looked up by name at run time.
                                               // Renaming getCompanyLegalFormById in
                                               // MemberManagerRemote causes NoSuchMethodException
                                               // here.
                                               return MemberManagerRemote.class.getMethod("getCompanyLegalFormById", idParam); 
                                             }

  /**
   * Gets remote manager method <code>storeCompanyLegalForm</code>
   * @return remote manager method
   * @throws NoSuchMethodException if needed remote method can't be found
   */
  static public Method getMethodSet() throws NoSuchMethodException,
                                             UnsupportedOperationException
                                             { 
                                               // getMethod needs the exact parameter types, so
                                               // clsParam must hold CompanyLegalForm.class itself.
                                               return MemberManagerRemote.class.getMethod("storeCompanyLegalForm", clsParam); 
                                            }

}

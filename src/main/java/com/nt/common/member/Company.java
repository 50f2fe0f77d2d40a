/*
 * Declares what a legal-entity member must provide: an id setter, full and short names in Russian
 * and English, and a legal form Id; the SIZEOF_ constants give name sizes of 50 and 200.
 */
package com.nt.common.member;

import i.Id;

import java.io.Serializable;

/**
 * Юр.лицо.
 */
public interface Company extends Member, Serializable {
  int SIZEOF_SHORTNAME = 50;
  int SIZEOF_SHORTNAMEENG = 50;
  int SIZEOF_FULLNAME = 200;
  int SIZEOF_FULLNAMEENG = 200;

  void setId(Id id);

  String getFullName();
  String getShortName();
  String getFullNameEng();
  String getShortNameEng();

  void setFullName(String fullName);
  void setShortName(String shortName);
  void setFullNameEng(String fullNameEng);
  void setShortNameEng(String shortNameEng);

  /**
   * Организационно-правовая форма юр.лица
   */
  Id getLegalFormId();

  void setLegalFormId(Id id);


}

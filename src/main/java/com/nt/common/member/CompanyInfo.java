/*
 * Holds a legal entity's registration codes, bank account numbers and Id links to its legal
 * address and bank as a serializable value object. String fields start as empty strings and the
 * Ids start as null. Every setter stores its argument unchanged, with no trimming or length limit,
 * so passing null replaces an empty default with null.
 */
package com.nt.common.member;

import i.Id;

import java.io.Serializable;

/**
 * Доп-информация юр.лица.
 */
public class CompanyInfo implements Serializable
{
  String sINN = "";
  String sKPP = "";
  String sOKPO = "";
  String sBIK = "";
  String setlementAccount = "";
  String correspondentAccount = "";
  Id addressId = null; /** ссылка на юр.адрес*/
  Id bankId = null;

  public CompanyInfo()
  {
  }

  public void setINN(String ainn)
  {
    // No format check is made; any string, null included, is kept as the INN.
    sINN = ainn;
  }

  public String getINN()
  {
    return sINN;
  }
  
  public void setKPP(String akpp)
  {
    sKPP = akpp;
  }

  public String getKPP()
  {
    return sKPP;
  }

  public void setOKPO(String aokpo)
  {
    sOKPO = aokpo;
  }

  public String getOKPO()
  {
    return sOKPO;
  }

  public void setBIK(String abik)
  {
    sBIK = abik;
  }

  public String getBIK()
  {
    return sBIK;
  }

  public void setSetlementAccount(String sAccount)
  {
    setlementAccount = sAccount;
  }

  public String getSetlementAccount()
  {
    return setlementAccount ;
  }

  public void setCorrespondentAccount(String cAccount)
  {
    correspondentAccount = cAccount;
  }

  public String getCorrespondentAccount()
  {
    return correspondentAccount;
  }
  public void setAddressId(Id aId)
  {
    addressId = aId;
  }

  public Id getAddressId()
  {
    return addressId;
  }
  
  public void setBankId(Id bId)
  {
    bankId = bId;
  }

  public Id getBankId()
  {
    return bankId;
  }

}

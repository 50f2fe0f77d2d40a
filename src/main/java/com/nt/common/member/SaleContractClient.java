/*
 * Represents one client on a sale contract: first and last names, sex prefix, birth date and
 * passport data, an optional questionnaire, and links by id to the contract and to putInPass. Ids
 * are held as longs and converted to and from Id in the accessors. Setters trim and cut text with
 * Util.strTrimCut to fixed limits. The sex code is kept within 1 to 4 so that getSexPrefix can
 * index the name and abbreviation tables. A static reflective lookup resolves the remote method
 * that loads a client by id.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.Entity;
import i.Id;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Date;

public class SaleContractClient extends Entity implements Serializable,
    Cloneable {
    public static final int SIZEOF_FIRSTNAME = 30;
    public static final int SIZEOF_LASTNAME = 30;

    public static final int SEX_TYPE_MR = 1;
    public static final int SEX_TYPE_MRS = 2;
    public static final int SEX_TYPE_CHILD = 3;
    public static final int SEX_TYPE_INFANT = 4;

    /**
     * Index 0 is null so that the SEX_TYPE_ codes 1 to 4 index these arrays directly.
     */
    public static final String[] SEX_TYPE_NAMES = {
        null, "Mister", "Miss", "Child", "Infant"};
    public static final String[] SEX_TYPE_ABBRS = {
        null, "Mr", "Mrs", "Chld", "Inf"};

    protected long id;
    protected long contractId;
    protected int sex;
    protected String firstNameE = null;
    protected String lastNameE = null;
    protected String passNumber;
    protected Date birthDate;
    protected Date passReleaseDate;
    protected Date passExpireDate;
    protected String passSeries;
    protected long putInPass;
    protected ClientAnketa anketa;

    // Lazily loaded remote interface class
    static Class memberManagerRemoteClass;

    /**
     * Defaults sex to SEX_TYPE_MR, so getSexPrefix works before setSexPrefix is called.
     */
    public SaleContractClient(Id id) {
        setId(id);
        this.sex = SaleContractClient.SEX_TYPE_MR;
    }

    /**
     * Shows the last name, then the first name. For example, only a last name Smith gives "Smith "
     * with a trailing space, and no names give the id in parentheses.
     */
    public String toString(){
      return (lastNameE == null && firstNameE == null) ?
          "Клиент (" + String.valueOf(id) + ")":
          (lastNameE != null ? lastNameE + " " : "") + (firstNameE != null ?
          firstNameE : "");
    }

    /**
     * Builds a new SexPrefix on each call. The constructor and setSexPrefix keep the code in 1 to
     * 4, so both array lookups stay in range.
     */
    public SexPrefix getSexPrefix() {
        return new SexPrefix(Id.valueOf(sex),
            SaleContractClient.SEX_TYPE_NAMES[sex],
            SaleContractClient.SEX_TYPE_ABBRS[sex]);
    }

    public int getSexPrefixId() {
      return sex;
    }

    /**
     * Unlike getPutInPass, which maps 0 to null, this passes the raw long to Id.valueOf.
     */
    public Id getId() {
        return Id.valueOf(id);
    }

    public void setId(Id id) {
        this.id = Id.asLong(id);
    }

    /**
     * Unknown codes, for example 0 or 7, are replaced by SEX_TYPE_MR rather than rejected.
     */
    public void setSexPrefix(int sex) {
        switch (sex) {
          case SEX_TYPE_MR:
          case SEX_TYPE_MRS:
          case SEX_TYPE_CHILD:
          case SEX_TYPE_INFANT:
            break;
          default:
            sex = SEX_TYPE_MR;
        }
        this.sex = sex;
    }

    public String getFirstNameE() {
        return firstNameE;
    }

    /**
     * The value is cut to SIZEOF_FIRSTNAME and an empty result becomes null, so after this setter
     * the field is null or non-empty.
     */
    public void setFirstNameE(final String firstNameE) {
        this.firstNameE = Util.strTrimCut(firstNameE, SIZEOF_FIRSTNAME);
        if (this.firstNameE != null && this.firstNameE.length() <= 0)
            this.firstNameE = null;
    }

    public String getLastNameE() {
        return lastNameE;
    }

    /**
     * Same rule as the first name, with the SIZEOF_LASTNAME limit.
     */
    public void setLastNameE(final String lastNameE) {
        this.lastNameE = Util.strTrimCut(lastNameE, SIZEOF_LASTNAME);
        if (this.lastNameE != null && this.lastNameE.length() <= 0)
            this.lastNameE = null;
    }

    public String getPassNumber() {
        return passNumber;
    }

    /**
     * The passport number limit is 10 characters; unlike the names, an empty result is kept.
     */
    public void setPassNumber(final String passNumber) {
        this.passNumber = Util.strTrimCut(passNumber, 10);
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(final Date birthDate) {
        this.birthDate = birthDate;
    }

    public Date getPassReleaseDate() {
        return passReleaseDate;
    }

    public void setPassReleaseDate(final Date passReleaseDate) {
        this.passReleaseDate = passReleaseDate;
    }

    public Date getPassExpireDate() {
        return passExpireDate;
    }

    public void setPassExpireDate(final Date passExpireDate) {
        this.passExpireDate = passExpireDate;
    }

    public String getPassSeries() {
        return passSeries;
    }

    /**
     * The passport series limit is 5 characters.
     */
    public void setPassSeries(final String passSeries) {
        this.passSeries = Util.strTrimCut(passSeries, 5);
    }

    /**
     * 0 means no putInPass link and is reported as null.
     */
    public Id getPutInPass() {
        return (putInPass == 0) ? null : new Id(putInPass);
    }

    public void setPutInPass(final Id putInPass) {
        this.putInPass = Id.asLong(putInPass);
    }

    public Id getContractId() {
      return Id.valueOf(this.contractId);
    }

    public void setContractId(final Id contractId) {
      this.contractId = Id.asLong(contractId);
    }

    /**
     * Both names must be present and non-empty; passport data and dates are not checked.
     */
    public boolean isValid() {
        if (firstNameE != null && lastNameE != null) {
            if (firstNameE.equals("") == true ||
                lastNameE.equals("") == true)
                return false;

            return true;
        }

        return false;
    }

    public void setClientAnketa(ClientAnketa anketa){
        this.anketa = anketa;
    }

    public ClientAnketa getClientAnketa(){
        return this.anketa;
    }

    /**
     * Uses the inherited clone. Because the class implements Cloneable, the checked exception is
     * not expected and is rethrown as InternalError.
     */
    public Object clone(){
      try{
        return super.clone();
      }catch (CloneNotSupportedException e){
        throw new InternalError();
      }
    }

    /**
     * Lazily loads and caches the remote interface class, then looks up getContractClientById with
     * the inherited idParam types.
     */
    public static Method getMethodGet() throws NoSuchMethodException,
        UnsupportedOperationException {
      Class cl = memberManagerRemoteClass;
      if (cl == null) {
        memberManagerRemoteClass = cl = loadClass(
            "com.nt.ejb.workstation.MemberManagerRemote");
      }
      return cl.getMethod("getContractClientById",
                            idParam);
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError with the original exception as cause.
     */
    static Class loadClass(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    }

}

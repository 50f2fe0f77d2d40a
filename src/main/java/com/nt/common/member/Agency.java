/*
 * Describes a sales agency as a company record. It carries a short code, an agency type, and tax
 * type, address, network, curator, unit and zone ids. It also holds contact strings, a status,
 * three flags, and Vectors of related staff, contract and unit ids. Text setters cut input to the
 * SIZEOF_ limits through Util.strTrimCutNulled; id, type, status and Vector setters store values
 * unchanged. isValid adds the agency's required fields to the superclass check. getMethodGet and
 * getMethodSet find getAgencyById and storeAgency on the MemberManagerRemote type by reflection,
 * caching the loaded class.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.Id;

import java.lang.reflect.Method;
import java.util.Vector;

/**
 * Переделки java объекта,
 * без непосредственного вызова методов с помощью рефлексии.
 *
 * Класс Agency представляет собой агенство с помощью которого
 * реализуется продажа туров.
 */
public class Agency extends DefaultCompany {

    public static final int SIZEOF_CODE = 6;
    public static final int SIZEOF_URL = 150;
    public static final int SIZEOF_PHONES = 100;
    public static final int SIZEOF_FAX = 100;
    public static final int SIZEOF_EMAIL = 50;
    public static final int SIZEOF_COMMENT = 500;

    /**
     * isValid rejects shorter codes, and setCode caps length at SIZEOF_CODE, so a code set through
     * setCode is valid only at 4 to 6 characters.
     */
    public static final int SIZEOF_CODE_MIN = 4;

    /**
     * Plain int values for sysActive, using the same numbers as the SysStatus constants.
     */
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_DELETED = 0;
    public static final int STATUS_BLOCKED = 2;

    /**
     * Type codes also index agencyTypeNames, so AGENCY_TYPE_CORPORATE (4) selects the fifth entry.
     */
    public static final int AGENCY_TYPE_AGENT = 0;
    public static final int AGENCY_TYPE_SINGLE = 1;
    public static final int AGENCY_TYPE_NETWORK = 2;
    public static final int AGENCY_TYPE_REPRESENT = 3;
    public static final int AGENCY_TYPE_CORPORATE = 4;

    public static final String[] agencyTypeNames = {
        "Агент",
        "Независимое",
        "Сеть агентств",
        "Представительство",
        "Корп. клиент"
    };

    /**
     * Starts empty, which fails isValid's minimum-length check until setCode supplies at least
     * four characters.
     */
    String code = "";
    /**
     * -1 means no type chosen; isValid rejects it, and it is not an index into agencyTypeNames.
     */
    int type = -1;
    Id taxType = null;
    Id addressId = null;
    Id networkId = null;
    Id curatorId = null;
    /**
     * No explicit initializer, but as a field it still starts null, and isValid requires it to be
     * set.
     */
    Id unitId;
    Id zoneId = null;
    String url = "";
    String phones = "";
    String fax = "";
    String eMail = "";
    String comment = "";

    /**
     * New agencies start active; setSysActive accepts any int without checking it against the
     * STATUS_ constants.
     */
    int sysActive = STATUS_ACTIVE;
    boolean isExist = false;
    boolean isPartner = false;

    /**
     * Является ли это агентство комиссионером для нас, т.е. выписывавем
     * счет нам, а не клиенту.
     */
    boolean isCommissioner = false;

    /**
     * Each Vector starts empty. Its setter stores the reference it is given and its getter returns
     * that same object, so a caller's changes show up in this agency, and passing null makes the
     * getter return null.
     */
    Vector agencyStaffsId = new Vector();
    Vector agencyContractsId = new Vector();
    Vector agencyUnitsId = new Vector();

    public Agency() {
        // Passes a null id up to the superclass constructor.
        this(null);
    }

    public Agency(Id id) {
        super(id);
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String value) {
        this.code = Util.strTrimCutNulled(value, SIZEOF_CODE);
    }

    public int getAgencyType() {
        return this.type;
    }

    public void setAgencyType(int value) {
        // No range check here; isValid only requires something other than -1.
        this.type = value;
    }

    public Id getTaxTypeId() {
        return this.taxType;
    }

    public void setTaxTypeId(Id value) {
        this.taxType = value;
    }

    public Id getAddressId() {
        return this.addressId;
    }

    public void setAddressId(Id value) {
        this.addressId = value;
    }

    public Id getNetworkId() {
        return this.networkId;
    }

    public void setNetworkId(Id value) {
        this.networkId = value;
    }

    public Id getCuratorId() {
        return this.curatorId;
    }

    public void setCuratorId(Id value) {
        this.curatorId = value;
    }

    public Id getUnitId() {
        return unitId;
    }

    public void setUnitId(Id value) {
        this.unitId = value;
    }

    public Id getZoneId() {
        return zoneId;
    }

    public void setZoneId(Id zoneId) {
        this.zoneId = zoneId;
    }

    public String getURL() {
        return this.url;
    }

    public void setURL(String value) {
        this.url = Util.strTrimCutNulled(value, SIZEOF_URL);
    }

    public String getPhones() {
        return this.phones;
    }

    public void setPhones(String value) {
        this.phones = Util.strTrimCutNulled(value, SIZEOF_PHONES);
    }

    public String getFax() {
        return this.fax;
    }

    public void setFax(String value) {
        this.fax = Util.strTrimCutNulled(value, SIZEOF_FAX);
    }

    public String getEMail() {
        return this.eMail;
    }

    public void setEMail(String value) {
        this.eMail = Util.strTrimCutNulled(value, SIZEOF_EMAIL);
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String value) {
        this.comment = Util.strTrimCutNulled(value, SIZEOF_COMMENT);
    }

    public void setExist(boolean value) {
        this.isExist = value;
    }

    public boolean isExist() {
        return this.isExist;
    }

    public void setAgencyStaffsId(Vector value) {
        this.agencyStaffsId = value;
    }

    public Vector getAgencyStaffsId() {
        return this.agencyStaffsId;
    }

    public void setAgencyContractsId(Vector value) {
        this.agencyContractsId = value;
    }

    public Vector getAgencyContractsId() {
        return this.agencyContractsId;
    }

    public void setAgencyUnitsId(Vector value) {
        this.agencyUnitsId = value;
    }

    public Vector getAgencyUnitsId() {
        return this.agencyUnitsId;
    }

    public int getSysActive() {
        return sysActive;
    }

    public void setSysActive(int sysActive) {
        this.sysActive = sysActive;
    }

    /**
     * Является ли это агентство комиссионером для нас, т.е. выписывавем
     * счет нам, а не клиенту.
     */
    public boolean isCommissioner() {
        return isCommissioner;
    }

    public void setCommissioner(boolean commissioner) {
        isCommissioner = commissioner;
    }

    /**
     * Является ли это агентство партнером для нас.
     */
    public boolean isPartner() {
        return isPartner;
    }

    public void setPartner(boolean partner) {
        isPartner = partner;
    }

    /**
     * Parameter types for storeAgency. agencyClass is still null at this point, so Agency is
     * loaded through classForName and cached there.
     */
    static final Class[] clsParam = { Agency.agencyClass == null ? Agency.agencyClass = classForName("com.nt.common.member.Agency") : Agency.agencyClass };
    static Class memberManagerRemoteClass;
/**
 * On the first call of either getter, MemberManagerRemote is loaded by name and kept in
 * memberManagerRemoteClass. This returns its public getAgencyById method matching idParam.
 */
public static Method getMethodGet() throws NoSuchMethodException, UnsupportedOperationException {
    return (memberManagerRemoteClass == null ? memberManagerRemoteClass = classForName("com.nt.ejb.workstation.MemberManagerRemote") : memberManagerRemoteClass)
        .getMethod("getAgencyById", idParam);
}

/**
 * Same cached lookup, returning storeAgency(Agency) found through clsParam.
 */
public static Method getMethodSet() throws NoSuchMethodException, UnsupportedOperationException {
    return (memberManagerRemoteClass == null ? memberManagerRemoteClass = classForName("com.nt.ejb.workstation.MemberManagerRemote") : memberManagerRemoteClass)
        .getMethod("storeAgency", clsParam);
}

    /**
     * Every condition must hold, and networkId matters only for network agencies. For example,
     * type 2 with a null networkId fails, while type 1 with the same null passes. A code of "ABC"
     * also fails, since its 3 characters fall below SIZEOF_CODE_MIN.
     */
    public boolean isValid() {
        return super.isValid()
                && code != null
                && code.length() >= SIZEOF_CODE_MIN
                && type != -1
                && addressId != null
                && (type != AGENCY_TYPE_NETWORK || networkId != null)
                && curatorId != null
                && unitId != null;
    }
/**
 * Has no initializer, so the value clsParam's initializer stores here is kept; adding = null would
 * clear it after that initializer runs.
 */
static Class agencyClass;

    // Загрузка класса по имени; отсутствие класса превращается в NoClassDefFoundError
    static Class classForName(String name) {
        // Rethrows a missing class as an unchecked NoClassDefFoundError wrapping the original.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

}

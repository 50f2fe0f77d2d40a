/*
 * Stores a commission percent for one agency contract and one tour product template, identified by
 * an id field it inherits. The percent and both reference ids are plain settable values with no
 * range or null checks. clone builds on the superclass copy and then replaces the two reference
 * ids and the percent. The static getters find getAgencyCommissionById and storeAgencyCommission
 * on the MemberManagerRemote type by reflection, caching the loaded class.
 */
package com.nt.common.member;

import i.DefEntity;
import i.Id;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * Класс AgencyCommission представляет собой комиссию для
 * заданного контракта и продукта.
 *
 */
public class AgencyCommission extends DefEntity implements Serializable {

    /**
     * Defaults to 0 and is stored without any range check.
     */
    private float percent = 0;
    private Id agencyContractId = null;
    private Id tourProductTemplateId = null;

    public AgencyCommission() {
        super();
    }

    public AgencyCommission(Id id) {
        // Goes through setId, which writes the inherited id field.
        setId(id);
    }

    public void setId(Id id) {
        this.id = id;
    }

    public void setAgencyContractId(Id agencyContractId) {
        this.agencyContractId = agencyContractId;
    }

    public Id getAgencyContractId() {
        return this.agencyContractId;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public float getPercent() {
        return this.percent;
    }

    public void setTourProductTemplateId(Id tourProductTemplateId) {
        this.tourProductTemplateId = tourProductTemplateId;
    }

    public Id getTourProductTemplateId() {
        return this.tourProductTemplateId;
    }

    /**
     * Parameter types for storeAgencyCommission. agencyCommissionClass is still null here, so the
     * class is loaded and cached in it.
     */
    static final Class[] clsParam = { AgencyCommission.agencyCommissionClass == null ? AgencyCommission.agencyCommissionClass = classForName("com.nt.common.member.AgencyCommission") : AgencyCommission.agencyCommissionClass };
    static Class memberManagerRemoteClass;
/**
 * Caches the MemberManagerRemote class on the first call of either getter and returns its public
 * getAgencyCommissionById method matching idParam.
 */
public static Method getMethodGet() throws NoSuchMethodException, UnsupportedOperationException {
    return (memberManagerRemoteClass == null ? memberManagerRemoteClass = classForName("com.nt.ejb.workstation.MemberManagerRemote") : memberManagerRemoteClass)
        .getMethod("getAgencyCommissionById", idParam);
}

/**
 * Returns storeAgencyCommission(AgencyCommission), found with clsParam.
 */
public static Method getMethodSet() throws NoSuchMethodException, UnsupportedOperationException {
    return (memberManagerRemoteClass == null ? memberManagerRemoteClass = classForName("com.nt.ejb.workstation.MemberManagerRemote") : memberManagerRemoteClass)
        .getMethod("storeAgencyCommission", clsParam);
}

    public Object clone() {
        // Any exception during copying is rethrown as an InternalError with only its message, so
        // clone declares no checked exception.
        try{
            AgencyCommission v = (AgencyCommission)super.clone();
            // Both ids are rebuilt as new Id objects, so the copy does not share them with this
            // instance; a null id stays null.
            v.agencyContractId = agencyContractId == null ? null : new Id(agencyContractId.longValue());
            v.tourProductTemplateId = tourProductTemplateId == null ? null : new Id(tourProductTemplateId.longValue());
            v.percent = this.percent;
            return v;
        }catch(Exception ex){throw new InternalError(ex.getMessage());}
    }
/**
 * Has no initializer, so the value clsParam's initializer stores here is kept; an explicit = null
 * would run afterwards and reset it.
 */
static Class agencyCommissionClass;

    // Загрузка класса по имени; отсутствие класса превращается в NoClassDefFoundError
    static Class classForName(String name) {
        // A missing class becomes NoClassDefFoundError with the ClassNotFoundException as its
        // cause.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

}

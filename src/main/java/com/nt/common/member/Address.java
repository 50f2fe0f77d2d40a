/*
 * Holds a simplified address for a person or organisation: an id, a city id, free address text, a
 * zip code, and three independent flags marking it as legal, factual or postal. setAddress and
 * setZipCode pass their input through Util.strTrimCut with limits of 500 and 15. The constructor
 * stores its arguments as given. The static getMethodGet and getMethodSet use reflection to find
 * the lookup and store methods on the GeoManagerRemote type. They load that type by name once and
 * cache the Class in a static field.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.Entity;
import i.Id;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * Класс Address представляет собой упрощенный адрес
 * физического лица или организации
 */
public class Address extends Entity implements Serializable {

    private Id id;
    private Id cityId;
    private String address;
    private String zipcode;
    /**
     * The three flags start false and change only through their setters; the constructor does not
     * touch them.
     */
    private boolean isLegal;
    private boolean isFactual;
    private boolean isPostal;

    /**
     * Unlike setAddress and setZipCode, this path applies no length limit, so longer text is kept
     * as passed.
     */
    public Address(Id id, Id cityId, String address, String zipcode) {
        setId(id);
        this.cityId = cityId;
        this.address = address;
        this.zipcode = zipcode;
    }

    public Id getId() {
        return this.id;
    }

    public void setId(Id id) {
        this.id = id;
    }

    public Id getCityId() {
        return this.cityId;
    }

    public String getAddressString() {
        return this.address;
    }

    public String getZipCode() {
        return this.zipcode;
    }

    public boolean isLegal() {
        return this.isLegal;
    }

    public boolean isFactual() {
        return this.isFactual;
    }

    public boolean isPostal() {
        return this.isPostal;
    }

    public void setAddress(String arg) {
        this.address = Util.strTrimCut(arg, 500);
    }

    public void setCityId(Id arg) {
        this.cityId = arg;
    }

    public void setZipCode(String arg) {
        this.zipcode = Util.strTrimCut(arg, 15);
    }

    public void setLegal(boolean arg) {
        this.isLegal = arg;
    }

    public void setFactual(boolean arg) {
        this.isFactual = arg;
    }

    public void setPostal(boolean arg) {
        this.isPostal = arg;
    }

    public String toString() {
        // Returns the raw address text, which is null if the constructor was given null.
        return getAddressString();
    }

    /**
     * One-element parameter-type array naming Address itself, which getMethodSet uses to find
     * storeAddress(Address). At this point in static initialization addressClass is still null, so
     * the class is loaded through classForName and stored there.
     */
    static final Class[] clsParam = { Address.addressClass == null ? Address.addressClass = classForName("com.nt.common.member.Address") : Address.addressClass };
    static Class geoManagerRemoteClass;
/**
 * On the first call of either getter, GeoManagerRemote is loaded by name and kept in
 * geoManagerRemoteClass. This returns its public getAddressById method matching idParam. A missing
 * method raises NoSuchMethodException, and a missing class raises NoClassDefFoundError.
 */
public static Method getMethodGet() throws NoSuchMethodException, UnsupportedOperationException {
    return (geoManagerRemoteClass == null ? geoManagerRemoteClass = classForName("com.nt.ejb.workstation.GeoManagerRemote") : geoManagerRemoteClass)
        .getMethod("getAddressById", idParam);
}

/**
 * Same cached lookup as getMethodGet, but for storeAddress with the single Address parameter given
 * by clsParam.
 */
public static Method getMethodSet() throws NoSuchMethodException, UnsupportedOperationException {
    return (geoManagerRemoteClass == null ? geoManagerRemoteClass = classForName("com.nt.ejb.workstation.GeoManagerRemote") : geoManagerRemoteClass)
        .getMethod("storeAddress", clsParam);
}
/**
 * Has no initializer, so the value stored here by clsParam's initializer survives; an explicit =
 * null would run later and clear it.
 */
static Class addressClass;

    // Загрузка класса по имени; отсутствие класса превращается в NoClassDefFoundError
    static Class classForName(String name) {
        // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError carrying
        // it as cause, so the static field initializers can call this.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

}

/*
 * Holds the basic address fields: id, country id, zip code, locality and address line, all
 * starting null. Each text setter passes its input to Util.strTrimCutNulled with the matching
 * SIZEOF_ limit. The static getters resolve getAddressSimpleById and storeAddressSimple on the
 * GeoManagerRemote type by reflection, loading that type by name on first use and caching it.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.Entity;
import i.Id;

import java.lang.reflect.Method;

/**
 * Класс AddressSimple содержит необходимые поля адреса.
 * Адрес реального объекта (юридического лица) хранится с помощью ассоциации
 *
 * @see Address
 *
 */
public class AddressSimple extends Entity {

    /**
     * Limits handed to Util.strTrimCutNulled by setZipCode, setLocation and setAddress, in that
     * order.
     */
    public static final int SIZEOF_ZIPCODE = 15;
    public static final int SIZEOF_LOCATION = 150;
    public static final int SIZEOF_ADDRESS = 150;

    Id id = null;
    Id countryId = null;
    String zipCode = null;
    String location = null;
    String address = null;

    public void setId(Id id){  this.id = id;}
    public void setCountry(Id country){  this.countryId  = country;}
    public void setZipCode(String zipCode){ this.zipCode  = Util.strTrimCutNulled(zipCode,  SIZEOF_ZIPCODE);}
    public void setLocation(String location){  this.location = Util.strTrimCutNulled(location, SIZEOF_LOCATION);}
    public void setAddress(String address){  this.address = Util.strTrimCutNulled(address, SIZEOF_ADDRESS);}

    public Id getId() {return this.id;}
    public Id getCountry() {return this.countryId;}
    public String getZipCode() {return this.zipCode;}
    public String getLocation() {return this.location;}
    public String getAddress() {return this.address;}

    /**
     * Parameter types for storeAddressSimple. addressSimpleClass is still null this early in
     * static initialization, so the class is loaded here and cached in it.
     */
    static final Class[] clsParam = { AddressSimple.addressSimpleClass == null ? AddressSimple.addressSimpleClass = classForName("com.nt.common.member.AddressSimple") : AddressSimple.addressSimpleClass };
    static Class geoManagerRemoteClass;
/**
 * Caches the GeoManagerRemote class on the first call of either getter and returns its public
 * getAddressSimpleById method matching idParam.
 */
public static Method getMethodGet() throws NoSuchMethodException, UnsupportedOperationException {
    return (geoManagerRemoteClass == null ? geoManagerRemoteClass = classForName("com.nt.ejb.workstation.GeoManagerRemote") : geoManagerRemoteClass)
        .getMethod("getAddressSimpleById", idParam);
}

/**
 * Returns storeAddressSimple(AddressSimple), found with clsParam through the same cached class.
 */
public static Method getMethodSet() throws NoSuchMethodException, UnsupportedOperationException {
    return (geoManagerRemoteClass == null ? geoManagerRemoteClass = classForName("com.nt.ejb.workstation.GeoManagerRemote") : geoManagerRemoteClass)
        .getMethod("storeAddressSimple", clsParam);
}
/**
 * Has no initializer, so the value clsParam's initializer stores here is kept; an explicit = null
 * would run later and erase it.
 */
static Class addressSimpleClass;

    // Загрузка класса по имени; отсутствие класса превращается в NoClassDefFoundError
    static Class classForName(String name) {
        // Rethrows a missing class as NoClassDefFoundError with the original exception as cause.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

}

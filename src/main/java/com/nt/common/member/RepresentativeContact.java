/*
 * Links a provider and a commodity type to optional country, region, city, cruise and bus-tour
 * ids, plus a short contacts text and a timestamp. Identity comes from the DefEntity id passed to
 * the constructor, and equals compares only that id. Static helpers find the remote fetch and
 * store methods by reflection against MemberManagerRemote, which is loaded once and cached.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.DefEntity;
import i.Id;

import java.io.Serializable;

public class RepresentativeContact extends DefEntity implements Serializable {
    public static java.lang.reflect.Method getMethodGet()
	throws NoSuchMethodException, UnsupportedOperationException
    {
	// Resolves getRepresentativeContactById with idParam, loading MemberManagerRemote on first
	// use.
	return memberManagerRemoteClass == null ? (memberManagerRemoteClass = classForName("com.nt.ejb.workstation.MemberManagerRemote")).getMethod("getRepresentativeContactById", idParam) : memberManagerRemoteClass.getMethod("getRepresentativeContactById", idParam);
    }
    public static java.lang.reflect.Method getMethodSet()
	throws NoSuchMethodException, UnsupportedOperationException
    {
	// Resolves storeRepresentativeContact(RepresentativeContact) through the same cached
	// interface.
	return memberManagerRemoteClass == null ? (memberManagerRemoteClass = classForName("com.nt.ejb.workstation.MemberManagerRemote")).getMethod("storeRepresentativeContact", clsParam) : memberManagerRemoteClass.getMethod("storeRepresentativeContact", clsParam);
    }

  /**
   * Limit handed to Util.strTrimCutNulled by setContacts.
   */
  public static final int SIZEOF_CONTACTS_FIELD = 52;

  private Id providerId;
  private Id commodityTypeId;
  private Id countryId;
  private Id regionId;
  private Id cityId;
  private Id cruiseId;
  private Id busTourId;
  private String contacts;
  private java.util.Date timestamp;

  public RepresentativeContact()
  {
    // Chains to the full constructor with a null id, provider and commodity type.
    this( null, null, null );
  }

  public RepresentativeContact( Id id,
                                Id providerId,
                                Id commodityTypeId )
  {
      // The id goes to DefEntity; the location, cruise, bus-tour, contacts and timestamp fields
      // start null.
      super(id);
      this.providerId = providerId;
      this.commodityTypeId = commodityTypeId;
  }

  public void setProviderId( Id providerId )
  {
    this.providerId = providerId;
  }

  public Id getProviderId()
  {
    return providerId;
  }

  public void setCommodityTypeId( Id commodityTypeId )
  {
    this.commodityTypeId = commodityTypeId;
  }

  public Id getCommodityTypeId()
  {
    return commodityTypeId;
  }

  public void setCountryId( Id countryId )
  {
    this.countryId = countryId;
  }

  public Id getCountryId()
  {
    return countryId;
  }

  public void setRegionId( Id regionId )
  {
    this.regionId = regionId;
  }

  public Id getRegionId()
  {
    return regionId;
  }

  public void setCityId( Id cityId )
  {
    this.cityId = cityId;
  }

  public Id getCityId()
  {
    return cityId;
  }

  public void setCruiseId( Id cruiseId )
  {
    this.cruiseId = cruiseId;
  }

  public Id getCruiseId()
  {
    return cruiseId;
  }

  public void setBusTourId( Id busTourId )
  {
    this.busTourId = busTourId;
  }

  public Id getBusTourId()
  {
    return busTourId;
  }

  public void setContacts( String contacts )
  {
      // Uses the Nulled variant of the trim helper, unlike the string setters in the neighbouring
      // classes.
      this.contacts = Util.strTrimCutNulled( contacts, SIZEOF_CONTACTS_FIELD );
  }

  public String getContacts()
  {
    return contacts;
  }

  public void setTimestamp( java.util.Date timestamp )
  {
    // Stores the given Date as is, without copying it.
    this.timestamp = timestamp;
  }

  public java.util.Date getTimestamp()
  {
    return timestamp;
  }

  public boolean equals( Object object )
  {
      boolean retVal = false;
      if (object instanceof RepresentativeContact) {
	  // Calls equals on the other contact's id, so that id must be non-null; every field other
	  // than the id is ignored.
	  if (((RepresentativeContact)object).getId().equals(getId()))
	      retVal = true;
      }
      return retVal;
  }
    /**
     * Filled during static initialization; representativeContactClass, declared later without an
     * initializer, keeps the value assigned here.
     */
    static final java.lang.Class[] clsParam = {RepresentativeContact.representativeContactClass == null ?
					(RepresentativeContact.representativeContactClass = classForName("com.nt.common.member.RepresentativeContact")) : RepresentativeContact.representativeContactClass};
    static java.lang.Class memberManagerRemoteClass;
    static java.lang.Class representativeContactClass;
    /**
     * Converts ClassNotFoundException into NoClassDefFoundError with the cause attached.
     */
    final static java.lang.Class classForName(java.lang.String className)
    {
	try {
	    return java.lang.Class.forName(className);
	} catch (java.lang.ClassNotFoundException e) {
	    throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
	}
    }
}

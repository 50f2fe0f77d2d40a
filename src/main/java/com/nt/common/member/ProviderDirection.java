/*
 * Holds one direction of a provider: a name, up to three contact and email pairs, a phone, a
 * free-text commission and a status, linked to its provider by providerId. String setters pass
 * each value with its SIZEOF_ limit to Util.strTrimCut, while the Id and status setters store
 * their argument as given. Static helpers resolve the remote store and fetch methods for this type
 * by reflection, loading the MemberManagerRemote interface once and caching it.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.Entity;
import i.Id;

public class ProviderDirection extends Entity
{
  /**
   * Status codes kept in status; a new instance starts ACTIVE, and setStatus accepts any int
   * without checking it against these three.
   */
  public static final int STATUS_DELETED = 0;
  public static final int STATUS_ACTIVE = 1;
  public static final int STATUS_INACTIVE = 2;

  /**
   * Per-field limits given to Util.strTrimCut; each numbered contact and email field has its own
   * constant even where the values match.
   */
  public static final int SIZEOF_NAME = 50;
  public static final int SIZEOF_COMMENT = 200;
  public static final int SIZEOF_PHONE = 100;
  public static final int SIZEOF_COMMISSION = 30;
  public static final int SIZEOF_EMAIL = 30;
  public static final int SIZEOF_CONTACT = 100;
  public static final int SIZEOF_EMAIL2 = 30;
  public static final int SIZEOF_CONTACT2 = 100;
  public static final int SIZEOF_EMAIL3 = 30;
  public static final int SIZEOF_CONTACT3 = 100;

  /**
   * Every field starts null except status, so getters return null for anything never set.
   */
  protected Id id = null;
  protected Id providerId = null;
  protected String name = null;
  protected String contact = null;
  protected String email = null;
  protected String contact2 = null;
  protected String email2 = null;
  protected String contact3 = null;
  protected String email3 = null;
  protected String comment = null;
  protected String phone = null;
  /**
   * Commission is kept as text bounded by SIZEOF_COMMISSION, not as a number, unlike the dated
   * rates held on Provider.
   */
  protected String commission = null;
  protected int status = STATUS_ACTIVE;

  public ProviderDirection()
  {
  }

  public void setId( Id id )
  {
    this.id = id;
  }

  public Id getId()
  {
    return id;
  }

  public Id getProviderId()
  {
    return providerId;
  }

  public String getName()
  {
    return name;
  }

  public String getContact()
  {
    return contact;
  }

  public String getContact2()
  {
      return contact2;
  }

  public String getContact3()
  {
      return contact3;
  }

  public String getComment()
  {
    return comment;
  }

  public String getPhone()
  {
    return phone;
  }

  public String getEmail()
  {
    return email;
  }

  public String getEmail2()
  {
      return email2;
  }

  public String getEmail3()
  {
      return email3;
  }

  public String getCommission()
  {
    return commission;
  }

  public int getStatus()
  {
    return status;
  }

  public void setProviderId( Id providerId )
  {
    this.providerId = providerId;
  }

  public void setName( String name )
  {
    this.name = Util.strTrimCut( name, SIZEOF_NAME );
  }

  public void setContact( String contact )
  {
    this.contact = Util.strTrimCut( contact, SIZEOF_CONTACT );
  }

  public void setContact2( String contact2 )
  {
    this.contact2 = Util.strTrimCut( contact2, SIZEOF_CONTACT2 );
  }

  public void setContact3( String contact3 )
  {
    this.contact3 = Util.strTrimCut( contact3, SIZEOF_CONTACT3 );
  }

  public void setComment( String comment )
  {
      this.comment = Util.strTrimCut( comment, SIZEOF_COMMENT );
  }

  public void setPhone( String phone )
  {
      this.phone = Util.strTrimCut( phone, SIZEOF_PHONE );
  }

  public void setEmail( String email )
  {
    this.email = Util.strTrimCut( email, SIZEOF_EMAIL );
  }

  public void setEmail2( String email2 )
  {
    this.email2 = Util.strTrimCut( email2, SIZEOF_EMAIL2 );
  }

  public void setEmail3( String email3 )
  {
    this.email3 = Util.strTrimCut( email3, SIZEOF_EMAIL3 );
  }

  public void setCommission( String commission )
  {
      this.commission = Util.strTrimCut( commission, SIZEOF_COMMISSION );
  }

  public void setStatus( int status )
  {
    this.status = status;
  }

    public static java.lang.reflect.Method getMethodSet() throws java.lang.NoSuchMethodException, java.lang.UnsupportedOperationException
    {
	// Resolves storeProviderDirection(ProviderDirection), loading and caching MemberManagerRemote
	// on the first call.
	return memberManagerRemoteClass == null ? (memberManagerRemoteClass = classForName("com.nt.ejb.workstation.MemberManagerRemote")).getMethod("storeProviderDirection", clsParam) : memberManagerRemoteClass.getMethod("storeProviderDirection", clsParam);
    }

    public static java.lang.reflect.Method getMethodGet() throws java.lang.NoSuchMethodException, java.lang.UnsupportedOperationException
    {
	// Resolves getProviderDirection, with idParam as its parameter types, through the same cached
	// interface.
	return memberManagerRemoteClass == null ? (memberManagerRemoteClass = classForName("com.nt.ejb.workstation.MemberManagerRemote")).getMethod("getProviderDirection", idParam) : memberManagerRemoteClass.getMethod("getProviderDirection", idParam);
    }

    /**
     * Filled during static initialization; providerDirectionClass has no initializer, so the value
     * assigned here is kept.
     */
    static final java.lang.Class[] clsParam = {ProviderDirection.providerDirectionClass == null ?
				       (ProviderDirection.providerDirectionClass = classForName("com.nt.common.member.ProviderDirection")) : ProviderDirection.providerDirectionClass};

    static java.lang.Class providerDirectionClass;

    static java.lang.Class memberManagerRemoteClass;

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError with the original as its cause, so
     * callers need not handle a checked exception.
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

/*
 * Holds a provider company's contact data and a dated history of commission rates, and supplies
 * reflective handles to the remote store and fetch methods. Commission items live in an array kept
 * sorted newest first: addNewCommissionItem appends an item and re-sorts, and getCommissionForDate
 * relies on that order to pick the latest rate in force at a given moment. String setters pass
 * each value with its SIZEOF_ limit to Util.strTrimCut before storing it. The static reflection
 * helpers load the MemberManagerRemote interface by name once and cache it in a static field.
 */
package com.nt.common.member;

import com.nt.common.Util;
import com.nt.common.finance.FinanceException;

import i.Id;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Vector;

public class Provider extends DefaultCompany
{
  /**
   * Length limits handed to Util.strTrimCut by the matching setters; the getters return whatever
   * those setters stored.
   */
  public static final int SIZEOF_SITEURL = 256;
  public static final int SIZEOF_DIRECTOREMAIL = 30;
  public static final int SIZEOF_SALEDIRECTOREMAIL = 30;
  public static final int SIZEOF_BOOKINGPASSWORD = 30;
  public static final int SIZEOF_PHONE = 100;
  public static final int SIZEOF_FAX = 50;
  public static final int SIZEOF_GENERALEMAIL = 30;
  public static final int SIZEOF_MISCEMAIL = 150;

  /**
   * Starts empty rather than null so the length checks in the commission methods work before any
   * item is added; each addition replaces the whole array rather than resizing it.
   */
  private CommissionItem[] commissionItems = new CommissionItem[0];

  /** Sorts commission items from newest to oldest */
  private static final transient CommissionItemComparator comparator = new CommissionItemComparator();

  String siteURL;
  Id saleDirectorId;
  Id directorId;
  Id addressId;
  String directorEmail;
  String saleDirectorEmail;
  String bookingPassword;
  String phone;
  String fax;
  String generalEmail;
  String miscEmail;

  public Provider()
  {
  }

  /**
   * Delegates to the inherited setCompany; the commission history stays empty.
   */
  public Provider( Company company )
  {
    setCompany( company );
  }

  public Provider( String fullName,
             String shortName,
             String fullNameEng,
             String shortNameEng )
  {
    super ( fullName, shortName, fullNameEng, shortNameEng );
  }

  /**
   * Получить текущие комиссионные расходы. 
   * @return значение текущих комиссионных расходов (комиссии)
   * @throws FinanceException если комиссионные расходы не назначены
   */
  public double getCurrentCommission() throws FinanceException
  {
    if (commissionItems.length == 0)
      throw new FinanceException("No commission rates set");
    // Uses the moment of the call, so the result can change once a later-dated item comes into
    // force.
    return getCommissionForDate(new Date());
  }

  /**
   * Получить комиссионные расходы, действующие на указанную дату. 
   * @return значение комиссионного расхода
   * @throws FinanceException если комиссионные расходы не назначены
   */
  public double getCommissionForDate( Date date ) throws FinanceException
  {
    if (commissionItems.length == 0)
      throw new FinanceException("No commission rates set");
    // Scans newest first and returns the first item whose effective time is not after the
    // requested one. With items at times 200 (rate 5.0) and 100 (rate 3.0), a query at 150 skips
    // 200 and returns 3.0, while a query at exactly 200 returns 5.0.
    for (int i = 0; i<commissionItems.length; i++) 	{
      if (date.getTime() >= commissionItems[i].getDate().getTime())
	return commissionItems[i].getCommission();
    }
    // Reached when the requested moment precedes every item, for example a query at 50 against the
    // items above; a null date fails earlier with NullPointerException at getTime.
    throw new FinanceException("Commission for specified date "+date.toString()+" not set");
  }

  /**
   * Добавить новую комиссию.
   * @param date дата вступления в силу комиссии
   * @param commission величина комиссии
   * @param author идентификатор пользователя, задавшего комиссию
   */
  public void addNewCommissionItem( Date date, double commission, Id author )
  {                           
    // Copies into a Vector and appends; the old array is one slot short, so toArray allocates a
    // fresh CommissionItem array, and arrays returned earlier by getCommissionItems do not see the
    // new item.
    Vector v = new Vector( Arrays.asList( commissionItems ) );
    v.addElement( new CommissionItem( date, commission, author ) );
    commissionItems = (CommissionItem[])v.toArray( commissionItems );
    // Restores the newest-first order that getCommissionForDate depends on. The object sort is
    // stable, so items with equal dates keep insertion order and the one added earlier wins at
    // that moment. A null date makes the comparator throw once a second item exists.
    Arrays.sort( commissionItems, comparator );
  }

  /**
   * Получить набор значений комиссии 
   * @return массив значений комиссии
   */
  public CommissionItem[] getCommissionItems()
  {
    // Returns the live array, not a copy, so writing into it changes the provider's history and
    // can break the sort order.
    return commissionItems;
  }

  public String getSiteURL()
  {
    return siteURL;
  }

  public Id getSaleDirectorId()
  {
    return saleDirectorId;
  }

  public Id getDirectorId()
  {
    return directorId;
  }

  public Id getAddressId()
  {
    return addressId;
  }

  public String getDirectorEmail()
  {
    return directorEmail;
  }

  public String getSaleDirectorEmail()
  {
    return saleDirectorEmail;
  }

  public String getBookingPassword()
  {
    return bookingPassword;
  }

  public String getPhone()
  {
    return phone;
  }

  public String getFax()
  {
    return fax;
  }

  public String getGeneralEmail()
  {
    return generalEmail;
  }

    public String getMiscEmail()
    {
	return miscEmail;
    }

  /**
   * Id setters store their argument unchanged, while every string setter routes through
   * Util.strTrimCut with its own SIZEOF_ limit.
   */
  public void setSiteURL( String siteURL )
  {
      this.siteURL = Util.strTrimCut( siteURL, SIZEOF_SITEURL  );
  }
  public void setSaleDirectorId( Id saleDirectorId )
  {
    this.saleDirectorId = saleDirectorId;
  }

  public void setDirectorId( Id directorId )
  {
    this.directorId = directorId;
  }

  public void setAddressId( Id addressId )
  {
    this.addressId = addressId;
  }

  public void setDirectorEmail( String directorEmail )
  {
      this.directorEmail = Util.strTrimCut( directorEmail, SIZEOF_DIRECTOREMAIL );
  }

  public void setSaleDirectorEmail( String saleDirectorEmail )
  {
      this.saleDirectorEmail = Util.strTrimCut( saleDirectorEmail,SIZEOF_SALEDIRECTOREMAIL );
  }

  public void setBookingPassword( String bookingPassword )
  {
    this.bookingPassword = Util.strTrimCut( bookingPassword, SIZEOF_BOOKINGPASSWORD );
  }

  public void setPhone( String phone )
  {
    this.phone = Util.strTrimCut( phone, SIZEOF_PHONE );
  }

  public void setFax( String fax )
  {
      this.fax = Util.strTrimCut( fax, SIZEOF_FAX );
  }

  public void setGeneralEmail( String generalEmail )
  {
      this.generalEmail = Util.strTrimCut( generalEmail, SIZEOF_GENERALEMAIL );
  }

    public void setMiscEmail( String miscEmail )
    {
	this.miscEmail = Util.strTrimCut( miscEmail, SIZEOF_MISCEMAIL );
    }

  /**
   * Элемент информации о комиссионных расходах. Не может быть изменен
   */
  public class CommissionItem implements Serializable
    {
      /**
       * No setters exist, so these fields are fixed by the constructor; as an inner class, each
       * item also keeps a hidden reference to the Provider that created it.
       */
      private Date date;
      private double commission;
      private long author;

      public CommissionItem( Date date, double commission, Id author )
      {
	this.date = date;
	this.commission = commission;
	// Keeps only the author's long value, so a null author fails here with NullPointerException;
	// getAuthor rebuilds an Id from the number with Id.valueOf.
	this.author = author.longValue();
      }

      /**
       * Дата вступления в силу
       */
      public Date getDate()
      {
	// Hands out the stored Date itself, so mutating it shifts the item's effective time and can
	// break the provider's sort order.
	return date;
      }

      /**
       * Значение комиссионных расходов на дату вступления в силу (и последующие даты, пока
       * они не будут переопределены)
       */
      public double getCommission()
      {
	return commission;
      }

      public Id getAuthor()
      {
	return Id.valueOf( author );
      }

  }
    public static java.lang.reflect.Method getMethodSet() throws java.lang.NoSuchMethodException, java.lang.UnsupportedOperationException {
        // Looks up storeProvider(Provider) on MemberManagerRemote, loading that interface on first
        // use and caching it in memberManagerRemoteClass for later calls.
        return Provider.memberManagerRemoteClass == null ? (Provider.memberManagerRemoteClass = classForName( "com.nt.ejb.workstation.MemberManagerRemote" )).getMethod( "storeProvider", clsParam ) : Provider.memberManagerRemoteClass.getMethod( "storeProvider", clsParam );
    }
    public static java.lang.reflect.Method getMethodGet() throws java.lang.NoSuchMethodException, java.lang.UnsupportedOperationException {
        // Performs the same lookup for getProviderById, with idParam as its parameter types.
        return Provider.memberManagerRemoteClass == null ? (Provider.memberManagerRemoteClass = classForName( "com.nt.ejb.workstation.MemberManagerRemote" )).getMethod( "getProviderById", idParam ) : Provider.memberManagerRemoteClass.getMethod( "getProviderById", idParam );
    }
    /**
     * Built during static initialization; providerClass has no initializer of its own, so the
     * class assigned here is kept.
     */
    static final java.lang.Class[] clsParam = { Provider.providerClass == null ? (Provider.providerClass = classForName( "com.nt.common.member.Provider" )) : Provider.providerClass };
    static java.lang.Class providerClass;
    static java.lang.Class memberManagerRemoteClass;
    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError carrying it as the cause, so the
     * reflection getters need not declare the checked exception.
     */
    final static java.lang.Class classForName( java.lang.String className )
    {
        try {
            return java.lang.Class.forName( className );
        } catch ( java.lang.ClassNotFoundException e ) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause( e );
        }
    }
    static final class CommissionItemComparator implements Comparator
    {
	public int compare( Object o1, Object o2 )
	{
	    // Objects that are not CommissionItems compare as equal. Later dates sort first: for times
	    // 200 and 100 this returns -1, placing 200 ahead.
	    if( o1 instanceof CommissionItem && o2 instanceof CommissionItem ) 
		{
		    CommissionItem ci1 = (CommissionItem)o1;
		    CommissionItem ci2 = (CommissionItem)o2;
		    if( ci1.getDate().getTime() > ci2.getDate().getTime() )
			return -1;
		    else if( ci1.getDate().getTime() < ci2.getDate().getTime() )
			return 1;
		    else
			return 0;
		}
	    return 0;
	}
    }
}

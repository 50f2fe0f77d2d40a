/*
 * Holds an agency contract as a finance document: licence data and dates, bank requisites, ids of
 * the agency, template, address, bank and bank address, a registry number, a default commission
 * and a commission map. String setters pass input to Util.strTrimCutNulled with the matching
 * SIZEOF limit, except setINN, which checks a length range instead. getMethodGet and getMethodSet
 * find, by reflection, the remote manager methods that load a contract by id and store one,
 * loading and caching the Class objects through loadClass.
 */
package com.nt.common.member;

import com.nt.common.Util;
import com.nt.common.finance.FinanceDocument;

import i.Id;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Описывает договор агентства
 * Актируется как {@link FinanceDocument}
 */
public class AgencyContract extends FinanceDocument
{
	/* ----------- Константы (группа SIZEOF -- размеры полей) ------------------------------------------------------- */
	public static final int     SIZEOF_LICENSE_FIELD  = 250;
	/**
	 * The INN bounds form an inclusive length range checked by setINN, not a size handed to
	 * Util.strTrimCutNulled; 10 to 12 characters are accepted.
	 */
	public static final int     SIZEOF_INN_FIELD_MIN  =  10;
	public static final int     SIZEOF_INN_FIELD_MAX  =  12;
	public static final int     SIZEOF_BIK_FIELD	  =   9;
	public static final int     SIZEOF_OKPO_FIELD     =   8;
	public static final int     SIZEOF_KPP_FIELD      =  20;
	public static final int 	SIZEOF_SET_ACCOUNT_FIELD  = 20;
	public static final int     SIZEOF_COR_ACCOUNT_FIELD  = 20;
	public static final int     SIZEOF_COMMENT_FIELD  = 500;

	public static final int     SIZEOF_REESTR_FIELD  =   30;

	/* ----------- Основные поля ------------------------------------------------------------------------------------ */
	// лицезионные данные агентства
	String      license = "";
	
	// агентство
    Id          agencyId = null;

	// ссылка на шаблон договора
	Id			templateId = null;
	
	// адрес действия договора
	Id          addressId = null;
	
	// банк
	Id			bankId = null;

	// адрес банка
	Id          bankAddressId = null;

	// дата выдачи лицензии
	Date      	grantDate = null;
	
	// дата окончания действия лицензии
	Date      	expireDate = null;

	// ИНН
	String      inn = "";
	
	// БИК
	String      bik = "";
	
	// ОКПО
	String      okpo = "";
	
	// КПП
	String      kpp = "";
	
	// расчетный счет
	String      setAccount = "";
	
	// корреспондентский счет
	String      corAccount = "";
	
	// номер в реестре
	String reestr = "";
	
	// комментарий
	String      comment = "";

	// вознаграждение агентства по умолчанию
	float		defaultCommission = 0f;
	
	// map, в котором хранится вознаграждение
	Map			commissionMap = new HashMap();
	
	/* ----------- Код типа курса ставки валюты  -------------------------------------------------------------------- */
	
	//Ид типа курса ставки
	Id exchangeRateTypeId;
	
	public AgencyContract()
	{
		// The document type is fixed here, so each instance made through this constructor is typed
		// as an agency contract.
		super(DOCUMENT_TYPE_AGENCY_CONTRACT);
	}
	
    // агентство
    public void setAgencyId(Id id) { agencyId = id; }
    public Id getAgencyId() { return agencyId; }

    // шаблон договора
    public void setTemplateId(Id id) { templateId = id; }
    public Id getTemplateId() { return templateId; }

	// адрес
	public void setAddressId(Id id) { addressId = id; }
	public Id getAddressId() { return addressId; }

	// банк
	public void setBankId(Id id) { bankId = id; }
	public Id getBankId() { return bankId; }

	// адрес банка
	public void setBankAddressId(Id id) { bankAddressId = id; }
	public Id getBankAddressId() { return bankAddressId; }
	
    // Лицензия
    public void setLicense(String license) { this.license = Util.strTrimCutNulled(license, SIZEOF_LICENSE_FIELD); }
    public String getLicense() { return license; }
    
    // ИНН (обрезается по краям; при недопустимой длине сбрасывается в null)
    public void setINN(String inn)
    {
    	// Trimming comes first, so the length check counts only the characters left after
    	// trimming; a null argument skips both steps and is stored as null.
    	if (inn != null) inn = inn.trim();
    	// An out-of-range length clears the value instead of cutting it: " 123456789 " trims to 9
    	// characters and stores null, while "1234567890" (10 characters) is stored unchanged.
    	// Unlike the field's initial empty string, getINN can therefore return null.
    	if ((inn != null) && ( (inn.length() < SIZEOF_INN_FIELD_MIN) || (inn.length() > SIZEOF_INN_FIELD_MAX) )) 
    	{
    		this.inn = null;
    	}
    	else
    	{
    		this.inn = inn;
    	}
    }
    public String getINN() { return inn; }

    // БИК
    public void setBIK(String bik) { this.bik = Util.strTrimCutNulled(bik, SIZEOF_BIK_FIELD); }
    public String getBIK() { return bik; }

    // ОКПО
    public void setOKPO(String okpo) { this.okpo = Util.strTrimCutNulled(okpo, SIZEOF_OKPO_FIELD); }
    public String getOKPO() { return okpo; }

    // КПП
    public void setKPP(String kpp) { this.kpp = Util.strTrimCutNulled(kpp, SIZEOF_KPP_FIELD); }
    public String getKPP() { return kpp; }

    // Расчетный счет
    public void setSetAccount(String account) { this.setAccount = Util.strTrimCutNulled(account, SIZEOF_SET_ACCOUNT_FIELD); }
    public String getSetAccount() { return setAccount; }

    // Корреспондентский счет
    public void setCorAccount(String account) { this.corAccount = Util.strTrimCutNulled(account, SIZEOF_COR_ACCOUNT_FIELD); }
    public String getCorAccount() { return corAccount; }

    // Комментарий
    public void setComment(String comment) { this.comment = Util.strTrimCutNulled(comment, SIZEOF_COMMENT_FIELD); }
    public String getComment() { return comment; }
    
    //  Дата выдачи лицензии
    public void setGrantDate(Date grantDate) { this.grantDate = grantDate; }
    public Date getGrantDate() { return grantDate; }

    //  Дата окончания действия лицензии
    public void setExpireDate(Date expireDate) { this.expireDate = expireDate; }
    public Date getExpireDate() { return expireDate; }
    
    public void setDefaultCommission(float comm) { this.defaultCommission = comm; }
    public float getDefaultCommission() { return defaultCommission; }

    // Код типа курса ставки валюты
    public Id getExchangeRateTypeId() { return exchangeRateTypeId; }
    public void setExchangeRateTypeId(Id typeId) { this.exchangeRateTypeId = typeId; }
    
    // номер в реестре
    public void setReestr(String reestr) { this.reestr = Util.strTrimCutNulled(reestr, SIZEOF_REESTR_FIELD); }
    public String getReestr() { return reestr; }
    
    // CommissionMap
    public Map getCommissionMap() { return commissionMap; }
    /**
     * A null argument is replaced by a new empty HashMap, so this setter never stores null;
     * getCommissionMap returns the stored map itself, so changes made through it alter this
     * contract's commissions.
     */
    public void setCommissionMap(Map map) { this.commissionMap = (map != null ? map : new HashMap()); }
    
	/**
	 * The display text is the inherited document number, not any field declared in this class.
	 */
	public String toString() { return getNumber(); }
	
    static Class memberManagerRemoteClass;
    /**
     * Looks up the fetch-by-id method using the idParam parameter types, which this class does not
     * declare; NoSuchMethodException reaches the caller if the interface has no such method.
     */
    public static Method getMethodGet() throws NoSuchMethodException, UnsupportedOperationException  { return (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).getMethod("getAgencyContractById", idParam); } 
    /**
     * Same lookup for the store method, whose single parameter type, this class, comes from
     * classParam.
     */
    public static Method getMethodSet() throws NoSuchMethodException, UnsupportedOperationException  { return (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).getMethod("storeAgencyContract", classParam); } 
    /**
     * Static initialisers run in textual order, so the qualified
     * AgencyContract.agencyContractClass form is what lets this initialiser use the field declared
     * after it. That field has no initialiser of its own, so the Class written here is not reset
     * later; giving it "= null" would clear the cache once classParam is built.
     */
    static final Class  [] classParam = { AgencyContract.agencyContractClass != null ? AgencyContract.agencyContractClass : (AgencyContract.agencyContractClass = loadClass("com.nt.common.member.AgencyContract")) }; static Class agencyContractClass;

    // загрузка класса по имени; отсутствие класса приводит к NoClassDefFoundError
    static Class loadClass(String className)
    {
    	try
    	{
    		return Class.forName(className);
    	}
    	catch (ClassNotFoundException e)
    	{
    		// The thrown type is an Error, so no throws clause is needed and static initialisers
    		// such as classParam can call this directly; the ClassNotFoundException is kept as the
    		// cause.
    		throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    	}
    }
	
}

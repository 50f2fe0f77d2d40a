/*
 * Holds one supplier contract as a finance document: ids for the supplier, contract type, address
 * and curator, grant and expiry dates, bank and registration codes, a deadline rule and a comment.
 * Each string setter passes its value and its SIZEOF_ limit to Util.strTrimCutNulled, while ids,
 * dates and the deadline fields are stored with no checks. The static getMethodGet and
 * getMethodSet use reflection to find the remote manager methods that load a contract by id and
 * store one. They cache the looked-up classes in static fields so the lookup runs once.
 */
package com.nt.common.member;

import com.nt.common.Util;
import com.nt.common.finance.FinanceDocument;

import i.Id;

import java.lang.reflect.Method;
import java.util.Date;

public class SupplierContract extends FinanceDocument {

	//define constants deadline types
	public static int DEADLINE_TYPE_UNDERFINED=0; //не оговорен
	public static int DEADLINE_TYPE_MONTHLY=1;    //каждое <n> число месяца
	public static int DEADLINE_TYPE_PLUSMINUS=2;  //+/- <n> дней до даты предоставления
	public static int DEADLINE_TYPE_BEFORE=3;     //за <n> дней до даты предоставления

	/**
	 * Indexed by the DEADLINE_TYPE_ values 0 to 3, so deadlineTypeNames[DEADLINE_TYPE_PLUSMINUS]
	 * is the third entry; a deadline type outside that range has no name here.
	 */
	public static String[] deadlineTypeNames = new String[] {"Не определен"
	                                                        ,"Каждое <n> число месяца"
	                                                        ,"+/- <n> дней до даты предоставления"
	                                                        ,"за <n> дней до даты предоставления"
	                                                        };


	public final static int SIZEOF_CONTRACTNUMBER=20;
	/**
	 * Each limit is handed to Util.strTrimCutNulled by the matching setter below, e.g. setINN
	 * passes 10 and setComment passes 500.
	 */
	public final static int SIZEOF_INN_FIELD=10;
	public final static int SIZEOF_BIK_FIELD=9;
	public final static int SIZEOF_OKPO_FIELD=8;
	public final static int SIZEOF_SET_ACCOUNT_FIELD=20;
	public final static int SIZEOF_COR_ACCOUNT_FIELD=20;
	public final static int SIZEOF_COMMENT_FIELD=500;

	Id supplierId      = null;
	Id typeId          = null;
	Id addressSimpleId = null;
	Id curatorId       = null;
	Date grantDate     = null;
	Date expireDate    = null;
	String inn            = "";
	String bik            = "";
	String okpo           = "";
	String setAccount     = "";
	String corAccount     = "";
	int deadlineType      = DEADLINE_TYPE_UNDERFINED;
	/**
	 * setDeadlineValue accepts any int, including zero or negatives, and nothing here checks it
	 * against the chosen deadline type.
	 */
	int deadlineValue     = 0;
	String comment        = "";

	public SupplierContract() {
		// Passes the supplier-contract constant to the FinanceDocument constructor; this is the
		// only constructor.
		super(FinanceDocument.DOCUMENT_TYPE_SUPPLIER_CONTRACT);
	}

	public void setSupplierId(Id id) {
		supplierId = id;
	}

	public Id getSupplierId() {
		return supplierId;
	}

	public void setTypeId(Id id) {
		typeId = id;
	}

	public Id getTypeId() {
		return typeId;
	}

	public void setAddressSimpleId(Id id) {
		addressSimpleId = id;
	}

	public Id getAddressSimpleId() {
		return addressSimpleId;
	}

	public void setCuratorId(Id id) {
		curatorId = id;
	}

	public Id getCuratorId() {
		return curatorId;
	}

	public void setINN(String inn) {
		this.inn = Util.strTrimCutNulled(inn, SIZEOF_INN_FIELD);
	}

	public String getINN() {
		return inn;
	}

	public void setBIK(String bik) {
		this.bik = Util.strTrimCutNulled(bik, SIZEOF_BIK_FIELD);
	}

	public String getBIK() {
		return bik;
	}

	public void setOKPO(String okpo) {
		this.okpo = Util.strTrimCutNulled(okpo, SIZEOF_OKPO_FIELD);
	}

	public String getOKPO() {
		return okpo;
	}

	public void setSetAccount(String setAccount) {
		this.setAccount = Util.strTrimCutNulled(setAccount, SIZEOF_SET_ACCOUNT_FIELD);
	}

	public String getSetAccount() {
		return setAccount;
	}

	public void setCorAccount(String corAccount) {
		this.corAccount = Util.strTrimCutNulled(corAccount, SIZEOF_COR_ACCOUNT_FIELD);
	}

	public String getCorAccount() {
		return corAccount;
	}

	public void setComment(String comment) {
		this.comment = Util.strTrimCutNulled(comment, SIZEOF_COMMENT_FIELD);
	}

	public String getComment() {
		return comment;
	}

	public void setDeadlineType(int deadlineType) {
		this.deadlineType = deadlineType;
	}

	public int getDeadlineType() {
		return deadlineType;
	}

	public void setDeadlineValue(int deadlineValue) {
		this.deadlineValue = deadlineValue;
	}

	public int getDeadlineValue() {
		return deadlineValue;
	}

	/**
	 * The Date is kept by reference, not copied, so a caller who changes it later also changes the
	 * contract's grant date; setExpireDate works the same way.
	 */
	public void setGrantDate(Date grantDate) {
		this.grantDate = grantDate;
	}

	public Date getGrantDate() {
		return grantDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}

	public Date getExpireDate() {
		return expireDate;
	}

	public String toString() {
		// Uses the document number from FinanceDocument.getNumber as the text form.
		return getNumber();
	}


	//get/set methods
	private static Class memberManagerRemoteClass;
	public static Method getMethodGet() throws NoSuchMethodException, UnsupportedOperationException {
		// Loads the remote manager class on first use and keeps it in memberManagerRemoteClass,
		// then looks up getSupplierContractById with the inherited idParam types; a missing method
		// raises NoSuchMethodException, a missing class the error from classForName.
		return (memberManagerRemoteClass!=null?memberManagerRemoteClass:(memberManagerRemoteClass=classForName("com.nt.ejb.workstation.MemberManagerRemote"))).getMethod("getSupplierContractById", idParam);
	}

	/**
	 * Built during class initialization. The qualified name SupplierContract.supplierContractClass
	 * lets this initializer refer to a field declared further down. That later declaration has no
	 * initializer, so the class stored here is not reset to null.
	 */
	static final Class[] classParam = {SupplierContract.supplierContractClass!=null?SupplierContract.supplierContractClass:(SupplierContract.supplierContractClass=classForName("com.nt.common.member.SupplierContract"))};
	public static Method getMethodSet() throws NoSuchMethodException, UnsupportedOperationException {
		return (memberManagerRemoteClass!=null?memberManagerRemoteClass:(memberManagerRemoteClass=classForName("com.nt.ejb.workstation.MemberManagerRemote"))).getMethod("storeSupplierContract", classParam);
	}

	private static Class supplierContractClass;
	/**
	 * Wraps ClassNotFoundException as the cause of a NoClassDefFoundError, an unchecked error, so
	 * the static initializer and the lookup methods need not declare it.
	 */
	static Class classForName(String ns) {
		try {
			return Class.forName(ns);
		} catch (ClassNotFoundException cnfe) {
			NoClassDefFoundError error = new NoClassDefFoundError();
			error.initCause(cnfe);
			throw error;
		}
	}

}

/*
 * Holds a sale contract as a finance document: the contract type, customer passport and contact
 * data, linked provider, enclosure and client ids, an addon with payment terms, and a property
 * object that is person- or organization-specific. getPaymentStatus compares the stored balance
 * with the document sum to pick one of the PAYMENT_STATUS_ codes, which also index the
 * PAYMENT_STATUS labels. isValid and isValidBase run the same chain of null checks,
 * type-versus-property checks and nested isValid checks. isValidBase adds length limits, and
 * isValid instead requires at least one contract client. Static getMethodGet and getMethodSet use
 * a lazily loaded, cached remote interface class to resolve the reflective methods that load and
 * store a contract.
 */
package com.nt.common.member;

import com.nt.common.finance.FinanceDocument;
import com.nt.common.finance.Money;

import i.Id;

import java.lang.reflect.Method;
import java.util.Date;

public class SaleContract extends FinanceDocument {
    /**
     * Contract type codes. The validation methods reject an organization contract holding a
     * SaleContractPropertyPerson, and a person or corporate-person contract holding a
     * SaleContractPropertyOrg.
     */
    public static final int CONTRACT_WITH_PERSON = 0;
    public static final int CONTRACT_WITH_CORPORATE_PERSON = 1;
    public static final int CONTRACT_WITH_ORGANIZATION = 2;

/* Payment status */
    public static final int PAYMENT_STATUS_UNDEFINED = 0;
    public static final int PAYMENT_STATUS_NO_PAYMENTS = 1;
    public static final int PAYMENT_STATUS_PARTIAL = 2;
    public static final int PAYMENT_STATUS_PAID = 3;
    public static final int PAYMENT_STATUS_OVERPAID = 4;

    /**
     * Labels in the same order as the PAYMENT_STATUS_ codes 0 to 4, so a code returned by
     * getPaymentStatus can index this array directly.
     */
    public static final String[] PAYMENT_STATUS = {
        "Не определен", "Нет оплат", "Оплачен частично", "Оплачен полностью",
        "Переплата"};

    public static final int STATUS_DELETED = 0;
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_ANNULED = 2;

    /**
     * Labels indexed by the STATUS_ codes 0 to 2.
     */
    public static final String[] STATUS = {
        "Удален", "Нормальный", "Аннулирован"};

    public final static String EXCHANGE_RATE_TYPE_NAME_FOR_SUM = "Курс ЦБ";

    /* Contract type */
    protected int contractType;

    private String cPassSeries; // Customer passport
    private String cPassNumber;
    private String cPassReleaseOrg;
    private Date cPassReleaseDate;
    private AddressSimple custAddressSimple;
    private Money balance = null;
    private String custEMail;
    private String custFax;
    /**
     * Provider ids are kept as raw longs and converted to Id on each get; an empty array means no
     * providers.
     */
    private long[] providerIds = new long[0];
    private Id[] enclosureIds = new Id[0];
    /**
     * Never null: the setter maps a null argument to an empty array, which isValid then rejects.
     */
    private long[] contractClientIds = new long[0];
    private SaleContractAddon contractAddon = null;
    private Member customer;
    /**
     * New contracts start active; setStatus also forwards the code to setSysActive.
     */
    private int status = SaleContract.STATUS_ACTIVE;
    private Date timestamp = null;
    private SaleContractProperty property;

    /**
     * Parameter types for the reflective storeSaleContract lookup in getMethodSet.
     */
    static final Class[] clsParam = {SaleContract.class};

    // Lazily loaded remote interface class
    static Class memberManagerRemoteClass;

    /**
     * Creates a new contract document of type DOCUMENT_TYPE_CONTRACT with the given id and number.
     * Passport, property, addon and client data start empty and must be set before isValid can
     * pass.
     */
    public SaleContract(Id contractId, int contractType, String contractNumber, Member customer) {
        super(DOCUMENT_TYPE_CONTRACT);
        setNumber(contractNumber);
        setId(contractId);
        this.contractType = contractType;
        this.customer = customer;
    }
    /**
     * Builds a contract around an existing finance document, which goes to the parent constructor;
     * only the contract type and customer are added here.
     */
    public SaleContract(FinanceDocument financeDocument, int contractType, Member customer) {
        super(financeDocument);
        this.contractType = contractType;
        this.customer = customer;
    }

    /**
     * Treats the balance as the amount still owed in the contract currency. A balance equal to the
     * sum means nothing is paid, a remainder under one cent in absolute value means paid, a
     * positive remainder means partial and a negative one means overpaid. Example with a sum of
     * 1000: balance 1000 gives NO_PAYMENTS, 0.004 gives (long)0.4 = 0 and PAID, 250 gives PARTIAL,
     * and -50 gives OVERPAID.
     */
    public int getPaymentStatus() {
        if ( balance == null ) {
            // Расчеты по договору не производились
            return PAYMENT_STATUS_UNDEFINED;
        }
        else if ( ! balance.getCurrencyId().equals(getSum().getCurrencyId())) {
            // Расчеты производились в иной валюте
            return PAYMENT_STATUS_UNDEFINED;
        }
        else {
            double s = balance.getAmount();
            if ( getSum().getAmount() == 0) {
                // Сумма договора не определена
                return PAYMENT_STATUS_UNDEFINED;
            }
            // Checked before the cent test, so with a sum below one cent an unchanged balance
            // still reads as no payments.
            if (s == getSum().getAmount())
                return PAYMENT_STATUS_NO_PAYMENTS;
            // Truncation toward zero makes any balance strictly between -0.01 and 0.01 count as
            // settled; for example, -0.009*100 = -0.9 becomes 0.
            if ((long)(s*100) == 0)
                return PAYMENT_STATUS_PAID;
            if (s > 0)
                return PAYMENT_STATUS_PARTIAL;
            // A NaN balance fails both comparisons and drops to the final return.
            if ( s < 0)
                return PAYMENT_STATUS_OVERPAID;
        }
        // Опа, а сюда вообще-то попадать нельзя
        return PAYMENT_STATUS_UNDEFINED;
    }

    public void setBalanceSum(Money balance) {
        this.balance = balance;
    }

    public Money getBalanceSum() {
        return this.balance;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public int getContractType() {
        return contractType;
    }

    public Member getCustomer() {
        return customer;
    }

    public void setCustomer(Member customer) {
        this.customer = customer;
    }

    public SaleContractProperty getSaleContractProperty() {
        return property;
    }

    public void setSaleContractProperty(SaleContractProperty property) {
        this.property = property;
    }

    /**
     * Returns null rather than an empty array when no providers are set, unlike
     * getContractClientIds, so callers must check for null.
     */
    public Id[] getProviderIds() {
        int size = providerIds.length;
        Id[] ids;
        if (size == 0)
            return null;
        ids = new Id[size];
        for (int i = 0; i < size; i++)
            ids[i] = Id.valueOf(providerIds[i]);
        return ids;
    }

    /**
     * Copies the ids into a fresh long array. The argument and each element must be non-null,
     * since length and longValue are read directly.
     */
    public void setProviderIds(Id[] providerIds) {
        int size = providerIds.length;
        this.providerIds = new long[size];
        for (int i = 0; i < size; i++)
            this.providerIds[i] = providerIds[i].longValue();
    }

    /**
     * Always returns a new array, which is empty when no clients are linked.
     */
    public Id[] getContractClientIds() {
        int size = contractClientIds.length;
        Id[] ids = new Id[size];
        for (int i = 0; i < size; i++)
            ids[i] = Id.valueOf(contractClientIds[i]);
        return ids;
    }

    public void setContractClientIds(Id[] contractClientIds) {
        if (contractClientIds == null) {
          this.contractClientIds = new long[0];
          return ;
        }

        int size = contractClientIds.length;
        this.contractClientIds = new long[size];
        for (int i = 0; i < size; i++)
            this.contractClientIds[i] = contractClientIds[i].longValue();
    }

    public SaleContractAddon getContractAddon() {
        return contractAddon;
    }

    public void setSaleContractAddon(SaleContractAddon contractAddon) {
        this.contractAddon = contractAddon;
    }

    public String getCPassSeries() {
        return cPassSeries;
    }

    public void setCPassSeries(String customerPassSeries) {
        this.cPassSeries = customerPassSeries;
    }

    public String getCPassNumber() {
        return cPassNumber;
    }

    public void setCPassNumber(String customerPassNumber) {
        this.cPassNumber = customerPassNumber;
    }

    public String getCPassReleaseOrg() {
        return cPassReleaseOrg;
    }

    public void setCPassReleaseOrg(String cPassReleaseOrg) {
        this.cPassReleaseOrg = cPassReleaseOrg;
    }

    public Date getCPassReleaseDate() {
        return cPassReleaseDate;
    }

    public void setCPassReleaseDate(Date cPassReleaseDate) {
        this.cPassReleaseDate = cPassReleaseDate;
    }

    public AddressSimple getCustomerAddressSimple() {
        return custAddressSimple;
    }

    public void setCustomerAddressSimple(AddressSimple addressSimple) {
        this.custAddressSimple = addressSimple;
    }

    public String getCustomerEMail() {
        return custEMail;
    }

    public void setCustomerEMail(String custEMail) {
        this.custEMail = custEMail;
    }

    public String getCustomerFax() {
        return custFax;
    }

    public void setCustomerFax(String custFax) {
        this.custFax = custFax;
    }

    public Id[] getEnclosureIds() {
        return enclosureIds;
    }

    /**
     * Stores the array itself, not a copy, and accepts null, unlike the other id setters.
     */
    public void setEnclosureIds(Id[] enclosureIds) {
        this.enclosureIds = enclosureIds;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Passes the same code to the inherited setSysActive; the STATUS labels are indexed by the
     * same value.
     */
    public void setStatus(int status) {
        this.status = status;
        this.setSysActive(status);
    }

    /**
     * Resolves the remote method that loads a contract by id. The interface class is loaded once
     * by name and cached in memberManagerRemoteClass, then getSaleContractById is looked up with
     * the inherited idParam types.
     */
    public static Method getMethodGet() throws NoSuchMethodException,
            UnsupportedOperationException {
        Class cl = memberManagerRemoteClass;
        if (cl == null)
            memberManagerRemoteClass = cl = loadClass(
                    "com.nt.ejb.workstation.MemberManagerRemote");
        return cl.getMethod("getSaleContractById", idParam);
    }

    /**
     * Uses the same lazy class lookup as getMethodGet, but resolves storeSaleContract, which takes
     * one SaleContract argument as described by clsParam.
     */
    public static Method getMethodSet() throws NoSuchMethodException,
            UnsupportedOperationException {
        Class cl = memberManagerRemoteClass;
        if (cl == null)
            memberManagerRemoteClass = cl = loadClass("com.nt.ejb.workstation.MemberManagerRemote");
        return cl.getMethod("storeSaleContract", clsParam);
    }

    /**
     * Turns a missing class into NoClassDefFoundError with the ClassNotFoundException attached as
     * cause, so callers need not catch a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Full validation. Every listed reference must be set, and the number and passport series must
     * be non-empty. The property must match the contract type and pass its own isValid, and at
     * least one contract client id must exist; no length limits apply here.
     */
    public boolean isValid() {
        if (getNumber() != null &&
            getDate() != null &&
            this.cPassSeries != null &&
            this.cPassNumber != null &&
            this.cPassNumber != null &&
            this.cPassReleaseDate != null &&
            this.custAddressSimple != null &&
            this.property != null &&
            this.contractClientIds != null &&
            this.contractAddon != null &&
            this.customer != null) {

            if (getNumber().equals("") == true ||
                getDate().equals("") == true ||
                this.cPassSeries.equals("") == true ||
                this.cPassReleaseDate.equals("") == true)

                return false;

            // The type/property pairing is checked before the corporate-person cast below; that
            // cast relies on the Org case having been rejected already.
            if (this.contractType == SaleContract.CONTRACT_WITH_ORGANIZATION &&
                    this.property instanceof SaleContractPropertyPerson)
                return false;

            if ((this.contractType == SaleContract.CONTRACT_WITH_CORPORATE_PERSON ||
                 this.contractType == SaleContract.CONTRACT_WITH_PERSON) &&
                    this.property instanceof SaleContractPropertyOrg)
                return false;

            // A corporate-person contract needs a person property that names the corporate
            // company.
            if (this.contractType == SaleContract.CONTRACT_WITH_CORPORATE_PERSON &&
                    ((SaleContractPropertyPerson)this.property).getCorporateCompany() == null)
                return false;

            if (this.property instanceof SaleContractPropertyOrg &&
                ((SaleContractPropertyOrg)this.property).isValid() == false)
                return false;

            if (this.property instanceof SaleContractPropertyPerson &&
                ((SaleContractPropertyPerson)this.property).isValid() == false)
                return false;

             // An empty client list fails here; isValidBase does not test clients at all.
             if (this.contractClientIds.length == 0)
                return false;

            return true;
        }
        return false;
    }

    /**
     * Валидация основных полей.
     */
    public boolean isValidBase() {

        // Requires the same references as isValid except the client ids, then applies length
        // limits. The number may have up to 20 characters, the passport series and number must be
        // non-empty with up to 10 each, and fax and e-mail may have up to 15 and 30 when present.
        if (getNumber() != null &&
            getDate() != null &&
            this.cPassSeries != null &&
            this.cPassNumber != null &&
            this.cPassReleaseDate != null &&
            this.custAddressSimple != null &&
            this.property != null &&
            this.contractAddon != null &&
            this.customer != null) {

            if (getNumber().equals("") == true ||
                    getNumber().length() > 20 ||
                getDate().equals("") == true ||
                this.cPassSeries.equals("") == true ||
                this.cPassSeries.length() >  10 ||
                this.cPassReleaseDate.equals("") == true ||
                this.cPassNumber.equals("") == true ||
                this.cPassNumber.length() > 10)

                return false;

            // Fax and e-mail are optional: null passes, and only an over-long value fails, for
            // example a 16-character fax.
            if (this.custFax != null && this.custFax.length() > 15)
              return false;

            if (this.custEMail != null && this.custEMail.length() > 30)
              return false;

            // From here on the checks mirror isValid: type/property pairing, then the corporate
            // company, then the property's own validation.
            if (this.contractType == SaleContract.CONTRACT_WITH_ORGANIZATION &&
                    this.property instanceof SaleContractPropertyPerson)
                return false;

            if ((this.contractType == SaleContract.CONTRACT_WITH_CORPORATE_PERSON ||
                 this.contractType == SaleContract.CONTRACT_WITH_PERSON) &&
                    this.property instanceof SaleContractPropertyOrg)
                return false;

            if (this.contractType == SaleContract.CONTRACT_WITH_CORPORATE_PERSON &&
                    ((SaleContractPropertyPerson)this.property).getCorporateCompany() == null)
                return false;

            if (this.property instanceof SaleContractPropertyOrg &&
                ((SaleContractPropertyOrg)this.property).isValid() == false)
                return false;

            if (this.property instanceof SaleContractPropertyPerson &&
                ((SaleContractPropertyPerson)this.property).isValid() == false)
                return false;

            return true;
        }

        return false;
    }

    //Дата выдачи договора
    private Date grantDate;

    /**
     * Neither validation method checks the grant date.
     */
    public void setGrantDate(Date grantDate) {
      this.grantDate = grantDate;
    }

    public Date getGrantDate() {
      return grantDate;
    }
}

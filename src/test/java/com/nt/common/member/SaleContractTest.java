/*
 * Checks SaleContract validation, payment status and construction from a finance document, and
 * checks SaleContractAddon validation. fillValid sets every field the two checks need and
 * validContract adds one client Id. Each test then changes one thing to see which of isValid and
 * isValidBase rejects it. isValid is the check that demands client Ids and a property matching the
 * contract type. Length limits and the customer fields are left to isValidBase.
 */
package com.nt.common.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nt.common.DBConstant;
import com.nt.common.finance.FinanceDocument;
import com.nt.common.finance.Money;

import i.Id;

import java.util.Date;

import org.junit.Test;

public class SaleContractTest {
    /**
     * A single fixed instant is used for every date field.
     */
    static final Date DATE = new Date(1700000000000L);

    /** Sets every field that the validations require on a person contract. */
    static SaleContract fillValid(SaleContract contract) {
        contract.setNumber("N-1");
        contract.setDate(DATE);
        contract.setCustomer(new Customer(new Id(5), Member.MBR_PERSON));
        contract.setCPassSeries("4501");
        contract.setCPassNumber("123456");
        contract.setCPassReleaseDate(DATE);
        contract.setCustomerAddressSimple(new AddressSimple());
        contract.setSaleContractProperty(new SaleContractPropertyPerson());
        // The addon is built from contract.getId(), so the contract must already have its Id when
        // fillValid runs.
        contract.setSaleContractAddon(new SaleContractAddon(contract.getId(), new Id(2), new Id(3)));
        return contract;
    }

    static SaleContract validContract() {
        SaleContract contract = fillValid(new SaleContract(new Id(1), SaleContract.CONTRACT_WITH_PERSON, "", null));
        // isValid rejects a contract that has no client Ids, and fillValid does not set any.
        contract.setContractClientIds(new Id[] {new Id(7)});
        return contract;
    }

    /**
     * Wraps a CompanyInfo holding the given INN in an organization property; an empty INN makes an
     * organization contract invalid.
     */
    static SaleContractPropertyOrg orgProperty(String inn) {
        CompanyInfo info = new CompanyInfo();
        info.setINN(inn);
        SaleContractPropertyOrg property = new SaleContractPropertyOrg();
        property.setCompanyInfo(info);
        return property;
    }

    @Test
    public void completePersonContractIsValid() {
        SaleContract contract = validContract();
        assertTrue(contract.isValid());
        assertTrue(contract.isValidBase());
    }

    @Test
    public void paymentStatusFollowsTheBalance() {
        SaleContract contract = validContract();
        contract.setSum(new Money(1000, DBConstant.CURRENCY_RUB_ID));
        // With a sum set but no balance, the payment status stays undefined.
        assertEquals(SaleContract.PAYMENT_STATUS_UNDEFINED, contract.getPaymentStatus());

        // The balance is the amount still owed on a sum of 1000. A balance of 1000 means no
        // payments and 400 means partial. Both 0.004 and -0.004 count as paid, so a small
        // tolerance around zero applies on both sides. A balance of -50 lies beyond that tolerance
        // and means overpaid.
        double[] balances = {1000, 400, 0.004, -0.004, -50};
        int[] statuses = {SaleContract.PAYMENT_STATUS_NO_PAYMENTS, SaleContract.PAYMENT_STATUS_PARTIAL,
            SaleContract.PAYMENT_STATUS_PAID, SaleContract.PAYMENT_STATUS_PAID, SaleContract.PAYMENT_STATUS_OVERPAID};
        for (int i = 0; i < balances.length; i++) {
            contract.setBalanceSum(new Money(balances[i], DBConstant.CURRENCY_RUB_ID));
            assertEquals("balance " + balances[i], statuses[i], contract.getPaymentStatus());
        }

        // A balance in a currency other than the sum's gives an undefined status.
        contract.setBalanceSum(new Money(400, DBConstant.CURRENCY_USD_ID));
        assertEquals(SaleContract.PAYMENT_STATUS_UNDEFINED, contract.getPaymentStatus());

        // A zero sum gives an undefined status even when the balance is zero.
        contract.setSum(new Money(0, DBConstant.CURRENCY_RUB_ID));
        contract.setBalanceSum(new Money(0, DBConstant.CURRENCY_RUB_ID));
        assertEquals(SaleContract.PAYMENT_STATUS_UNDEFINED, contract.getPaymentStatus());
    }

    @Test
    public void propertyMustMatchTheContractType() {
        SaleContract contract = validContract();
        // An organization contract that still holds a person property fails both checks.
        contract.setContractType(SaleContract.CONTRACT_WITH_ORGANIZATION);
        assertFalse(contract.isValid());
        assertFalse(contract.isValidBase());

        contract.setSaleContractProperty(orgProperty("7701234567"));
        assertTrue(contract.isValid());
        contract.setSaleContractProperty(orgProperty(""));
        assertFalse(contract.isValid());

        contract.setSaleContractProperty(orgProperty("7701234567"));
        contract.setContractType(SaleContract.CONTRACT_WITH_PERSON);
        assertFalse(contract.isValid());
        assertFalse(contract.isValidBase());

        SaleContractPropertyPerson person = new SaleContractPropertyPerson();
        contract.setSaleContractProperty(person);
        // A corporate-person contract needs a person property that has a corporate company set.
        contract.setContractType(SaleContract.CONTRACT_WITH_CORPORATE_PERSON);
        assertFalse(contract.isValid());
        person.setCorporateCompany(new DefaultCompany(new Id(9)));
        assertTrue(contract.isValid());
        // An empty first phone number is expected to fail isValidBase.
        person.setPhoneNum1("");
        assertFalse(contract.isValidBase());
    }

    @Test
    public void isValidBaseLimitsLengthsAndIsValidNeedsAClient() {
        SaleContract contract = validContract();
        // A 21-character number passes isValid but fails isValidBase, so the length limits live
        // only in isValidBase.
        contract.setNumber("123456789012345678901");
        assertTrue(contract.isValid());
        assertFalse(contract.isValidBase());

        contract = validContract();
        // An 11-character passport series, an empty passport number, a 16-character fax and a
        // 31-character e-mail each fail isValidBase on their own.
        contract.setCPassSeries("12345678901");
        assertFalse(contract.isValidBase());
        contract = validContract();
        contract.setCPassNumber("");
        assertFalse(contract.isValidBase());
        contract = validContract();
        contract.setCustomerFax("1234567890123456");
        assertFalse(contract.isValidBase());
        contract = validContract();
        contract.setCustomerEMail("a234567890123456789012345678901");
        assertFalse(contract.isValidBase());

        contract = validContract();
        // Without client Ids the contract fails isValid but still passes isValidBase; a missing
        // customer then fails isValidBase as well.
        contract.setContractClientIds(null);
        assertFalse(contract.isValid());
        assertTrue(contract.isValidBase());
        contract.setCustomer(null);
        assertFalse(contract.isValidBase());
    }

    @Test
    public void contractFromDocumentKeepsItsData() {
        FinanceDocument document = new FinanceDocument(FinanceDocument.DOCUMENT_TYPE_CONTRACT);
        document.setId(new Id(11));
        document.setNumber("D-11");
        document.setDate(DATE);
        Money sum = new Money(250, DBConstant.CURRENCY_EUR_ID);
        document.setSum(sum);

        // The contract takes its Id, number and date from the document and keeps the very Money
        // object used as the sum.
        SaleContract contract = new SaleContract(document, SaleContract.CONTRACT_WITH_PERSON, null);
        assertEquals(new Id(11), contract.getId());
        assertEquals("D-11", contract.getNumber());
        assertEquals(DATE, contract.getDate());
        assertSame(sum, contract.getSum());

        // The contract status and getSysActive read back the same value.
        contract.setStatus(SaleContract.STATUS_ANNULED);
        assertEquals(SaleContract.STATUS_ANNULED, contract.getSysActive());
    }

    @Test
    public void addonNeedsEveryFieldAndNoNegativeAmount() {
        // An addon that has only its three Ids is invalid; it also needs the minimum prepayment,
        // the full payment and both dates. A zero amount is accepted, but a negative one is
        // rejected.
        SaleContractAddon addon = new SaleContractAddon(new Id(1), new Id(2), new Id(3));
        assertFalse(addon.isValid());
        addon.setMinPrepay(new Money(0, DBConstant.CURRENCY_RUB_ID));
        addon.setFullPayment(new Money(100, DBConstant.CURRENCY_RUB_ID));
        addon.setMinPrepayDate(DATE);
        addon.setFullPaymentDate(DATE);
        assertTrue(addon.isValid());
        addon.setFullPayment(new Money(-1, DBConstant.CURRENCY_RUB_ID));
        assertFalse(addon.isValid());
    }
}

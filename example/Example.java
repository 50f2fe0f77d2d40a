/*
 * Runs one sale contract through the library and prints what the library computes from it. It
 * fills a person contract with the customer's passport, address, property, addon, one client Id, a
 * sum and a balance. It then prints the contract's validity and payment status, a provider's
 * commission on the signing date, the reflected store method and one CSV row. Every printed value
 * comes from a library call; main only assembles the inputs.
 */
import com.nt.common.CSVUtil;
import com.nt.common.DBConstant;
import com.nt.common.Util;
import com.nt.common.finance.Money;
import com.nt.common.member.AddressSimple;
import com.nt.common.member.Customer;
import com.nt.common.member.Member;
import com.nt.common.member.Provider;
import com.nt.common.member.SaleContract;
import com.nt.common.member.SaleContractAddon;
import com.nt.common.member.SaleContractClient;
import com.nt.common.member.SaleContractPropertyPerson;

import i.Id;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Builds a sale contract as a caller of the library would, and prints what the library computes.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Date signed = new GregorianCalendar(2026, Calendar.MARCH, 2).getTime();

        SaleContractClient client = new SaleContractClient(new Id(7));
        client.setFirstNameE("Ivan");
        client.setLastNameE("Petrov");

        SaleContract contract = new SaleContract(new Id(1), SaleContract.CONTRACT_WITH_PERSON, "SC-2026-001",
            new Customer(new Id(10), Member.MBR_PERSON));
        contract.setDate(signed);
        contract.setCPassSeries("4501");
        contract.setCPassNumber("123456");
        contract.setCPassReleaseDate(signed);
        contract.setCustomerAddressSimple(new AddressSimple());
        contract.setSaleContractProperty(new SaleContractPropertyPerson());
        contract.setSaleContractAddon(new SaleContractAddon(contract.getId(), new Id(2), new Id(3)));
        // The contract refers to its clients only by Id, so the client object is used again only
        // for its toString in the CSV row.
        contract.setContractClientIds(new Id[] {client.getId()});
        contract.setSum(new Money(1500, DBConstant.CURRENCY_RUB_ID));
        contract.setBalanceSum(new Money(500, DBConstant.CURRENCY_RUB_ID));

        // The payment status is an index into the PAYMENT_STATUS text table; a value outside the
        // table would throw ArrayIndexOutOfBoundsException here.
        String status = SaleContract.PAYMENT_STATUS[contract.getPaymentStatus()];
        System.out.println("valid: " + contract.isValid());
        System.out.println("payment status: " + status);

        Provider provider = new Provider("ООО Тур", "Тур", "Tour Ltd", "Tour");
        // The signing date falls between the start dates of these two items, so the printed rate
        // shows which item the lookup picks for a date between them.
        provider.addNewCommissionItem(new GregorianCalendar(2026, Calendar.JANUARY, 1).getTime(), 8.0, new Id(2));
        provider.addNewCommissionItem(new GregorianCalendar(2026, Calendar.APRIL, 1).getTime(), 10.0, new Id(2));
        System.out.println("commission on " + Util.getDateDig(signed) + ": " + provider.getCommissionForDate(signed));

        Method store = SaleContract.getMethodSet();
        System.out.println("stored by: " + store.getDeclaringClass().getName() + "." + store.getName());

        // The sum is a double, so String.valueOf gives 1500.0, not 1500; encodeRow quotes any
        // field holding the column separator, a quote or a line break.
        System.out.println(CSVUtil.encodeRow(new String[] {
            contract.getNumber(), Util.getDateDig(contract.getDate()), String.valueOf(contract.getSum().getAmount()),
            status, client.toString()}));
    }
}

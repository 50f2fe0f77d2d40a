/*
 * Checks reference records of the member model: airlines built from a company, document names and
 * groups, consulates, legal forms, addresses, provider directions, contacts and sex prefixes.
 * Several tests check that setters trim their input, cut it to a fixed width and turn blank text
 * into null. Another test checks that equals compares these records by Id alone.
 */
package com.nt.common.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import i.Id;

import org.junit.Test;

public class ReferenceRecordsTest {
    @Test
    public void airlineCodesAndHtml() {
        DefaultCompany company = new DefaultCompany(new Id(1), "Аэрофлот", "АФЛ", "Aeroflot", "AFL");
        // Each code is expected trimmed and cut to its field width: " SUX " becomes "SU", "5550"
        // becomes "555", "AFLX" becomes "AFL" and "5 " becomes "5".
        Airline airline = new Airline(company, " SUX ", "5550", "AFLX", "5 ");
        assertEquals(new Id(1), airline.getId());
        assertEquals("SU", airline.getDesignatorIATA());
        assertEquals("555", airline.getNumcodeIATA());
        assertEquals("AFL", airline.getDesignatorICAO());
        assertEquals("5", airline.getCodeTKP());
        // The HTML summary is expected to begin with the labelled company name and to contain the
        // IATA designator line further on.
        assertTrue(airline.getHTML().indexOf("<b>Designator IATA:</b> SU<br>") > 0);
        assertTrue(airline.getHTML().startsWith("<b>Название:</b> Аэрофлот<br>"));
        // An empty designator on an airline built without a company is expected to read back as
        // null.
        assertNull(new Airline("", null, null, null).getDesignatorIATA());
    }

    @Test
    public void recordsEqualByTheirId() {
        // Records with equal Ids are equal even when their names differ; a different Id, null or
        // an object of another type is not equal.
        assertTrue(new DocName(new Id(1), "Паспорт", "Passport", null).equals(new DocName(new Id(1), "Виза", "Visa", null)));
        assertFalse(new DocName(new Id(1), null, null, null).equals(new DocName(new Id(2), null, null, null)));
        assertFalse(new DocName(new Id(1), null, null, null).equals(null));
        assertTrue(new DocGroup(new Id(3), "Визы", "Visas").equals(new DocGroup(new Id(3), null, null)));
        assertFalse(new DocGroup(new Id(3), null, null).equals("3"));
        assertTrue(new Consulate(new Id(4), null, null).equals(new Consulate(new Id(4), new Id(1), null)));
        assertTrue(new RepresentativeContact(new Id(5), null, null).equals(new RepresentativeContact(new Id(5), new Id(1), null)));
        assertFalse(new RepresentativeContact(new Id(5), null, null).equals(new RepresentativeContact(new Id(6), null, null)));
    }

    @Test
    public void recordsCutTheirFields() {
        Consulate consulate = new Consulate(new Id(1), new Id(2), null);
        assertEquals(new Id(2), consulate.getCountryId());
        assertNull(consulate.getAddressId());
        // The fax number is expected to be trimmed.
        consulate.setFax(" 123 ");
        assertEquals("123", consulate.getFax());

        // After the leading space is trimmed the name still has 33 characters and is expected to
        // be cut to DocName.SIZEOF_NAMES_FIELD.
        DocName name = new DocName(new Id(1), " 123456789012345678901234567890XYZ", null, new Id(7));
        assertEquals(DocName.SIZEOF_NAMES_FIELD, name.getNameRus().length());
        assertEquals(new Id(7), name.getDocGroupId());

        CompanyLegalForm form = new CompanyLegalForm(new Id(1), "Общество с ограниченной ответственностью", "ООО");
        assertEquals("ООО", form.toString());
        // The input " ОАОЗТ " trims to five letters, and the setter cuts it to four, giving
        // "ОАОЗ".
        form.setAbbreviation(" ОАОЗТ ");
        assertEquals("ОАОЗ", form.getAbbreviation());

        InsuranceCompany insurer = new InsuranceCompany(new DefaultCompany(new Id(8), "Страховая", "Страх", null, null));
        assertEquals(new Id(8), insurer.getId());
        assertEquals("Страх", insurer.getShortName());
        // Wrapping a company as an insurer is expected to mark the record active, with a sysActive
        // of 1.
        assertEquals(1, insurer.getSysActive());

        CompanyInfo info = new CompanyInfo();
        // A new CompanyInfo reports an empty INN rather than null, but a null bank Id.
        assertEquals("", info.getINN());
        assertNull(info.getBankId());

        Address address = new Address(new Id(1), new Id(2), "ул. Ленина, 1", "1234567890123456");
        // After trimming, the 16-digit zip code is cut to 15 characters.
        address.setZipCode(" 1234567890123456 ");
        assertEquals("123456789012345", address.getZipCode());
        assertEquals("ул. Ленина, 1", address.toString());
        AddressSimple simple = new AddressSimple();
        // A zip code made only of spaces is expected to become null.
        simple.setZipCode("   ");
        assertNull(simple.getZipCode());

        ProviderDirection direction = new ProviderDirection();
        direction.setCommission(" 10% до 1 мая, 12% после этой даты ");
        // The long commission text is cut to SIZEOF_COMMISSION, and a new direction starts with
        // STATUS_ACTIVE.
        assertEquals(ProviderDirection.SIZEOF_COMMISSION, direction.getCommission().length());
        assertEquals(ProviderDirection.STATUS_ACTIVE, direction.getStatus());

        RepresentativeContact contact = new RepresentativeContact();
        contact.setContacts("   ");
        assertNull(contact.getContacts());

        // A SexPrefix built with a null Id keeps null, and its toString gives the abbreviation.
        assertNull(new SexPrefix(null, "Mister", "Mr").getId());
        assertEquals("Mr", new SexPrefix(new Id(1), "Mister", "Mr").toString());
        SaleContractClient client = new SaleContractClient(new Id(1));
        // The client takes its prefix from an integer code, and the prefix chosen for 9 is
        // expected to carry the abbreviation "Mr".
        client.setSexPrefix(9);
        assertEquals("Mr", client.getSexPrefix().getAbbr());
    }
}

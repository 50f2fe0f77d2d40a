/*
 * Checks the agency model: the validity rules of Agency, the normalisation done by AgencyContract
 * setters, AgencyUnit equality, toString of the named reference types and cloning of
 * AgencyCommission. validAgency builds a fresh agency that passes isValid. Each case then changes
 * one field from it to show which rule fails.
 */
package com.nt.common.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import i.Id;

import org.junit.Test;

public class AgencyTest {
    static Agency validAgency() {
        Agency agency = new Agency(new Id(1));
        agency.setFullName("ООО Агентство");
        agency.setShortName("Агентство");
        agency.setCode(" AB12 ");
        agency.setAgencyType(Agency.AGENCY_TYPE_SINGLE);
        agency.setAddressId(new Id(2));
        agency.setCuratorId(new Id(3));
        agency.setUnitId(new Id(4));
        return agency;
    }

    @Test
    public void agencyValidity() {
        Agency agency = validAgency();
        assertTrue(agency.isValid());
        // A three-character code makes the agency invalid, while an eight-character code is cut by
        // setCode to its first six.
        agency.setCode("AB1");
        assertFalse(agency.isValid());
        agency.setCode("ABCDEFGH");
        assertEquals("ABCDEF", agency.getCode());

        agency = validAgency();
        // A network-type agency is invalid until it has a network id.
        agency.setAgencyType(Agency.AGENCY_TYPE_NETWORK);
        assertFalse(agency.isValid());
        agency.setNetworkId(new Id(5));
        assertTrue(agency.isValid());

        // A default-constructed agency fails validation, and a missing short name alone makes an
        // otherwise valid agency invalid.
        assertFalse(new Agency().isValid());
        agency = validAgency();
        agency.setShortName(null);
        assertFalse(agency.isValid());
    }

    @Test
    public void contractRequisites() {
        AgencyContract contract = new AgencyContract();
        // The INN is trimmed and kept only at 10 or 12 characters, and 9, 13 or null all leave it
        // null.
        contract.setINN(" 1234567890 ");
        assertEquals("1234567890", contract.getINN());
        contract.setINN("123456789012");
        assertEquals("123456789012", contract.getINN());
        contract.setINN("123456789");
        assertNull(contract.getINN());
        contract.setINN("1234567890123");
        assertNull(contract.getINN());
        contract.setINN(null);
        assertNull(contract.getINN());

        // The BIK is trimmed and cut to nine characters, so 0123456789 becomes 012345678.
        contract.setBIK(" 0123456789 ");
        assertEquals("012345678", contract.getBIK());
        // A blank comment becomes null, and a null commission map is replaced by an empty one, so
        // isEmpty can be called without a null check.
        contract.setComment("   ");
        assertNull(contract.getComment());
        contract.setCommissionMap(null);
        assertTrue(contract.getCommissionMap().isEmpty());
        contract.setNumber("A-7");
        assertEquals("A-7", contract.toString());
    }

    @Test
    public void unitsNetworksZonesAndCommissions() {
        AgencyUnit unit = new AgencyUnit();
        unit.setId(new Id(1));
        unit.setName("Центр");
        AgencyUnit same = new AgencyUnit();
        same.setId(new Id(1));
        // Units with the same id are equal, a unit with an id differs from one without, two units
        // without ids are equal, and comparing with null gives false.
        assertTrue(unit.equals(same));
        assertFalse(unit.equals(new AgencyUnit()));
        assertTrue(new AgencyUnit().equals(new AgencyUnit()));
        assertFalse(unit.equals(null));

        AgencyNetwork network = new AgencyNetwork();
        network.setName("Сеть");
        assertEquals("Сеть", network.toString());
        AgencyZone zone = new AgencyZone();
        zone.setName("Север");
        assertEquals("Север", zone.toString());
        AgencyContractTemplate template = new AgencyContractTemplate();
        template.setName("Типовой");
        assertEquals("Типовой", template.toString());

        AgencyCommission commission = new AgencyCommission(new Id(1));
        commission.setAgencyContractId(new Id(2));
        commission.setTourProductTemplateId(new Id(3));
        commission.setPercent(7.5f);
        // clone gives the copy its own contract id object rather than sharing the original's and
        // keeps the percent. Ids that were never set stay null in the copy.
        AgencyCommission copy = (AgencyCommission) commission.clone();
        assertEquals(new Id(2), copy.getAgencyContractId());
        assertNotSame(commission.getAgencyContractId(), copy.getAgencyContractId());
        assertEquals(7.5f, copy.getPercent(), 0);
        AgencyCommission blankCopy = (AgencyCommission) new AgencyCommission(new Id(4)).clone();
        assertEquals(new Id(4), blankCopy.getId());
        assertNull(blankCopy.getAgencyContractId());
        assertNull(blankCopy.getTourProductTemplateId());
    }
}

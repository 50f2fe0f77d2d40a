/*
 * Checks supplier records and their codes. Supplier setters trim their input, turn blank text into
 * null and cut URLs to a fixed size, and clone gives a separate object. SupplierContract trims and
 * cuts the INN and maps its deadline type to a display name. The bus-tour and hotel-room codes
 * hash and compare by the two Ids that follow the code's own Id.
 */
package com.nt.common.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nt.common.Util;

import i.Id;

import org.junit.Test;

public class SupplierTest {
    @Test
    public void suppliersAndContracts() {
        Supplier supplier = new Supplier(new Id(1));
        supplier.setFullName("ООО Поставщик");
        supplier.setPhones("   ");
        // Phones made only of spaces become null.
        assertNull(supplier.getPhones());
        supplier.setURL(" http://example.org ");
        assertEquals("http://example.org", supplier.getURL());
        // A 120-character URL is kept whole, while a 160-character one is cut to
        // Supplier.SIZEOF_URL.
        supplier.setURL(Util.createString('u', 120));
        assertEquals(120, supplier.getURL().length());
        supplier.setURL(Util.createString('u', 160));
        assertEquals(Supplier.SIZEOF_URL, supplier.getURL().length());
        Supplier copy = (Supplier) supplier.clone();
        assertNotSame(supplier, copy);
        assertEquals("ООО Поставщик", copy.getFullName());

        SupplierContract contract = new SupplierContract();
        contract.setINN(" 123456789012 ");
        // After trimming, the 12-digit INN is cut to 10 characters.
        assertEquals("1234567890", contract.getINN());
        contract.setNumber("S-1");
        assertEquals("S-1", contract.toString());
        contract.setDeadlineType(SupplierContract.DEADLINE_TYPE_BEFORE);
        // deadlineTypeNames is indexed by the deadline type constant.
        assertEquals("за <n> дней до даты предоставления", SupplierContract.deadlineTypeNames[contract.getDeadlineType()]);

        SupplierContractType type = new SupplierContractType();
        type.setName("Агентский");
        assertEquals("Агентский", type.toString());
    }

    @Test
    public void codesHashAndCompareByTheirTwoIds() {
        SupplierBusTourCode tour = new SupplierBusTourCode(new Id(1), new Id(10), new Id(20), " CODE ");
        assertEquals("CODE", tour.getDefaultCode());
        // The hash is the sum of the second and third Ids, here 10 + 20 = 30.
        assertEquals(30, tour.hashCode());
        SupplierBusTourCode swapped = new SupplierBusTourCode(new Id(2), new Id(20), new Id(10), "X");
        // The order goes by the second Id and then the third, so a code with the pair swapped
        // sorts after. A code with a different own Id and code text but the same pair compares as
        // 0.
        assertTrue(tour.compareTo(swapped) < 0 && swapped.compareTo(tour) > 0);
        assertEquals(0, tour.compareTo(new SupplierBusTourCode(new Id(4), new Id(10), new Id(20), "Y")));
        SupplierBusTourCode partial = new SupplierBusTourCode(new Id(3));
        partial.setSupplierId(new Id(10));
        // With only the supplier Id 10 set, the hash is 10, and the missing third Id makes this
        // code sort before the full one.
        assertEquals(10, partial.hashCode());
        assertTrue(partial.compareTo(tour) < 0);

        SupplierHotelRoomCode room = new SupplierHotelRoomCode(new Id(1), new Id(10), new Id(25), "R");
        // The hash is 10 + 25 = 35; a code with neither Id set hashes to 0 and sorts before this
        // one.
        assertEquals(35, room.hashCode());
        assertEquals(0, new SupplierHotelRoomCode(new Id(2)).hashCode());
        assertTrue(room.compareTo(new SupplierHotelRoomCode(new Id(2))) > 0);
        SupplierHotelRoomCode swappedRoom = new SupplierHotelRoomCode(new Id(3), new Id(25), new Id(10), "S");
        assertTrue(room.compareTo(swappedRoom) < 0 && swappedRoom.compareTo(room) > 0);
    }
}

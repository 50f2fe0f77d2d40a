/*
 * Exercises the person, staff, company and user types of the member model through their
 * constructors, fill copying and ordering. The static person helper builds a DefaultPerson from an
 * Id and three name parts. Each test wraps these persons in UserPerson, AgencyStaff, Employee,
 * Customer, UserCompany or UserProfile and checks that names, Ids, principals and statuses carry
 * across the wrapping. The tests share no state and each builds its own fixtures.
 */
package com.nt.common.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import i.Id;

import java.util.Date;

import org.junit.Test;

public class PersonCompanyTest {
    /**
     * Sets only the Id and the three name parts, so later asserts see nothing else from the
     * fixture; middle may be null or empty to cover the case of no middle name.
     */
    static DefaultPerson person(long id, String last, String first, String middle) {
        DefaultPerson person = new DefaultPerson(new Id(id));
        person.setLastName(last);
        person.setFirstName(first);
        person.setMiddleName(middle);
        return person;
    }

    @Test
    public void personNamesAndOrder() {
        // The last name is passed with padding and is expected to be trimmed before both the short
        // name and the full string are built.
        DefaultPerson ivanov = person(1, " Ivanov ", "Ivan", "Petrovich");
        assertEquals("Ivanov I. P.", ivanov.getShortName());
        assertEquals("Ivanov Ivan Petrovich", ivanov.toString());
        // An empty middle name is expected to read back as null and to drop the second initial
        // from the short name.
        DefaultPerson petrov = person(2, "Petrov", "Petr", "");
        assertNull(petrov.getMiddleName());
        assertEquals("Petrov P.", petrov.getShortName());
        assertEquals("Petrov Petr", petrov.toString());
        // A 33-character last name is expected to be cut to Person.SIZEOF_LASTNAME.
        assertEquals(Person.SIZEOF_LASTNAME, person(3, "123456789012345678901234567890XYZ", "A", null).getLastName().length());

        assertTrue(ivanov.compareTo(petrov) < 0);
        // Comparing with a String that is not a person is expected to give -1 rather than throw.
        assertEquals(-1, ivanov.compareTo("Ivanov"));
        DefaultPerson twin = person(4, "Ivanov", "Ivan", "Petrovich");
        // Names are equal and neither twin has a birth date, so the result is 0 even though the
        // Ids 1 and 4 differ; the earlier birth date then breaks the tie.
        assertEquals(0, ivanov.compareTo(twin));
        ivanov.setBirthDate(new Date(1000));
        twin.setBirthDate(new Date(2000));
        assertTrue(ivanov.compareTo(twin) < 0);

        UserPerson user = new UserPerson(person(5, "Ivanov", "Ivan", null), "ivanov", User.USERSTATUS_ACTIVE);
        UserPerson other = new UserPerson(person(6, "Ivanov", "Ivan", null), "ivanov2", User.USERSTATUS_ACTIVE);
        // The names are the same, so the order is expected to fall to the principals, with
        // "ivanov" before "ivanov2".
        assertTrue(user.compareTo(other) < 0);
    }

    @Test
    public void fillCopiesWhatTheSourceHas() {
        DefaultPerson source = person(7, "Sidorov", "Semen", null);
        source.setContactInfo("phone");
        source.setSex(Person.SEX_TYPE_MALE_ID);
        // The Id, contact info and sex come from the source person; the principal is passed with
        // padding and is expected back trimmed.
        AgencyStaff staff = new AgencyStaff(source, "  sidorov  ", User.USERSTATUS_ACTIVE);
        assertEquals(new Id(7), staff.getId());
        assertEquals("sidorov", staff.getPrincipal());
        assertEquals("phone", staff.getContactInfo());
        assertEquals(Person.SEX_TYPE_MALE_ID, staff.getSex());
        staff.setAgencyId(new Id(3));
        staff.setPosition(" Manager ");
        staff.setCommissioner(true);

        AgencyStaff copy = new AgencyStaff();
        // fill on an empty AgencyStaff is expected to take the agency Id, the trimmed position,
        // the principal and the commissioner flag from the source.
        copy.fill(staff);
        assertEquals(new Id(3), copy.getAgencyId());
        assertEquals("Manager", copy.getPosition());
        assertEquals("sidorov", copy.getPrincipal());
        assertTrue(copy.isCommissioner());

        StructureUnitPosition[] positions = {new StructureUnitPosition(new Id(1), new Id(2))};
        Employee employee = new Employee(staff, positions, "note");
        assertEquals("Sidorov", employee.getLastName());
        assertEquals("sidorov", employee.getPrincipal());
        // assertSame shows the employee keeps the caller's array, so later changes to that array
        // are seen through the employee.
        assertSame(positions, employee.getUnitPositions());
        Employee employeeCopy = new Employee(new Id(9));
        // employeeCopy was built with Id 9, yet after fill it carries the source Id 7.
        employeeCopy.fill(employee);
        assertEquals("note", employeeCopy.getNote());
        assertEquals(new Id(7), employeeCopy.getId());

        SupplierStaff supplierStaff = new SupplierStaff();
        supplierStaff.fill(source);
        assertEquals("Sidorov", supplierStaff.getLastName());

        // The customer starts as a company, and filling it from a person is expected to switch its
        // type to MBR_PERSON.
        Customer customer = new Customer(new Id(10), Member.MBR_COMPANY);
        customer.fill(source);
        assertEquals(Member.MBR_PERSON, customer.getType());
    }

    @Test
    public void companiesAndUsers() {
        // The full name is expected trimmed and toString is expected to give the short name; an
        // empty short name or a default-constructed company is invalid.
        DefaultCompany company = new DefaultCompany(new Id(1), " ООО Ромашка ", "Ромашка", null, null);
        assertTrue(company.isValid());
        assertEquals(Member.MBR_COMPANY, company.getType());
        assertEquals("ООО Ромашка", company.getFullName());
        assertEquals("Ромашка", company.toString());
        assertFalse(new DefaultCompany(new Id(2), "Full", "", null, null).isValid());
        assertFalse(new DefaultCompany().isValid());
        // A 60-character short name is expected to be cut to Company.SIZEOF_SHORTNAME.
        assertEquals(Company.SIZEOF_SHORTNAME, new DefaultCompany(null, null, "123456789012345678901234567890123456789012345678901234567890", null, null).getShortName().length());

        UserCompany user = new UserCompany(company, "romashka", User.USERSTATUS_DISABLED);
        assertEquals(new Id(1), user.getId());
        assertEquals("Ромашка", user.getShortName());
        UserCompany copy = new UserCompany();
        copy.fill(user);
        assertEquals("romashka", copy.getPrincipal());
        assertEquals(User.USERSTATUS_DISABLED, copy.getUserStatus());
        // A UserCompany built without a source reports USERSTATUS_NOT_EXISTS.
        assertEquals(User.USERSTATUS_NOT_EXISTS, new UserCompany().getUserStatus());

        UserProfile profile = new UserProfile(user);
        // The set returned by getMembershipPrincipalSet is live, so an add made through one call
        // is seen by the next call.
        profile.getMembershipPrincipalSet().add("admins");
        assertTrue(profile.getMembershipPrincipalSet().contains("admins"));
    }
}

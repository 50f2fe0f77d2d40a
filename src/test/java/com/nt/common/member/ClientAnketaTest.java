/*
 * Checks that ClientAnketa setters coerce what they are given. Unknown codes fall back to a fixed
 * value, text is trimmed and either cut or blanked to null, and switching the member type to a
 * person drops the company info.
 */
package com.nt.common.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ClientAnketaTest {
    @Test
    public void settersNormaliseTheirValues() {
        ClientAnketa anketa = new ClientAnketa();
        // Sex is -1 before it is set, yet setSex(-1) stores FEMALE, so the unset value cannot be
        // restored through the setter.
        assertEquals(-1, anketa.getSex());
        anketa.setSex(ClientAnketa.MALE);
        assertEquals(ClientAnketa.MALE, anketa.getSex());
        anketa.setSex(-1);
        assertEquals(ClientAnketa.FEMALE, anketa.getSex());
        // An unknown marital status such as 7 becomes NOT_MARRIED. A new form starts as
        // SUBSCRIBER, and subscribe status 2 becomes NOT_SUBSCRIBER.
        anketa.setMaritalStatus(7);
        assertEquals(ClientAnketa.NOT_MARRIED, anketa.getMaritalStatus());
        anketa.setMaritalStatus(ClientAnketa.MARRIED);
        assertEquals(ClientAnketa.MARRIED, anketa.getMaritalStatus());
        assertEquals(ClientAnketa.SUBSCRIBER, anketa.getSubscribeStatus());
        anketa.setSubscribeStatus(2);
        assertEquals(ClientAnketa.NOT_SUBSCRIBER, anketa.getSubscribeStatus());

        // The series is trimmed and then cut to ten characters, which keeps the space that follows
        // 234.
        anketa.setPassSeries(" 45 01 234 567 ");
        assertEquals("45 01 234 ", anketa.getPassSeries());
        anketa.setPhone1("   ");
        assertNull(anketa.getPhone1());
        anketa.setEmail(" a@b.c ");
        assertEquals("a@b.c", anketa.getEmail());
    }

    @Test
    public void memberTypeKeepsCompanyInfoOnlyForCompanies() {
        ClientAnketa anketa = new ClientAnketa();
        CompanyInfo info = new CompanyInfo();
        anketa.setCompanyInfo(info);
        // A type of 5 is stored as TYPE_COMPANY and keeps the company info, while switching to
        // TYPE_PERSON sets the company info to null.
        anketa.setMemberType(5);
        assertEquals(ClientAnketa.TYPE_COMPANY, anketa.getMemberType());
        assertSame(info, anketa.getCompanyInfo());
        anketa.setMemberType(ClientAnketa.TYPE_PERSON);
        assertEquals(ClientAnketa.TYPE_PERSON, anketa.getMemberType());
        assertNull(anketa.getCompanyInfo());
    }
}

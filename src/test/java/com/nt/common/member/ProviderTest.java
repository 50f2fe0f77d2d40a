/*
 * Checks how Provider chooses a commission rate by date. Each addNewCommissionItem adds a rate
 * that takes effect from its start date. getCommissionForDate returns the rate in force on a given
 * date, and getCurrentCommission returns the rate in force now. A date before the first start, or
 * a provider with no rates, makes both getters throw FinanceException.
 */
package com.nt.common.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.nt.common.finance.FinanceException;

import i.Id;

import java.util.Date;

import org.junit.Test;

public class ProviderTest {
    @Test
    public void commissionInForceOnADate() throws FinanceException {
        Provider provider = new Provider();
        provider.addNewCommissionItem(new Date(100), 5.0, new Id(1));
        provider.addNewCommissionItem(new Date(300), 7.5, new Id(1));

        // Date 200 lies between the starts 100 and 300, so the rate that began at 100 still
        // applies.
        assertEquals(5.0, provider.getCommissionForDate(new Date(200)), 0);
        assertEquals(7.5, provider.getCommissionForDate(new Date(400)), 0);
        assertEquals(7.5, provider.getCurrentCommission(), 0);
        // A start date far in the future is not yet in force, so the current rate stays 7.5.
        provider.addNewCommissionItem(new Date(Long.MAX_VALUE / 2), 9.0, new Id(1));
        assertEquals(7.5, provider.getCurrentCommission(), 0);
        try {
            provider.getCommissionForDate(new Date(50));
            fail();
        } catch (FinanceException expected) {
        }
    }

    @Test
    public void noRatesThrow() {
        Provider provider = new Provider();
        try {
            provider.getCurrentCommission();
            fail();
        } catch (FinanceException expected) {
        }
        try {
            provider.getCommissionForDate(new Date(200));
            fail();
        } catch (FinanceException expected) {
        }
    }
}

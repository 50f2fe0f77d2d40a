/*
 * Checks status values, their texts and comparisons, and that SysStatus and DBConstant keep
 * matching tables.
 */
package com.nt.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class SysStatusTest {
    @Test
    public void statusTextsAndComparison() throws SysStatus.ValueRangeException {
        // Each status's int value equals its index, and both classes' text tables give the same
        // text at that index, so the two tables must change together.
        for (int i = 0; i < SysStatus.ALL_STATUSES.length; i++) {
            assertEquals(i, SysStatus.ALL_STATUSES[i].intValue());
            assertEquals(SysStatus.STATUS_TEXT[i], SysStatus.ALL_STATUSES[i].getText());
            assertEquals(i, DBConstant.ALL_STATUSES_INT[i]);
            assertEquals(DBConstant.STATUS_TEXT[i], SysStatus.ALL_STATUSES[i].getText());
        }
        assertEquals("Объект блокирован", SysStatus.STATUS_DISABLED.getText());
        // equals accepts an Integer or a SysStatus of the same value, but not a String.
        assertTrue(SysStatus.STATUS_ACTIVE.equals(new Integer(1)));
        assertTrue(SysStatus.STATUS_ACTIVE.equals(new SysStatus(1)));
        assertFalse(SysStatus.STATUS_ACTIVE.equals("1"));
        assertEquals(new SysStatus(2).hashCode(), SysStatus.STATUS_DISABLED.hashCode());
        assertTrue(SysStatus.STATUS_DELETED.compareTo(SysStatus.STATUS_ACTIVE) < 0);
        // compareTo with another Number uses its int value, so 1.9 counts as 1; a non-number such
        // as a String gives -1.
        assertEquals(0, SysStatus.STATUS_ACTIVE.compareTo(new Double(1.9)));
        assertEquals(-1, SysStatus.STATUS_DISABLED.compareTo("2"));
        assertEquals(DBConstant.CURRENCY_EUR_ID, DBConstant.DEFAULT_CURRENCY_ID);
    }

    @Test
    public void textOutOfRangeThrows() {
        // Values just past either end of the text table throw on getText instead of returning a
        // text.
        try {
            new SysStatus(3).getText();
            fail();
        } catch (SysStatus.ValueRangeException expected) {
        }
        try {
            new SysStatus(-1).getText();
            fail();
        } catch (SysStatus.ValueRangeException expected) {
        }
    }
}

/*
 * Checks Util's lookups and environment probes. These cover currency codes to ids, code page names
 * to MIME charsets, OS detection against the os.name property, the production-mode system property
 * and finding the origin of a RemoteException.
 */
package com.nt.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.rmi.RemoteException;

import org.junit.Test;

public class UtilEnvironmentTest {
    @Test
    public void lookups() {
        // Codes are trimmed and matched without regard to case, and an unknown code such as GBP
        // gives null.
        assertEquals(DBConstant.CURRENCY_USD_ID, Util.getCurrencyId(" usd "));
        assertEquals(DBConstant.CURRENCY_BYR_ID, Util.getCurrencyId("BYR"));
        assertNull(Util.getCurrencyId("GBP"));
        assertEquals("windows-1251", Util.convertCP2MIME("CP1251"));
        assertEquals("UTF-8", Util.convertCP2MIME("UTF-8"));
        assertNull(Util.convertCP2MIME(null));
    }

    @Test
    public void environment() {
        // The expected flag is computed from the same os.name property, so the test passes on any
        // OS, and the xNIX and Windows checks run only on Linux.
        boolean linux = System.getProperty("os.name").toLowerCase().indexOf("linux") > -1;
        assertEquals(linux, Util.isLinux());
        assertEquals(linux, Util.sysInfoGetOS() == Util.OS_LUNIX);
        if (linux) {
            assertTrue(Util.isxNIX());
            assertFalse(Util.isWindows());
        }

        // System properties are shared by the whole JVM, so the prior value is saved and put back
        // in finally; when it was unset beforehand, clearProperty has already removed it.
        String saved = System.getProperty(Util.PROPERTY_NAME_PRODUCTION_MODE);
        try {
            System.setProperty(Util.PROPERTY_NAME_PRODUCTION_MODE, "TRUE");
            assertTrue(Util.isProductionMode());
            System.clearProperty(Util.PROPERTY_NAME_PRODUCTION_MODE);
            assertFalse(Util.isProductionMode());
        } finally {
            if (saved != null)
                System.setProperty(Util.PROPERTY_NAME_PRODUCTION_MODE, saved);
        }

        IllegalStateException cause = new IllegalStateException();
        // getOrigin returns the cause held in the RemoteException, the exception itself when it
        // has no cause, and null for null.
        assertSame(cause, Util.getOrigin(new RemoteException("remote", cause)));
        RemoteException plain = new RemoteException("remote");
        assertSame(plain, Util.getOrigin(plain));
        assertNull(Util.getOrigin(null));
    }
}

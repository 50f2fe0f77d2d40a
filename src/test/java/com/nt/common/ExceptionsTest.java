/*
 * Checks how the exception classes build their messages.
 */
package com.nt.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExceptionsTest {
    @Test
    public void appExceptionCarriesItsCausesTrace() {
        IllegalStateException cause = new IllegalStateException("disk full");
        AppException e = new AppException("save failed", cause);
        // AppException folds the cause's class, message and stack trace into its own message,
        // which is why the test class name appears, and leaves getCause() unset.
        assertTrue(e.getMessage().startsWith("save failed\nCaused by: java.lang.IllegalStateException: disk full"));
        assertTrue(e.getMessage().indexOf("ExceptionsTest") > 0);
        assertNull(e.getCause());
        // With no message of its own, the text starts with the line break before Caused by.
        assertTrue(new AppException(cause).getMessage().startsWith("\nCaused by: "));
        assertEquals("plain", new AppException("plain").getMessage());

        // ServerAppException falls back to DEFAULT_MESSAGE when it is given only a cause.
        assertTrue(new ServerAppException(cause).getMessage().startsWith(ServerAppException.DEFAULT_MESSAGE + "\nCaused by: "));
        assertEquals("server", new ServerAppException("server").getMessage());
        assertTrue(new ServerAppException("server", cause).getMessage().indexOf("disk full") > 0);
    }

    @Test
    public void messageOnlyExceptions() {
        assertEquals("biz", new BizException("biz").getMessage());
        assertNull(new BizException().getMessage());
        assertEquals("gds", new GDSException("gds").getMessage());
        assertEquals("room", new AccomodationException("room").getMessage());
    }
}

package com.nt.common;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class AppException extends Exception {
        public static final boolean CAUSE_ENABLED = false;

    public static String stackTraceToString(Throwable throwable) {
	Writer result = new StringWriter();
	PrintWriter printWriter = new PrintWriter(result);
	throwable.printStackTrace(printWriter);
	return result.toString();
    }

    /**
     * <code>AppException</code> constructor
       @param message the detail message.
     */
    public AppException(String message) {
	this(message, null);
    }

    /**
     * <code>AppException</code> constructor
       @param cause the root cause (usually from using a underlying resource or a runtime exception)
     */
    public AppException(Throwable cause) {
	// The message is empty, so the text starts with the newline before "Caused by:".
	this("", cause);
    }

    /**
     * <code>AppException</code> constructor
       @param message the detail message.
       @param cause the root cause (usually from using a underlying resource or a runtime exception)
     */
    public AppException(String message, Throwable cause) {
	// The cause's stack trace is folded into the message text, and null is passed as the cause, so
	// getCause() returns null. A null message becomes the text "null", even with no cause.
	super(
		message
		+ (
			    cause != null
		    ? ("\nCaused by: " + stackTraceToString(cause))
		    : ""
	      )
	      , null
	      );
    }

}

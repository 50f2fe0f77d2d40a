/*
 * Checked exception carrying an optional detail message, with no further state.
 */
package com.nt.common;

public class GDSException extends Exception {
        public GDSException() {super();}
        public GDSException(String s) {super(s);}
}

/*
 * Checked exception with an optional detail message and no added state.
 */
package com.nt.common;

public class AccomodationException extends Exception {

    public AccomodationException()  {
        super();
    }

    public AccomodationException(String s) {
        super(s);
    }

}

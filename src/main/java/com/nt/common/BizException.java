/*
 * Checked exception with an optional message; getMessage only returns the superclass message
 * unchanged.
 */
package com.nt.common;

public class BizException extends Exception {
    public BizException()   {
        super();
    }

    public BizException(String s) {
        super(s);
    }

  public String getMessage() {
    return super.getMessage();
  }
      
}

/*
 * Null-tolerant wrapper: null gives an empty string, and other text goes to Util.htmlEncode.
 */
package com.nt.common;

public class HTMLUtil {

  public static String encode(String s) {
    if (s != null) {
      return Util.htmlEncode(s);
    }
    return "";
  }
  
}

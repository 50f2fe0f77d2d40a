/*
 * Builds CSV text from strings. A field is quoted only when it holds a quote, the column separator
 * or the row separator, and its inner quotes are doubled. Fields in a row are joined by the column
 * separator, which depends on the default locale's decimal separator.
 */
package com.nt.common;

import java.io.IOException;
import java.io.Writer;
import java.text.DecimalFormat;

public class CSVUtil {
  
  public static final char DECIMAL_SEPARATOR = ((DecimalFormat) DecimalFormat.getNumberInstance()
    )
    .getDecimalFormatSymbols()
      .getDecimalSeparator();
  /**
   * Where the decimal separator is a comma, columns are split by semicolons so a number like 1,5
   * stays in one field; otherwise a comma is used.
   */
  public static final char COLUMN_SEPARATOR = DECIMAL_SEPARATOR == ','
    ? ';'
    : ',';
  public static final char ROW_SEPARATOR = '\n';
  
  public static String encode(String s) {
    String p = s;
    if (p == null) p = "";
    // Null becomes an empty field; a value such as a"b is written as "a""b" inside quotes.
    if (p.indexOf('"') == -1 && p.indexOf(COLUMN_SEPARATOR) == -1 && p.indexOf(ROW_SEPARATOR) == -1) {
      return p;
    }
    else {
      return '"' + Util.replaceAllSubstring(p, "\"", "\"\"") + '"';
    }
  }

  public static void encodeTo(StringBuffer sb, String s){
    String p = s;
    if (p == null) p = "";
    if (p.indexOf('"') == -1 && p.indexOf(COLUMN_SEPARATOR) == -1 && p.indexOf(ROW_SEPARATOR) == -1) {
      sb.append(p);
    }
    else {
      sb.append('"');
      sb.append(Util.replaceAllSubstring(p, "\"", "\"\""));
      sb.append('"');
    }
  }
  
  public static void encodeTo(Writer w, String s) throws IOException {
    String encoded = encode(s);
    if (encoded != null) {
      w.write(encoded);
    }
  }
  
  /**
   * No separator follows the last field, and no row separator is written.
   */
  public static void encodeRowTo(Writer w, String[] fields) throws IOException {
    int l = fields.length;
    for(int i = 0; i < l; i++) {
      if (i > 0) w.write(COLUMN_SEPARATOR);
      encodeTo(w, fields[i]);
    }
  }

  public static String encodeRow(String[] fields) {
    int l = fields.length;
    StringBuffer sbf = new StringBuffer();
    for(int i = 0; i < l; i++) {
      if (i > 0) sbf.append(COLUMN_SEPARATOR);
      encodeTo(sbf, fields[i]);
    }
    return sbf.toString();
  }
  
}/*class CSVUtil*/

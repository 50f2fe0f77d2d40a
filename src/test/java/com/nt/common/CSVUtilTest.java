/*
 * Checks that CSV encoding quotes a value only when it holds a quote, the column separator or a
 * line break, and doubles the quotes inside it.
 */
package com.nt.common;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import org.junit.Test;

public class CSVUtilTest {
    static final String SEP = String.valueOf(CSVUtil.COLUMN_SEPARATOR);

    @Test
    public void quotesOnlyWhatNeedsIt() throws Exception {
        // The column separator is ';' when the decimal separator is ',' and ',' otherwise, so a
        // decimal comma is not taken for a column break.
        assertEquals(CSVUtil.DECIMAL_SEPARATOR == ',' ? ";" : ",", SEP);
        assertEquals("plain", CSVUtil.encode("plain"));
        assertEquals("", CSVUtil.encode(null));
        assertEquals("\"a\"\"b\"", CSVUtil.encode("a\"b"));
        assertEquals("\"x" + SEP + "y\"", CSVUtil.encode("x" + SEP + "y"));
        assertEquals("\"line 1\nline 2\"", CSVUtil.encode("line 1\nline 2"));

        String[] row = {"a", null, "x" + SEP + "y", "q\""};
        String expected = "a" + SEP + SEP + "\"x" + SEP + "y\"" + SEP + "\"q\"\"\"";
        assertEquals(expected, CSVUtil.encodeRow(row));
        StringWriter writer = new StringWriter();
        CSVUtil.encodeRowTo(writer, row);
        assertEquals(expected, writer.toString());

        StringBuffer buffer = new StringBuffer();
        CSVUtil.encodeTo(buffer, "a\"b");
        // A null value appends nothing, matching the empty string that encode returns for null.
        CSVUtil.encodeTo(buffer, null);
        assertEquals("\"a\"\"b\"", buffer.toString());
        assertEquals("a" + SEP + "\"b\nc\"", CSVUtil.encodeRow(new String[] {"a", "b\nc"}));
    }
}

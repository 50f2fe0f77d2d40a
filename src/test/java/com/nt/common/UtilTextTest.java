/*
 * Covers Util's text helpers. These are validation against allowed character sets with optional
 * substitution of lookalike letters, cutting, padding and quoting strings, joining values with
 * implode, null-aware comparison and toString comparators, and HTML encoding. Validation methods
 * take a message buffer that collects error lines and a newValue buffer that receives the cleaned
 * value. Several calls here pass null for the message buffer.
 */
package com.nt.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class UtilTextTest {
    @Test
    public void validatesAgainstAllowedCharacters() {
        StringBuffer message = new StringBuffer();
        StringBuffer newValue = new StringBuffer();
        // The value is trimmed into newValue, and an empty message means nothing was rejected.
        assertTrue(Util.validateNumbers(" 12 34 ", message, newValue));
        assertEquals("12 34", newValue.toString());
        assertEquals("", message.toString());

        message = new StringBuffer();
        Locale saved = Locale.getDefault();
        // The default locale is set to ROOT only for the failing call and restored in finally, so
        // the expected message is checked under a fixed locale.
        Locale.setDefault(Locale.ROOT);
        try {
            assertFalse(Util.validateNumbers("12a", message, new StringBuffer()));
        } finally {
            Locale.setDefault(saved);
        }
        // Each error begins with a newline, and positions are zero-based: in 12a the letter a is
        // at index 2.
        assertEquals("\nНедопустимый символ 'a' в позиции 2.", message.toString());

        assertTrue(Util.validateEnglishAndNumbers("Flat 5/2", null, new StringBuffer()));
        // The letters-only validator rejects Flat 5, while validateEnglishAndNumbers accepts Flat
        // 5/2, including the space and the slash.
        assertFalse(Util.validateEnglish("Flat 5", null, new StringBuffer()));
        StringBuffer english = new StringBuffer();
        // The second letter is a Cyrillic lookalike of E. validateEnglish still accepts the value
        // and writes the Latin letter into newValue, giving PETROV.
        assertTrue(Util.validateEnglish("P\u0415TROV", null, english));
        assertEquals("PETROV", english.toString());
        assertTrue(Util.validateRussian("Иванов-Петров", null, new StringBuffer()));
        assertFalse(Util.validateRussian("Ivanov", null, new StringBuffer()));
        assertTrue(Util.validateRussianAndNumbers("дом 5", null, new StringBuffer()));
        assertFalse(Util.validatePhoneNumber("+7 495", null, new StringBuffer()));
        // A null value passes validation, even with null sets and buffers.
        assertTrue(Util.validate(null, Util.NUMBERS_CHARS, null, null, null, null));
    }

    @Test
    public void cyrillicLookalikeIsReportedAndSubstituted() {
        StringBuffer message = new StringBuffer();
        StringBuffer newValue = new StringBuffer();
        // This full form takes the allowed set, the characters that have substitutes and the
        // substitutes themselves. The Cyrillic A is replaced by Latin A and the call still returns
        // true, while the message names the replaced character after some leading text, at an
        // index above zero.
        assertTrue(Util.validate("\u0410B", Util.ENGLISH_ONLY_CHARS, Util.HAVE_VALID_SUBSTITUTE_CHARS,
            Util.CHARS_FOR_SUBSTITUTE, message, newValue));
        assertEquals("AB", newValue.toString());
        assertTrue(message.toString().indexOf("\u0410") > 0);
    }

    @Test
    public void cutsPadsAndQuotes() {
        assertEquals("abc", Util.strCut("abcdef", 3));
        // strTrimCut trims before cutting, and strTrimCutNulled turns an all-blank result into
        // null.
        assertEquals("ab", Util.strTrimCut("  ab  ", 5));
        assertNull(Util.strTrimCutNulled("   ", 5));
        assertNull(Util.strTrimCut(null, 5));
        // strFixLength trims, then pads with spaces or the given char, or cuts, to exactly the
        // length, so null with '-' and 2 gives --.
        assertEquals("ab  ", Util.strFixLength(" ab", 4));
        assertEquals("abc", Util.strFixLength("abcdef", 3));
        assertEquals("--", Util.strFixLength(null, 2, '-'));
        // strLast returns the last n characters, an empty string for 0 and the whole string when n
        // exceeds its length.
        assertEquals("ef", Util.strLast("abcdef", 2));
        assertEquals("", Util.strLast("abcdef", 0));
        assertEquals("ab", Util.strLast("ab", 5));
        assertEquals("", Util.nvl(null));
        assertEquals("-", Util.nvl(null, "-"));
        assertEquals("x", Util.unquote("\"x\""));
        // A lone quote is left as is because it cannot be both the opening and closing quote, and
        // 'x without a closing quote is also unchanged.
        assertEquals("\"", Util.unquote("\""));
        assertEquals("'x", Util.unquote("'x", '\''));
        assertEquals("a-b-c", Util.replaceAllSubstring("a, b, c", ", ", "-"));
        assertEquals("xxx", Util.createString('x', 3));
        assertEquals("abab", Util.createString("ab", 2));
        assertEquals("ab-ab-ab", Util.createString("ab", "-", 3));
        // getLetterString keeps only letters, Cyrillic included, and drops digits and spaces.
        assertEquals("abЖ", Util.getLetterString("a1 b2Ж"));
        // firstDist gives the index of the first differing character, here 2, and -1 when ab is a
        // prefix of abc.
        assertEquals(2, Util.firstDist("abc", "abd"));
        assertEquals(-1, Util.firstDist("ab", "abc"));
    }

    @Test
    public void implodeJoinsAndCounts() {
        assertEquals("1,2,3", Util.implode(",", new int[] {1, 2, 3}));
        assertEquals("a;null", Util.implode(";", new Object[] {"a", null}));
        // An empty primitive array gives null, while an empty list gives an empty string and a
        // null list gives null.
        assertNull(Util.implode(",", new long[0]));
        assertEquals("", Util.implode(",", Collections.EMPTY_LIST));
        assertNull(Util.implode(",", (List) null));
        List pieces = Arrays.asList(new String[] {"a", "b", "c", "d"});
        assertEquals("a,b,c,d", Util.implode(",", pieces));
        // With a limit of 2, the first two items are joined and the remaining two are shown as ...
        // (+2). A limit equal to the size prints everything, and a limit of 0 still prints the
        // first item.
        assertEquals("a,b,... (+2)", Util.implode(",", pieces, 2));
        assertEquals("a,b,c,d", Util.implode(",", pieces, 4));
        assertEquals("a", Util.implode(",", pieces, 0));
    }

    @Test
    public void comparesAndCollects() {
        // null sorts before any string and compares equal to null.
        assertEquals(-1, Util.compare(null, "a"));
        assertEquals(1, Util.compare("a", null));
        assertEquals(0, Util.compare(null, null));
        assertTrue(Util.compare("a", "b") < 0);
        assertEquals(0, Util.TO_STRING_CASE_INSENSITIVE_ORDER.compare("ABC", "abc"));
        assertTrue(Util.TO_STRING_CASE_SENSITIVE_ORDER.compare("ABC", "abc") < 0);
        List list = new ArrayList(Arrays.asList(new Object[] {new Integer(10), new Integer(9)}));
        // Sorting by toString puts 10 before 9 because the strings are compared character by
        // character, and '1' comes before '9'.
        Collections.sort(list, Util.TO_STRING_CASE_SENSITIVE_ORDER);
        assertEquals(new Integer(10), list.get(0));

        // arrayToMap reads the array as alternating keys and values, and arrayToSet drops the
        // duplicate a.
        assertEquals("v2", Util.arrayToMap(new Object[] {"k1", "v1", "k2", "v2"}).get("k2"));
        assertEquals(2, Util.arrayToSet(new Object[] {"a", "b", "a"}).size());
    }

    @Test
    public void htmlEncoding() {
        // Newlines become <br> and guillemets become named entities, alongside &lt;, &gt;, &amp;
        // and &quot;, and an empty string encodes to &nbsp;.
        assertEquals("&lt;a &amp; &quot;b&quot;&gt;<br>&laquo;x&raquo;",
            Util.htmlEncode("<a & \"b\">\n\u00abx\u00bb"));
        assertEquals("&nbsp;", Util.htmlEncode(""));
        assertEquals("&nbsp;", Util.htmlEncodeSmart(null));
        // A value wrapped in an HTML tag pair, matched in either case, is returned as its inner
        // markup without encoding, while other text is encoded and null gives &nbsp;.
        assertEquals("<b>x</b>", Util.htmlEncodeSmart("<HTML><b>x</b></html>"));
        assertEquals("&lt;b&gt;", Util.htmlEncodeSmart("<b>"));
        // HTMLUtil.encode maps null to an empty string, unlike htmlEncode, which gives &nbsp; for
        // empty input.
        assertEquals("", HTMLUtil.encode(null));
        assertEquals("a&amp;b", HTMLUtil.encode("a&b"));
    }
}

package com.nt.common;

import i.ApplicationEntity;
import i.Id;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.rmi.RemoteException;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Just a bunch of useful static methods and constants
public final class Util {
    // Common formatters
    public final static DateFormat TIMESTAMP_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    public final static DateFormat DATE_FORMAT_SHORT = DateFormat.getDateInstance(DateFormat.SHORT);
    public final static DateFormat DATE_FORMAT_FULL = DateFormat.getDateInstance(DateFormat.FULL);
    public final static DateFormat DATE_TIME_FORMAT_SHORT = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
    public final static DateFormat DATE_TIME_FORMAT_FULL = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL);
    public final static DateFormat TIME_FORMAT_SHORT = DateFormat.getTimeInstance(DateFormat.SHORT);
    public final static DateFormat TIME_FORMAT_FULL = DateFormat.getTimeInstance(DateFormat.FULL);

    public final static String PROPERTY_NAME_PRODUCTION_MODE = "nt.productionModeEnabled";
    public final static String PROPERTY_VALUE_PRODUCTION_MODE = "true";
    public final static String PROPERTY_NAME_PROVIDER_BOOKING_ENABLED = "nt.providerBookingEnabled";
    public final static String PROPERTY_VALUE_PROVIDER_BOOKING_ENABLED = "true";
    // Incl. space!
    public final static String ENGLISH_ONLY_CHARS =
            " AaBbCcDdEeFfGgHhIiJjKkLlMmNnOoPpQqRrSsTtUuVvWwXxYyZz-";
    public final static String ENGLISH_AND_NUMBERS_CHARS =
            " AaBbCcDdEeFfGgHhIiJjKkLlMmNnOoPpQqRrSsTtUuVvWwXxYyZz1234567890,.;-/";
    public final static String RUSSIAN_ONLY_CHARS =
            " АаБбВвГгДдЕеЁёЖжЗзИиЙйКкЛлМмНнОоПпРрСсТтУуФфХхЦцЧчШшЩщЪъЫыЬьЭэЮюЯя-";
    public final static String RUSSIAN_AND_NUMBERS_CHARS =
            " АаБбВвГгДдЕеЁёЖжЗзИиЙйКкЛлМмНнОоПпРрСсТтУуФфХхЦцЧчШшЩщЪъЫыЬьЭэЮюЯя1234567890,.;-/";
    public final static String NUMBERS_CHARS = " 1234567890";
    public final static String PHONE_CHARS = " 1234567890";

    // These Cyrillic chars all have ENG equivalents:
    public final static String HAVE_VALID_SUBSTITUTE_CHARS =
            "\u0410\u0412\u0421\u0415\u041d\u041a\u041c\u041e\u0420\u0422\u0425";
    // Latin equivalents of the chars above, in the same order
    public final static String CHARS_FOR_SUBSTITUTE =
            "ABCEHKMOPTX";


    // Chars allowed in an e-mail address
    public final static String EMAIL_CHARS =
            "1234567890AaBbCcDdEeFfGgHhIiJjKkLlMmNnOoPpQqRrSsTtUuVvWwXxYyZz_-.@";

    // Durations in milliseconds
    protected final static long LONG_SECOND = 1000L;
    protected final static long LONG_MINUTE = 60000L;
    protected final static long LONG_HOUR = 3600000L;
    protected final static long LONG_DAY = 86400000L;

    // OS
    public final static int OS_UNKNOWN = 0;
    public final static int OS_WINDOWS = 10;
    public final static int OS_WINDOWS_31 = 12;
    public final static int OS_WINDOWS_9x = 13;
    public final static int OS_WINDOWS_NT = 14;
    public final static int OS_MACOS = 100;
    public final static int OS_SUNOS = 200;
    public final static int OS_SOLARIS = 300;
    public final static int OS_LUNIX = 400;
    public final static int OS_UNIX = 500;
    private static int osFlag = OS_UNKNOWN;

    // Common file type constants
    public static final String[] WARNING_EXTENTIONS = {
        "exe","com","scr","hta","hto","asf"
        ,"chm","shs","pif","ade","adp","bas","bat","cmd"
        ,"cnt","cpl","crt","css","hlp","inf","ins","isp"
        ,"js","jse","lnk","mdb","mde","msc","msi","msp"
        ,"mst","pcd","reg","sct","shb","url","vb","vbe"
        ,"vbs","wsc","wsf","wsh"
    };
    public static final String HTML_FILE_EXTENSION = "html";
    public static final String[] HTML_FILE_EXTENSION_SYNONYMS = {
            "html", "htm"
    };
    public static final String CSV_FILE_EXTENSION = "csv";
    public static final String[] CSV_FILE_EXTENSION_SYNONYMS = {
            "csv"
    };
    public static final String XLS_FILE_EXTENSION = "xls";
    public static final String[] XLS_FILE_EXTENSION_SYNONYMS = {
            "xls"
    };
    public static final String XML_FILE_EXTENSION = "xml";
    public static final String XSL_FILE_EXTENSION = "xsl";
    public static final String XSLT_FILE_EXTENSION = "xslt";
    public static final String XSD_FILE_EXTENSION = "xsd";
    public static final String JPG_FILE_EXTENSION = "jpg";
    public static final String JPEG_FILE_EXTENSION = "jpeg";
    public static final String[] XML_FILE_EXTENSION_SYNONYMS = {
            "xml", "xsl", "xslt", "xsd"
    };
    public static final String TXT_FILE_EXTENSION = "txt";
    public static final String[] TXT_FILE_EXTENSION_SYNONYMS =
            { TXT_FILE_EXTENSION };
    public final static String[] IMG_FILE_EXTENSION_SYNONYMS = {"gif","png","jpg","jpeg"};
    public final static String[] JPEG_FILE_EXTENSION_SYNONYMS = {"jpg","jpeg"};
    // MIME types
    public static final String HTML_MIME_TYPE = "text/html";
    public static final String TXT_MIME_TYPE = "text/plain";
    public static final String JPEG_MIME_TYPE = "image/jpeg";
    public static final String PJPEG_MIME_TYPE = "image/pjpeg";
    public static final String GIF_MIME_TYPE = "image/gif";
    public static final String PNG_MIME_TYPE = "image/png";

    public final static Comparator TO_STRING_CASE_INSENSITIVE_ORDER =
            new ToStringCaseInsensitiveComparator();

    public final static Comparator TO_STRING_CASE_SENSITIVE_ORDER =
            new ToStringCaseSensitiveComparator();

    private static class ToStringCaseInsensitiveComparator implements Comparator, Serializable {
        public int compare(Object o1, Object o2) {
            String s1 = String.valueOf(o1);
            String s2 = String.valueOf(o2);
            return String.CASE_INSENSITIVE_ORDER.compare(s1, s2);
        }
    }

    private static class ToStringCaseSensitiveComparator implements Comparator, Serializable {
        public int compare(Object o1, Object o2) {
            String s1 = String.valueOf(o1);
            String s2 = String.valueOf(o2);
            return s1.compareTo(s2);
        }
    }

    protected static Map CP_TO_MIME = null;

    public final static Map CURRENCY_ISOCODE_TO_ID_MAP;

    static {
        // 1. Detect the current OS
        try {
            String osName = System.getProperty("os.name");
            // os.name may be missing
            osName = (osName != null) ? osName.toLowerCase() : "";
            if (osName.indexOf("windows") > -1) {
                osFlag = OS_WINDOWS;
                if ((osName.indexOf("windows nt") > -1) ||
                        (osName.indexOf("windows xp") > -1) ||
                        (osName.indexOf("windows 2000") > -1)) {
                    osFlag = OS_WINDOWS_NT;
                } else if ((osName.indexOf("windows 98") > -1) ||
                        (osName.indexOf("windows 95") > -1)) {
                    osFlag = OS_WINDOWS_9x;
                } else if (osName.indexOf("windows 3.1") > -1) {
                    osFlag = OS_WINDOWS_31;
                }
            } else if (osName.indexOf("mac") > -1) osFlag = OS_MACOS;
            else if (osName.indexOf("sun") > -1) osFlag = OS_SUNOS;
            else if (osName.indexOf("solaris") > -1) osFlag = OS_SOLARIS;
            else if (osName.indexOf("linux") > -1) osFlag = OS_LUNIX;
            else
                if ((osName.indexOf("mpe/ix") > -1) ||
                        (osName.indexOf("hp-ux") > -1) ||
                        (osName.indexOf("aix") > -1) ||
                        (osName.indexOf("freebsd") > -1) ||
                        (osName.indexOf("irix") > -1) ||
                        (osName.indexOf("digital unix") > -1)
                ) osFlag = OS_UNIX;
        } catch (Throwable allOsExceptions) {
            // OS stays unknown
        }
        //   Java code page names to MIME charset names
        CP_TO_MIME = new Hashtable();
        CP_TO_MIME.put("cp1250", "windows-1250");
        CP_TO_MIME.put("cp1251", "windows-1251");
        CP_TO_MIME.put("cp1252", "windows-1252");
        CP_TO_MIME.put("cp1253", "windows-1253");
        CP_TO_MIME.put("cp1254", "windows-1254");
        CP_TO_MIME.put("cp1255", "windows-1255");
        CP_TO_MIME.put("cp1256", "windows-1256");
        CP_TO_MIME.put("cp1257", "windows-1257");
        CP_TO_MIME.put("cp1258", "windows-1258");
        // 2. Currency ISO codes to ids
        CURRENCY_ISOCODE_TO_ID_MAP = new HashMap<String, Id>();
        CURRENCY_ISOCODE_TO_ID_MAP.put("USD", DBConstant.CURRENCY_USD_ID);
        CURRENCY_ISOCODE_TO_ID_MAP.put("RUB", DBConstant.CURRENCY_RUB_ID);
        CURRENCY_ISOCODE_TO_ID_MAP.put("EUR", DBConstant.CURRENCY_EUR_ID);
        CURRENCY_ISOCODE_TO_ID_MAP.put("BYR", DBConstant.CURRENCY_BYR_ID);
    }
    
    public static boolean validateEnglish(String value, StringBuffer message, StringBuffer newVal) {
        return validate(value, ENGLISH_ONLY_CHARS, HAVE_VALID_SUBSTITUTE_CHARS, CHARS_FOR_SUBSTITUTE,
                           message, newVal);
    }

    public static boolean validateEnglishAndNumbers(String value, StringBuffer message, StringBuffer newVal) {
        return validate(value, ENGLISH_AND_NUMBERS_CHARS, null, null, message, newVal);
    }

   public static boolean validateRussian(String value, StringBuffer message, StringBuffer newVal) {
        return validate(value, RUSSIAN_ONLY_CHARS, null, null, message, newVal);
    }

    public static boolean validateRussianAndNumbers(String value, StringBuffer message, StringBuffer newVal) {
        return validate(value, RUSSIAN_AND_NUMBERS_CHARS, null, null, message, newVal);
    }

    public static boolean validateNumbers(String value, StringBuffer message, StringBuffer newVal) {
        return validate(value, NUMBERS_CHARS, null, null, message, newVal);
    }

    public static boolean validatePhoneNumber(String value, StringBuffer message, StringBuffer newVal) {
        return validate(value, PHONE_CHARS, null, null, message, newVal);
    }

    public static boolean validate(String value, String VALIDS, String HAVE_VALID_SUBSTITUTE,
                                   String VALUES_FOR_SUBSTITUTE, StringBuffer message, StringBuffer newVal) {
        boolean ret = true;
        if(value == null)
            return ret;
        value = value.trim();
        char[] newValue = new char[value.length()];
        for(int ix = 0; ix < value.length(); ix++) {
            char ch = value.charAt(ix);
            int pos;
            pos = (HAVE_VALID_SUBSTITUTE == null)?
                    -1: HAVE_VALID_SUBSTITUTE.indexOf(ch);
            if(pos >= 0) {
                if (message != null) {
                    message.append(MessageFormat.format(
                            "\nКириллический символ {0} в позиции {1} недопустим, но имеет аналог в латинице.",
                            String.valueOf(ch),
                            new Integer(ix)));
                }
                if(VALUES_FOR_SUBSTITUTE != null)
                    ch = VALUES_FOR_SUBSTITUTE.charAt(pos);
            } else {
                pos = VALIDS.indexOf(ch);
                if(pos < 0) {
                    if (message != null) {
                        message.append(MessageFormat.format(
                                "\nНедопустимый символ ''{0}'' в позиции {1}.",
                                String.valueOf(ch),
                                new Integer(ix)));
                    }
                    ret = false;
                }
            }
            newValue[ix] = ch;
        }
        newVal.append(newValue);
        return ret;
    }

    // Site address
    public final static String NATALIE_SERVER_URL = "http://www.travel-agency.example";

    public static String strCut(String src, int size) {
        return ((src == null) || (src.length() <= size)) ? src : src.substring(0, size);
    }

    public static String strTrimCut(String src, int size) {
        return (src != null) ? strCut(src.trim(), size) : src;
    }

    public static String strTrimCutNulled(String src, int size) {
        String dst = null;
        if (src != null) {
            dst = strCut(src.trim(), size);
        }
        return (dst != null && dst.length() > 0) ? dst : null;
    }

    public static int compare(Comparable c1, Comparable c2) {
        int ret = 0;
        if (c1 != null) {
            ret = (c2 != null) ? c1.compareTo(c2) : 1;
        } else {
            ret = (c2 != null) ? -1 : 0;
        }
        return ret;
    }
    
    public static String getDateStr(Date date) {
        String ret = "";
        SimpleDateFormat df = new SimpleDateFormat("dd MMMMM yyyy");
        if (date != null) ret = df.format(date);
        return ret;
    }
    
    public static String getDateDig(Date date) {
        String ret = " ";
        SimpleDateFormat df = new SimpleDateFormat("dd.MM.yy");
        if (date != null) ret = df.format(date);
        return ret;
    }
    
    public static String getDateDigToMin(Date date) {
        String ret = "";
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
        if (date != null) ret = df.format(date);
        return ret;
    }
    
    /**
     * Returns the minimum of the given date, having current time zone.
     *
     * @param date
     * @return java.util.Date first instant of the day of the given date in the default time zone.
     */
    public static Date getDayMinimum(Date date) {
        if (date != null) {
            GregorianCalendar c = new GregorianCalendar();
            c.setTime(date);
            return (new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH), 0, 0, 0)).getTime();
        } else
            return null;
    }

    /**
     * Returns the maximum of the given date, having current time zone.
     *
     * @param date
     * @return java.util.Date last second of the day of the given date in the default time zone.
     */
    public static Date getDayMaximum(Date date) {
        if (date != null) {
            GregorianCalendar c = new GregorianCalendar();
            c.setTime(date);
            return (new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH), 23, 59, 59)).getTime();
        } else
            return null;
    }

    /**
     * Returns the entity by your ID found within your collection or null, if not found. Leaves
     * your collection unchanged.
     *
     * @param entityCollection java.util.Collection
     * @param id               Id
     * @return entity or null.
     */
    public final static ApplicationEntity findEntity(final Collection entityCollection, final Id id) {
        if (entityCollection == null || id == null) return null;
        final Iterator i = entityCollection.iterator();
        ApplicationEntity e;
        while (i.hasNext()) {
            e = (ApplicationEntity) i.next();
            if (id.equals(e.getId())) return e;
        }
        return null;
    }

    /**
     * Imitates same-name php function.
     *
     * @param glue   separator string
     * @param pieces array of values
     * @return glued pieces or null, if <i>pieces</i> is null or empty.
     */
    public static String implode(String glue, boolean[] pieces) {
        String str = null;
        if (pieces != null && pieces.length > 0) {
            str = String.valueOf(pieces[0]);
            for (int i = 1; i < pieces.length; i++) {
                str = str + glue + String.valueOf(pieces[i]);
            }
        }
        return str;
    }

    /**
     * Imitates same-name php function.
     *
     * @param glue   separator string
     * @param pieces array of values
     * @return glued pieces or null, if <i>pieces</i> is null or empty.
     */
    public static String implode(String glue, char[] pieces) {
        String str = null;
        if (pieces != null && pieces.length > 0) {
            str = String.valueOf(pieces[0]);
            for (int i = 1; i < pieces.length; i++) {
                str = str + glue + String.valueOf(pieces[i]);
            }
        }
        return str;
    }

    /**
     * Imitates same-name php function.
     *
     * @param glue   separator string
     * @param pieces array of values
     * @return glued pieces or null, if <i>pieces</i> is null or empty.
     */
    public static String implode(String glue, byte[] pieces) {
        String str = null;
        if (pieces != null && pieces.length > 0) {
            str = String.valueOf(pieces[0]);
            for (int i = 1; i < pieces.length; i++) {
                str = str + glue + String.valueOf(pieces[i]);
            }
        }
        return str;
    }

    /**
     * Imitates same-name php function.
     *
     * @param glue   separator string
     * @param pieces array of values
     * @return glued pieces or null, if <i>pieces</i> is null or empty.
     */
    public static String implode(String glue, int[] pieces) {
        String str = null;
        if (pieces != null && pieces.length > 0) {
            str = String.valueOf(pieces[0]);
            for (int i = 1; i < pieces.length; i++) {
                str = str + glue + String.valueOf(pieces[i]);
            }
        }
        return str;
    }

    /**
     * Imitates same-name php function.
     *
     * @param glue   separator string
     * @param pieces array of values
     * @return glued pieces or null, if <i>pieces</i> is null or empty.
     */
    public static String implode(String glue, long[] pieces) {
        String str = null;
        if (pieces != null && pieces.length > 0) {
            str = String.valueOf(pieces[0]);
            for (int i = 1; i < pieces.length; i++) {
                str = str + glue + String.valueOf(pieces[i]);
            }
        }
        return str;
    }

    /**
     * Imitates same-name php function.
     *
     * @param glue   separator string
     * @param pieces array of values
     * @return glued pieces or null, if <i>pieces</i> is null or empty.
     */
    public static String implode(String glue, float[] pieces) {
        String str = null;
        if (pieces != null && pieces.length > 0) {
            str = String.valueOf(pieces[0]);
            for (int i = 1; i < pieces.length; i++) {
                str = str + glue + String.valueOf(pieces[i]);
            }
        }
        return str;
    }

    /**
     * Imitates same-name php function.
     *
     * @param glue   separator string
     * @param pieces array of values
     * @return glued pieces or null, if <i>pieces</i> is null or empty.
     */
    public static String implode(String glue, double[] pieces) {
        String str = null;
        if (pieces != null && pieces.length > 0) {
            str = String.valueOf(pieces[0]);
            for (int i = 1; i < pieces.length; i++) {
                str = str + glue + String.valueOf(pieces[i]);
            }
        }
        return str;
    }

    /**
     * Imitates same-name php function.
     *
     * @param glue   separator string
     * @param pieces array of objects
     * @return glued pieces or null, if <i>pieces</i> is null or empty.
     */
    public static String implode(String glue, Object[] pieces) {
        String str = null;
        if (pieces != null && pieces.length > 0) {
            str = String.valueOf(pieces[0]);
            for (int i = 1; i < pieces.length; i++) {
                str = str + glue + String.valueOf(pieces[i]);
            }
        }
        return str;
    }

    /**
     * Imitates same-name php function.
     *
     * @param glue   separator string
     * @param pieces collection of pieces
     * @return glued pieces, null if <i>pieces</i> is null, empty string if it is empty.
     */
    public static String implode(String glue, Collection pieces) {
        String str = (pieces != null) ? "" : null;
        if (pieces != null && pieces.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            Iterator iterator = pieces.iterator();
            buffer.append(String.valueOf(iterator.next()));
            while (iterator.hasNext()) {
                buffer.append(glue);
                buffer.append(String.valueOf(iterator.next()));
            }
            str = buffer.toString();
            buffer = null;
        }
        return str;
    }


    /**
     * Joins elements of a collection to string, like the same-name php function.
     *
     * @param glue    glue string to separate elements
     * @param pieces  pieces to glue
     * @param maximum maximum number of pieces to glue; the count of the omitted rest is appended as "... (+n)"
     * @return glued pieces, null if <i>pieces</i> is null, empty string if it is empty.
     */
    public static String implode(String glue, Collection pieces, int maximum) {
        String str = (pieces != null) ? "" : null;
        if (pieces != null && pieces.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            Iterator iterator = pieces.iterator();
            buffer.append(String.valueOf(iterator.next()));
            for (int count = 1; count < maximum && iterator.hasNext(); count++) {
                buffer.append(glue);
                buffer.append(String.valueOf(iterator.next()));
            }
            // If pieces were cut off by a positive maximum, say how many.
            if (maximum > 0 && maximum < pieces.size()) {
                buffer.append(glue);
                buffer.append("... (+");
                buffer.append(pieces.size() - maximum);
                buffer.append(')');
            }
            str = buffer.toString();
            buffer = null;
        }
        return str;
    }

    public static String replaceAllSubstring(String source, String what, String to) {
        if (source == null) return null;
        StringBuffer result = new StringBuffer(source.length());
        int index = 0;
        int start = 0;
        int whatLength = what.length();
        while ((index = source.indexOf(what, index)) != -1) {
            result.append(source.substring(start, index));
            result.append(to);
            index += whatLength;
            start = index;
        }
        result.append(source.substring(start, source.length()));
        return result.toString();
    }

    /**
     * Reads the resource into a string in the default encoding.
     *
     * @param baseClass class to load resource after
     * @param path      path to the resource relative to baseClass
     * @return String read from the resource, or null if it is not found.
     * @throws IOException if thrown by readInputStreamToString impl.
     */
    public static String readResourceToString(final Class baseClass, final String path) throws IOException {
        return readInputStreamToString(baseClass.getResourceAsStream(path), null);
    }

    public static String readResourceToString(final Class baseClass, final String path, final String encoding) throws IOException {
        return readInputStreamToString(baseClass.getResourceAsStream(path), encoding);
    }

    /**
     * Reads the file into a string in the default encoding.
     * See #readInputStreamToString.
     *
     * @param file File to read from
     * @return String read from the File.
     * @throws IOException if thrown by readInputStreamToString impl.
     */
    public static String readFileToString(final File file) throws IOException {
        return readInputStreamToString(new FileInputStream(file), null);
    }

    /**
     * Same as above, but accepts the encoding like defined by #readInputStreamToString
     */
    public static String readFileToString(final File file, final String encoding) throws IOException {
        return readInputStreamToString(new FileInputStream(file), encoding);
    }

    /**
     * Reads as many chars as the stream reports available() bytes, in one read, into a String.
     * The stream is closed in any case at the exit point.
     *
     * @param encoding its name or null for a default encoding
     * @param is       stream to read and close
     * @return String read, or null if <i>is</i> is null.
     */
    public static String readInputStreamToString(InputStream is, final String encoding) throws IOException {
        BufferedReader isr = null;
        try {
            if (is == null) return null;
            if (encoding != null) {
                isr = new BufferedReader(new InputStreamReader(is, encoding));
            } else {
                isr = new BufferedReader(new InputStreamReader(is));
            }
            char[] charBuf = new char[is.available()];
            int total = isr.read(charBuf);
            // Multi-byte encodings give fewer chars than available bytes
            return new String(charBuf, 0, total > 0 ? total : 0);
        } finally {
            if (is != null) try {
                is.close();
            } catch (Exception ex) {
            }
            if (isr != null) try {
                isr.close();
            } catch (Exception ex) {
            }
            is = null;
            isr = null;
        }
    }

    /* Escapes HTML special chars and guillemets, turns line breaks into <br>;
     * null or empty input gives &nbsp;.
     */
    public static String htmlEncode(String str) {
        if (str == null || str.length() == 0)
            return "&nbsp;";

        int len = str.length();
        StringBuffer encode = new StringBuffer(len + len / 10);
        char c;

        for (int i = 0; i < len; i++) {
            switch (c = str.charAt(i)) {
                case 0253:
                    encode.append("&laquo;");
                    break;

                case 0273:
                    encode.append("&raquo;");
                    break;

                case '<':
                    encode.append("&lt;");
                    break;

                case '>':
                    encode.append("&gt;");
                    break;

                case '&':
                    encode.append("&amp;");
                    break;

                case '"':
                    encode.append("&quot;");
                    break;

                case '\n':
                    encode.append("<br>");
                    break;

                default:
                    encode.append(c);
                    break;
            }
        }

        return encode.toString();
    }

    /**
     * Like #htmlEncode, but a string starting with &lt;html&gt; is returned
     * without encoding, only with its html tags removed.
     *
     * @param string
     * @return encoded string, or the html content as is
     */
    public static String htmlEncodeSmart(final String string) {
        if (string == null || string.length() == 0) {
            return "&nbsp;";
        }
        if (string.toLowerCase().startsWith("<html>")) {
            return string.replaceAll("(</[hH][tT][mM][lL]>)|(<[hH][tT][mM][lL]>)", "");
        } else {
            return htmlEncode(string);
        }
    }

    /**
     * Converts object array like {key1, value1, key2, value2} to a HashMap.
     * @param keyValue alternating keys and values
     * @return new + populated unsynchronized HashMap
     */
    public static Map arrayToMap(final Object[] keyValue) {
        HashMap map = new HashMap(keyValue.length / 2);
        for (int i = 0; i < keyValue.length; i += 2) {
            map.put(keyValue[i], keyValue[i + 1]);
        }
        return map;
    }

    /**
     * Converts an array to HashSet.
     * @param valueArray
     * @return new + populated unsynchronized HashSet
     */
    public static Set arrayToSet(final Object[] valueArray) {
        HashSet set = new HashSet(valueArray.length);
        for (int i = valueArray.length - 1; i >= 0; i--) {
            set.add(valueArray[i]);
        }
        return set;
    }

    /**
     * Gets DAYS elapsed from the date/time passed till the moment of the call.
     * Returns value is always >= 0. Returns [INCOMPLETE] number of days.
     *
     * @param date date from which the elapsed difference will be calculated
     * @return incomplete days passed, INTEGER
     */
    public static int getElapsedIncompleteDays(final Date date) {
        return elapsedIncomplete(date, Calendar.DAY_OF_MONTH);
    }

    /**
     * Gets DAYS elapsed from the date/time passed till the moment of the call.
     * Returns value is always >= 0. Returns [COMPLETE] number of days.
     *
     * @param date date from which the elapsed difference will be calculated
     * @return complete days passed, INTEGER
     */
    public static int getElapsedCompleteDays(final Date date) {
        return elapsedComplete(date, Calendar.DAY_OF_MONTH);
    }

    /**
     * Same as the one-argument version, but counts between d1 and d2 instead of now.
     *
     * @param d1 - before or after d2
     * @param d2 - other date
     * @return incomplete days between d1 and d2, always >= 0
     */
    public static int getElapsedIncompleteDays(final Date d1, final Date d2) {
        return elapsedIncomplete(d1, d2, Calendar.DAY_OF_MONTH);
    }

    /**
     * Same as the one-argument version, but counts between d1 and d2 instead of now.
     *
     * @param d1 - before or after d2
     * @param d2 - other date
     * @return complete days between d1 and d2, always >= 0
     */
    public static int getElapsedCompleteDays(final Date d1, final Date d2) {
        return elapsedComplete(d1, d2, Calendar.DAY_OF_MONTH);
    }

    /**
     * Like #getElapsedIncompleteDays(Date, Date), but negative when d1 is after d2.
     *
     * @param d1 - before or after d2
     * @param d2 - base date
     * @return incomplete days from d1 to d2, negative if d1 is after d2
     */
    public static int getIncompleteDaysDifference(final Date d1, final Date d2) {
        int difference = elapsedIncomplete(d1, d2, Calendar.DAY_OF_MONTH);
        if (difference > 0 && d1.after(d2)) {
            difference = 0 - difference;
        }
        return difference;
    }

    /**
     * Like #getElapsedCompleteDays(Date, Date), but negative when d1 is after d2.
     *
     * @param d1 - before or after d2
     * @param d2 - base date
     * @return complete days from d1 to d2, negative if d1 is after d2
     */
    public static int getCompleteDaysDifference(final Date d1, final Date d2) {
        int difference = elapsedComplete(d1, d2, Calendar.DAY_OF_MONTH);
        if (difference > 0 && d1.after(d2)) {
            difference = 0 - difference;
        }
        return difference;
    }

    /**
     * Gets MONTHS elapsed from the date/time passed till the moment of the call.
     * Returns value is always >= 0. Returns [INCOMPLETE] number of months.
     *
     * @param date date from which the elapsed difference will be calculated
     * @return incomplete months passed, INTEGER
     */
    public static int getElapsedIncompleteMonths(final Date date) {
        return elapsedIncomplete(date, Calendar.MONTH);
    }

    /**
     * Gets MONTHS elapsed from the date/time passed till the moment of the call.
     * Returns value is always >= 0. Returns [COMPLETE] number of months.
     *
     * @param date date from which the elapsed difference will be calculated
     * @return complete months passed, INTEGER
     */
    public static int getElapsedCompleteMonths(final Date date) {
        return elapsedComplete(date, Calendar.MONTH);
    }

    /**
     * Incomplete months between d1 and d2, always >= 0.
     *
     * @param d1 - before or after d2
     * @param d2 - other date
     * @return incomplete months between d1 and d2
     */
    public static int getElapsedIncompleteMonths(final Date d1, final Date d2) {
        return elapsedIncomplete(d1, d2, Calendar.MONTH);
    }

    /**
     * Complete months between d1 and d2, always >= 0.
     *
     * @param d1 - before or after d2
     * @param d2 - other date
     * @return complete months between d1 and d2
     */
    public static int getElapsedCompleteMonths(final Date d1, final Date d2) {
        return elapsedComplete(d1, d2, Calendar.MONTH);
    }

    /**
     * Gets YEARS elapsed from the date/time passed till the moment of the call.
     * Returns value is always >= 0. Returns [INCOMPLETE] number of years.
     *
     * @param date date from which the elapsed difference will be calculated
     * @return incomplete years passed, INTEGER
     */
    public static int getElapsedIncompleteYears(final Date date) {
        return elapsedIncomplete(date, Calendar.YEAR);
    }

    /**
     * Gets YEARS elapsed from the date/time passed till the moment of the call.
     * Returns value is always >= 0. Returns [COMPLETE] number of years.
     *
     * @param date date from which the elapsed difference will be calculated
     * @return complete years passed, INTEGER
     */
    public static int getElapsedCompleteYears(final Date date) {
        return elapsedComplete(date, Calendar.YEAR);
    }

    /**
     * Incomplete years between d1 and d2, always >= 0.
     *
     * @param d1 - before or after d2
     * @param d2 - other date
     * @return incomplete years between d1 and d2
     */
    public static int getElapsedIncompleteYears(final Date d1, final Date d2) {
        return elapsedIncomplete(d1, d2, Calendar.YEAR);
    }

    /**
     * Complete years between d1 and d2, always >= 0.
     *
     * @param d1 - before or after d2
     * @param d2 - other date
     * @return complete years between d1 and d2
     */
    public static int getElapsedCompleteYears(final Date d1, final Date d2) {
        return elapsedComplete(d1, d2, Calendar.YEAR);
    }

    /**
     * Counts the intervals of the given type between the date and now.
     *
     * @param date - from what date to count
     * @param type - one of the Calendar field consts
     * @return elapsed intervals
     */
    private static int elapsedIncomplete(final Date date, final int type) {
        return elapsedIncomplete(date, new Date(), type);
    }

    public static int elapsedComplete(final Date date, final int type) {
        return elapsedComplete(date, new Date(), type);
    }

    /**
     * Returns amount of time elapsed between g1 and g2, counting a started interval as a whole,
     * by int type like Calendar constants. The order of g1 and g2 does not matter.
     * @param g1 FROM (elapsed # from this)
     * @param g2 TO (elapsed to this)
     * @param type one of the Calendar consts
     * @return elapsed int thing
     */
    public static int elapsedIncomplete(final Calendar g1, final Calendar g2, final int type) {
        // Swap if days before
        final Calendar gc1, gc2;
        if (g2.after(g1)) {
            gc2 = (Calendar) g2.clone();
            gc1 = (Calendar) g1.clone();
        } else {
            gc1 = (Calendar) g2.clone();
            gc2 = (Calendar) g1.clone();
        }
        int elapsed = 0;
        while (gc1.before(gc2)) {
            gc1.add(type, 1);
            elapsed++;
        }
        return elapsed;
    }

    /**
     * Returns amount of time elapsed between g1 and g2, counting complete intervals only,
     * by int type like Calendar constants. The order of g1 and g2 does not matter.
     * @param g1 FROM (elapsed # from this)
     * @param g2 TO (elapsed to this)
     * @param type one of the Calendar consts
     * @return elapsed int thing
     *
     */
    public static int elapsedComplete(final Calendar g1, final Calendar g2, final int type) {
        // Swap if days before
        final Calendar gc1, gc2;
        if (g2.after(g1)) {
            gc2 = (Calendar) g2.clone();
            gc1 = (Calendar) g1.clone();
        } else {
            gc1 = (Calendar) g2.clone();
            gc2 = (Calendar) g1.clone();
        }
        int elapsed = 0;
        while (true) {
            gc1.add(type, 1);
            if (!gc1.before(gc2) && !gc1.equals(gc2)) {
                break;
            }
            elapsed++;
        }
        return elapsed;
    }

    /**
     * Helper method for incomplete deltas. Compares the dates without time;
     * for months and years also without the smaller date fields.
     *
     * @param d1
     * @param d2
     * @param type
     * @return elapsed intervals
     */
    private static int elapsedIncomplete(final Date d1, final Date d2, final int type) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(d1);
        GregorianCalendar g1 = new GregorianCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        cal.setTime(d2);
        GregorianCalendar g2 = new GregorianCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        if (type == Calendar.MONTH || type == Calendar.YEAR) {
            g1.clear(Calendar.DAY_OF_MONTH);
            g2.clear(Calendar.DAY_OF_MONTH);
        }
        if (type == Calendar.YEAR) {
            g1.clear(Calendar.MONTH);
            g2.clear(Calendar.MONTH);
        }
        return elapsedIncomplete(g1, g2, type);
    }

    public static int elapsedComplete(final Date d1, final Date d2, final int type) {
        Calendar c1 = new GregorianCalendar();
        c1.setTime(d1);
        Calendar c2 = new GregorianCalendar();
        c2.setTime(d2);
        return elapsedComplete(c1, c2, type);
    }

    public final static boolean containsEntity(final Collection list, Id entityId) {
        if (entityId != null) {
            final Iterator iter = list.iterator();
            Object value;
            while (iter.hasNext()) {
                value = iter.next();
                if (!(value instanceof ApplicationEntity)) continue;
                if (entityId.equals(((ApplicationEntity) value).getId()))
                    return true;
            }
        }
        return false;
    }

    /**
     * Searches a collection for an entity with passed ID.
     *
     * @param collection collection where to search an entity
     * @param entityId   Id of the entity within a collection
     * @return entity found in collection (for equal IDs) or null for no
     */
    public final static ApplicationEntity getEntity(final Collection collection, Id entityId) {
        if (entityId != null) {
            final Iterator iter = collection.iterator();
            Object value;
            while (iter.hasNext()) {
                value = iter.next();
                if (!(value instanceof ApplicationEntity)) continue;
                if (entityId.equals(((ApplicationEntity) value).getId()))
                    return (ApplicationEntity) value;
            }
        }
        return null;
    }

    public final static Collection createIdList(final Collection list) {
        ArrayList r = new ArrayList(list.size());
        final Iterator iter = list.iterator();
        while (iter.hasNext()) {
            r.add(((ApplicationEntity) iter.next()).getId());
        }
        return r;
    }

    public final static java.sql.Date normalizeDate(final long timeInMillis, final Calendar calendar) {
        final Calendar cldr = (Calendar) calendar.clone();
        cldr.setTimeInMillis(timeInMillis);
        cldr.set(Calendar.HOUR_OF_DAY, 0);
        cldr.set(Calendar.MINUTE, 0);
        cldr.set(Calendar.SECOND, 0);
        cldr.set(Calendar.MILLISECOND, 0);
        return new java.sql.Date(cldr.getTimeInMillis());
    }

    public final static Time normalizeTime(final long timeInMillis, final Calendar calendar) {
        final Calendar cldr = (Calendar) calendar.clone();
        cldr.setTimeInMillis(timeInMillis);
        cldr.set(Calendar.YEAR, 1970);
        cldr.set(Calendar.MONTH, Calendar.JANUARY);
        cldr.set(Calendar.DAY_OF_MONTH, 1);
        cldr.set(Calendar.MILLISECOND, 0);
        return new Time(cldr.getTimeInMillis());
    }

    public final static Timestamp normalizeTimestamp(final long timeInMillis, final Calendar calendar) {
        final Calendar cldr = (Calendar) calendar.clone();
        cldr.setTimeInMillis(timeInMillis);
        cldr.set(Calendar.MILLISECOND, 0);
        return new Timestamp(cldr.getTimeInMillis());
    }

    /** Takes the year, month and day of the date as seen in originCalendar and
     * builds a date from them in resultCalendar.
     *
     * @param date non-null date to take day-month-year params from
     * @param originCalendar non-null calendar to be loaded with the given date
     * @param resultCalendar non-null calendar to be loaded with the day-month-year params from origin one
     * @return the date of resultCalendar
     */
    public final static java.sql.Date normalizeSynchronizeDate(final Date date, final Calendar originCalendar, final Calendar resultCalendar) {
        originCalendar.setTime(date);
        resultCalendar.clear();
        resultCalendar.set(Calendar.YEAR, originCalendar.get(Calendar.YEAR));
        resultCalendar.set(Calendar.MONTH, originCalendar.get(Calendar.MONTH));
        resultCalendar.set(Calendar.DAY_OF_MONTH, originCalendar.get(Calendar.DAY_OF_MONTH));
        return new java.sql.Date(resultCalendar.getTimeInMillis());
    }

    // OS-specific helpers
    public final static int sysInfoGetOS() {
        return osFlag;
    }

    public final static boolean isWindows() {
        return (osFlag == OS_WINDOWS || osFlag == OS_WINDOWS_31 ||
                osFlag == OS_WINDOWS_9x || osFlag == OS_WINDOWS_NT);
    }

    public final static boolean isWindows9x() {
        return (osFlag == OS_WINDOWS_9x);
    }

    public final static boolean isWindowsNT() {
        return (osFlag == OS_WINDOWS_NT);
    }

    public final static boolean isMacOS() {
        return (osFlag == OS_MACOS);
    }

    public final static boolean isSunOS() {
        return (osFlag == OS_SUNOS);
    }

    public final static boolean isSolaris() {
        return (osFlag == OS_SOLARIS);
    }

    public final static boolean isxNIX() {
        return (osFlag == OS_LUNIX || osFlag == OS_UNIX ||
                osFlag == OS_SOLARIS || osFlag == OS_SUNOS);
    }

    public final static boolean isUNIX() {
        return (osFlag == OS_UNIX);
    }

    public final static boolean isLinux() {
        return (osFlag == OS_LUNIX);
    }

    // File name helpers

    /**
     * Returns the lower-cased text after the last dot of the path name, or an empty
     * string if there is no dot or it is the first or the last char.
     *
     * @param pathName path name
     * @return extension or empty string.
     */
    public static String getExtension(String pathName) {
        String extension = "";

        int i = pathName.lastIndexOf('.');
        if (i > 0 && i < pathName.length() - 1) {
            extension = pathName.substring(i + 1).toLowerCase();
        }

        return extension;
    }

    public static boolean isAcceptableExtension(final String pathName, final String[] validExtension) {
        String extension = getExtension(pathName);
        boolean isValid = false;
        for (int i = 0; i < validExtension.length; i++) {
            if (extension.equalsIgnoreCase(validExtension[i])) {
                isValid = true;
                break;
            }
        }
        return isValid;
    }

    public static boolean isAcceptableExtension(final File file, final String[] validExtension) {
        String extension = getExtension(file.getAbsolutePath());
        boolean isValid = false;
        for (int i = 0; i < validExtension.length; i++) {
            if (extension.equalsIgnoreCase(validExtension[i])) {
                isValid = true;
                break;
            }
        }
        return isValid;
    }

    /**
     * Makes sure the file name has one of the valid extensions. Does not modify files.
     *
     * @param pathName       file path
     * @param validExtension accept this list as valid
     * @param extensionToSet extension to append when the current one is not valid
     * @return the unmodified pathName if its extension is valid, otherwise pathName
     *         with "." and extensionToSet appended.
     */
    public static String ensureFileNameExtension(String pathName, String[] validExtension, String extensionToSet) {
        return (isAcceptableExtension(pathName, validExtension)) ?
                pathName : pathName + "." + extensionToSet;
    }

    public static File ensureFileExtension(File file, String[] validExtension, String extensionToSet) {
        String fileName = file.getAbsolutePath();
        String fixedFileName = ensureFileNameExtension(fileName, validExtension, extensionToSet);
        return (fileName.equalsIgnoreCase(fixedFileName)) ?
                file : new File(fixedFileName);
    }

    public static String convertCP2MIME(String javaCodepage) {
        String mimeCharset = null;
        if (javaCodepage != null) {
            mimeCharset = (String) CP_TO_MIME.get(javaCodepage.toLowerCase());
            if (mimeCharset == null) {
                mimeCharset = javaCodepage;
            }
        }
        return (mimeCharset == null) ? javaCodepage : mimeCharset;
    }

    // Utils for Entity Bean applications
    /**
     * Builds a Hashtable mapping ApplicationEntity.getId() to each entity of the collection.
     * @param entityList collection of ApplicationEntity
     * @return map from Id to entity
     */
    public final static Map entityListToMap(final Collection entityList) {
        Map map = new Hashtable(entityList.size());
        Iterator iterator = entityList.iterator();
        while (iterator.hasNext()) {
            ApplicationEntity entity = (ApplicationEntity) iterator.next();
            map.put(entity.getId(), entity);
        }
        return map;
    }

    /**
     * Collects the Ids of the entities into an array.
     * @param entityList collection of ApplicationEntity
     * @return array of Ids from ApplicationEntity.getId()
     */
    public final static Id[] entityIdArray(final Collection entityList) {
        Id[] idArray = new Id[entityList.size()];
        int index = 0;
        Iterator iterator = entityList.iterator();
        while (iterator.hasNext()) {
            idArray[index] = ((ApplicationEntity) iterator.next()).getId();
            index++;
        }
        return idArray;
    }

    public final static List entityIdList(final Collection entityList) {
        List idList = new ArrayList(entityList.size());
        Iterator iterator = entityList.iterator();
        while (iterator.hasNext()) {
            idList.add(((ApplicationEntity) iterator.next()).getId());
        }
        return idList;
    }

    /**
     * Safely closes an InputStream, ignoring errors.
     * @param is InputStream or null
     */
    public final static void cleanup(final InputStream is) {
        if (is != null) try {
            is.close();
        } catch (IOException ioe) {
        }
    }

    /**
     * Safely closes an OutputStream, ignoring errors.
     * @param os OutputStream or null
     */
    public final static void cleanup(final OutputStream os) {
        if (os != null) try {
            os.close();
        } catch (IOException ioe) {
        }
    }

    /**
     * Safely closes a Reader, ignoring errors.
     * @param r Reader or null
     */
    public final static void cleanup(final Reader r) {
        if (r != null) try {
            r.close();
        } catch (IOException ioe) {
        }
    }

    /**
     * Safely closes a Writer, ignoring errors.
     * @param w Writer or null
     */
    public final static void cleanup(final Writer w) {
        if (w != null) try {
            w.close();
        } catch (IOException ioe) {
        }
    }

    /**
     * Leaves <tt>str</tt> the only chars, that Character.isLetter returns true
     * @param str
     * @return new String containing the only letters from the source.
     */
    public final static String getLetterString(String str) {
        StringBuffer buf = new StringBuffer();
        if (str != null) {
            char ch;
            for (int i = 0, n = str.length(); i < n; i++) {
                ch = str.charAt(i);
                if (Character.isLetter(ch)) buf.append(ch);
            }
        }
        return buf.toString();
    }

    /**
     * Creates NEW string with repetitions of given a String or char
     * @param string string to be repeated
     * @param count number of repetitions
     * @return repeated string
     */
    public final static String createString(final String string, final int count) {
        final StringBuffer sb = new StringBuffer(string.length() * count);
        for (int i = 0; i < count; i++)
            sb.append(string);
        return sb.toString();
    }

    public static String createString(final char c, final int size) {
        final char[] charArray = new char[size];
        Arrays.fill(charArray, c);
        return new String(charArray);
    }

    public final static String createString(final String repetitive, final String separator, final int count) {
        final StringBuffer sb = new StringBuffer(repetitive.length() * count + (separator.length() - 1) * count);
        for (int i = 1; i <= count; i++) {
            sb.append(repetitive);
            if (i != count)
                sb.append(separator);
        }
        return sb.toString();
    }

    public static String nvl (final String string) {
       return (string != null) ? string : "";
    }
    public static String nvl(final String str, final String nullString) {
       return (str != null) ? str : nullString;
    }

    /**
     * Returns the cause of the RemoteException, or the exception itself if it has none.
     * @param ex
     * @return the cause, the exception itself, or null for null.
     */
    public static Throwable getOrigin(final RemoteException ex) {
        return ex == null ? ex : (ex.getCause() != null ? ex.getCause() : ex);
    }

    public static String strLast(String str, int count) {
        String result = null;
        if (str != null) {
            int len = str.length();
            if (len <= count) {
                result = str;
            } else if (count <= 0) {
                result = "";
            } else {
                result = str.substring(len - count, len);
            }
        }
        return result;
    }

    /**
     * Trims str and pads it with spaces or cuts it to the given length
     * @param str the source, null is treated as empty
     * @param length of the result
     * @return length-long string(String)
     */
    public static String strFixLength(String str, int length) {
        return strFixLength(str, length, ' ');
    }

    /**
     * Trims str and pads it with the filler char or cuts it to the given length.
     * @param str the source, null is treated as empty
     * @param length desired size
     * @param filler char to pad with
     * @return new string - fixed length
     */
    public static String strFixLength(String str, int length, char filler) {
        String value = nvl(strTrimCutNulled(str, length));
        int remainder = length - value.length();

        if (remainder > 0) {
            return value + createString(filler, remainder);
        } else {
            return value;
        }
    }

    public static boolean isProductionMode() {
        // For productionModeEnabled = null returns false obviously ;-)
        return PROPERTY_VALUE_PRODUCTION_MODE.equalsIgnoreCase(System.getProperty(PROPERTY_NAME_PRODUCTION_MODE));
    }

    public final static String unquote(final String string) {
        return unquote(string, '"');
    }

    public final static String unquote(final String string, char quoteChar) {
        String str = string;
        if (string != null) {
            int len = string.length();
            if (len > 1) {
                if (string.charAt(0) == quoteChar && string.charAt(len - 1) == quoteChar) {
                    str = string.substring(1, len - 1);
                }
            }
        }
        return str;
    }

     /**
      * Converts a currency ISO code to the currency id.
      * @param currencyISOCode - ISO code, case and surrounding spaces ignored
      * @return Id or null if the code is unknown
      */
    public final static Id getCurrencyId(final String currencyISOCode) {
        return (Id) CURRENCY_ISOCODE_TO_ID_MAP.get(currencyISOCode.trim().toUpperCase());
    }

    /**
     * Returns index of the first char that differs within the common length, or -1
     * @param strfirst 1st string
     * @param strlast 2nd string
     * @return int index
     */
    public static int firstDist(String strfirst, String strlast) {
        int dist = -1;
        char[] firstch = strfirst.toCharArray();
        char[] lastch = strlast.toCharArray();
        int firstLengh = firstch.length;
        int lastLengh = lastch.length;
        int min = firstLengh < lastLengh ? firstLengh : lastLengh;
        for (int i = 0; i < min; i++) {
            if (firstch[i] != lastch[i]) {
                dist = i;
                break;
            }
        }
        return dist;
    }

}

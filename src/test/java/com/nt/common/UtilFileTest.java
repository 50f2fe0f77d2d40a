/*
 * Tests Util's file-name extension helpers and its readers for files, classpath resources and
 * streams. A JUnit TemporaryFolder gives each test a fresh directory that is deleted afterwards.
 */
package com.nt.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilFileTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fileNameExtensions() {
        // The extension is taken after the last dot and lowercased, so TXT gives txt, while a
        // leading dot as in .profile or a trailing dot gives an empty string.
        assertEquals("txt", Util.getExtension("dir.d/Notes.TXT"));
        assertEquals("", Util.getExtension(".profile"));
        assertEquals("", Util.getExtension("name."));
        assertTrue(Util.isAcceptableExtension("page.HTM", Util.HTML_FILE_EXTENSION_SYNONYMS));
        assertFalse(Util.isAcceptableExtension("page.xml", Util.HTML_FILE_EXTENSION_SYNONYMS));
        // A name without an accepted extension gets the default appended, and a name that already
        // has it comes back unchanged.
        assertEquals("report.csv", Util.ensureFileNameExtension("report", Util.CSV_FILE_EXTENSION_SYNONYMS, "csv"));
        assertEquals("report.csv", Util.ensureFileNameExtension("report.csv", Util.CSV_FILE_EXTENSION_SYNONYMS, "csv"));

        File file = new File(folder.getRoot(), "scan.jpeg");
        // When the file already carries a synonym, as jpeg does for the jpg group, the same File
        // object is returned. Otherwise a new File with the default appended is made, giving
        // scan.jpeg.xml.
        assertSame(file, Util.ensureFileExtension(file, Util.JPEG_FILE_EXTENSION_SYNONYMS, "jpg"));
        assertTrue(Util.isAcceptableExtension(file, Util.IMG_FILE_EXTENSION_SYNONYMS));
        assertEquals("scan.jpeg.xml", Util.ensureFileExtension(file, Util.XML_FILE_EXTENSION_SYNONYMS, "xml").getName());
    }

    @Test
    public void readsFilesResourcesAndStreams() throws Exception {
        File file = folder.newFile("data.txt");
        OutputStream out = new FileOutputStream(file);
        out.write("Привет, world".getBytes("UTF-8"));
        // cleanup closes the stream so the bytes reach the file before it is read back, and the
        // Cyrillic text checks that UTF-8 is honoured on both sides.
        Util.cleanup(out);
        assertEquals("Привет, world", Util.readFileToString(file, "UTF-8"));

        // resource.txt is looked up relative to the test class. A missing resource gives null
        // rather than an exception, and a null charset still decodes the plain ASCII stream.
        assertEquals("Строка ресурса\n", Util.readResourceToString(UtilFileTest.class, "resource.txt", "UTF-8"));
        assertNull(Util.readResourceToString(UtilFileTest.class, "missing.txt"));
        assertEquals("abc", Util.readInputStreamToString(new ByteArrayInputStream("abc".getBytes("UTF-8")), null));

        // The casts select each cleanup overload in turn, and each one must accept null without
        // throwing.
        Util.cleanup((InputStream) null);
        Util.cleanup((Reader) null);
        Util.cleanup((Writer) null);
    }
}

/*
 * Checks the small browse helpers: a keyed row, an item with Id-based equality, a page with a
 * total count and a resolution flag.
 */
package com.nt.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import i.Id;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class BrowseTest {
    @Test
    public void browseRowsPagesAndItems() {
        Map values = new HashMap();
        DefaultBrowse row = new DefaultBrowse(new Id(3), values);
        // put returns the previous value, null the first time, as Map.put does.
        assertNull(row.put(1, "Ivanov"));
        assertEquals("Ivanov", row.put(1, "Petrov"));
        assertTrue(row.contains(1));
        // The row writes through to the map it was given, keyed by Integer.
        assertEquals("Petrov", values.get(new Integer(1)));
        assertEquals("Petrov", row.remove(1));
        assertFalse(row.contains(1));
        assertNull(row.get(2));

        DefaultItem item = new DefaultItem(new Id(7), "seven");
        // Equality and hash code go by Id alone: the texts differ and the items still match.
        assertEquals(new DefaultItem(new Id(7), "other"), item);
        assertEquals(new DefaultItem(new Id(7), "other").hashCode(), item.hashCode());
        assertFalse(item.equals(new DefaultItem(new Id(8), "seven")));
        assertEquals("seven", item.toString());
        assertNull(new DefaultItem().getId());

        // The total count is kept apart from the list, here 40 against one item, as for one page
        // of a larger result.
        DefaultPage page = new DefaultPage(Arrays.asList(new Object[] {item}), 40);
        assertEquals(40, page.getTotalCount());
        assertEquals(1, page.get().size());
        assertEquals(0, new DefaultPage().getTotalCount());

        Resolution resolution = new Resolution();
        // A new resolution starts positive.
        assertTrue(resolution.isPositive());
        resolution.set(false, "closed");
        assertFalse(resolution.isPositive());
        assertEquals("closed", resolution.getReason());
    }
}

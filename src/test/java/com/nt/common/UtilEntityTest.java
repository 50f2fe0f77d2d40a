/*
 * Exercises the entity lookup and ordering helpers on three SexPrefix fixtures, two with numeric
 * ids and one whose id is null. The first test searches a list, checks membership and builds id
 * lists, arrays and a map from it. The second sorts by the two ID_ORDER comparators and checks how
 * an entity compares with a value that is not an entity.
 */
package com.nt.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nt.common.member.SexPrefix;

import i.ApplicationEntity;
import i.Id;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class UtilEntityTest {
    final SexPrefix one = new SexPrefix(new Id(1), "Mister", "Mr");
    final SexPrefix two = new SexPrefix(new Id(2), "Miss", "Mrs");
    /**
     * The null id lets the ordering test show that it sorts as if it were zero, ahead of ids 1 and
     * 2.
     */
    final SexPrefix none = new SexPrefix(null, "None", "-");

    @Test
    public void findsAndIndexesEntitiesById() {
        // The list is out of id order, so the id list and id array built below show that input
        // order is kept: [two, one] yields ids 2 then 1.
        List entities = Arrays.asList(new Object[] {two, one});
        assertSame(one, Util.findEntity(entities, new Id(1)));
        assertNull(Util.findEntity(entities, new Id(3)));
        // A null list gives null rather than throwing.
        assertNull(Util.findEntity(null, new Id(1)));
        assertTrue(Util.containsEntity(entities, new Id(2)));
        assertFalse(Util.containsEntity(entities, null));

        // The String element is passed over by the lookups, so two is still found and id 1 is
        // still reported absent.
        List mixed = Arrays.asList(new Object[] {"text", two});
        assertSame(two, Util.getEntity(mixed, new Id(2)));
        assertFalse(Util.containsEntity(mixed, new Id(1)));

        assertEquals(Arrays.asList(new Id[] {new Id(2), new Id(1)}), Util.createIdList(entities));
        assertEquals(Arrays.asList(new Id[] {new Id(2), new Id(1)}), Util.entityIdList(entities));
        assertArrayEquals(new Id[] {new Id(2), new Id(1)}, Util.entityIdArray(entities));
        assertSame(one, Util.entityListToMap(entities).get(new Id(1)));
    }

    @Test
    public void idOrdersCountNullAsZeroAndPutEntitiesFirst() {
        List list = new ArrayList(Arrays.asList(new Object[] {two, one, none}));
        Collections.sort(list, ApplicationEntity.ID_ORDER);
        assertEquals(Arrays.asList(new Object[] {none, one, two}), list);
        Collections.sort(list, ApplicationEntity.ID_ORDER_NEGATIVE);
        assertEquals(Arrays.asList(new Object[] {two, one, none}), list);
        // An entity sorts before a non-entity under ID_ORDER (-1) and after it under
        // ID_ORDER_NEGATIVE (1), and swapping the arguments flips both signs.
        assertEquals(-1, ApplicationEntity.ID_ORDER.compare(one, "text"));
        assertEquals(1, ApplicationEntity.ID_ORDER_NEGATIVE.compare(one, "text"));
        assertEquals(1, ApplicationEntity.ID_ORDER.compare("text", one));
        assertEquals(-1, ApplicationEntity.ID_ORDER_NEGATIVE.compare("text", one));
    }
}

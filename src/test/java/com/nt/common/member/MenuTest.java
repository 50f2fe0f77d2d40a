/*
 * Checks menu data types: EmployeeMenuSet orders its subitems, MenuItem trims and cuts its fields,
 * and Role clones its menu id set and trims its name.
 */
package com.nt.common.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import i.Id;

import org.junit.Test;

public class MenuTest {
    @Test
    public void subitemsSortByGroupThenOrder() {
        EmployeeMenuSet menu = new EmployeeMenuSet(new Id(1), "Main", 0, 0);
        EmployeeMenuSet a = new EmployeeMenuSet(new Id(2), "a", 2, 0);
        EmployeeMenuSet b = new EmployeeMenuSet(new Id(3), "b", 1, 9);
        EmployeeMenuSet c = new EmployeeMenuSet(new Id(4), "c", 1, 1);
        EmployeeMenuSet d = new EmployeeMenuSet(new Id(5), "d", 1, 1);
        menu.setSubitems(new EmployeeMenuSet[] {a, b, c, d});
        // getSubItems sorts by the third constructor argument and then the fourth. Here c and d
        // share (1, 1) and keep their given order, b at (1, 9) follows, and a, with 2, comes last.
        EmployeeMenuSet[] sorted = menu.getSubItems();
        assertEquals("c", sorted[0].getName());
        assertEquals("d", sorted[1].getName());
        assertEquals("b", sorted[2].getName());
        assertEquals("a", sorted[3].getName());
        // A set built with this constructor reports itself active.
        assertTrue(menu.isActive());
    }

    @Test
    public void menuItemsAndRoles() {
        MenuItem item = new MenuItem();
        // The name is trimmed and cut to SIZEOF_NAME characters, and a blank URL becomes null.
        item.setName("  123456789012345678901234567890XYZ ");
        assertEquals(MenuItem.SIZEOF_NAME, item.getName().length());
        item.setUrl("   ");
        assertNull(item.getUrl());
        assertEquals("Java класс", MenuItem.TYPE_NAME[MenuItem.TYPE_JAVA_WS_CLASS]);

        Role role = new Role(new Id(1), "admin", "Administrators");
        role.getMenuItemIdSet().add(new Id(5));
        // clone gives the copy its own menu id set, so adding id 6 to the copy leaves the original
        // with one entry.
        Role copy = (Role) role.clone();
        copy.getMenuItemIdSet().add(new Id(6));
        assertEquals(1, role.getMenuItemIdSet().size());
        assertTrue(copy.getMenuItemIdSet().contains(new Id(5)));
        // setName trims, getPrincipal returns the trimmed name, and a new role is not bound to a
        // position.
        role.setName(" operators ");
        assertEquals("operators", role.getPrincipal());
        assertFalse(role.isBindToPosition());
    }
}

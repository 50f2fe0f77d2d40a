/*
 * Checks the organisation structure, a tree of StructureUnit nodes that each rest on a
 * StructureBaseUnit. The tests cover searches of a subtree, collecting Ids and companies, deep
 * cloning, the position list of a base unit and the roles granted to a position. JUnit builds a
 * new instance for each test, so the field initialisers and the constructor give each test a fresh
 * tree.
 */
package com.nt.common.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import i.Id;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class StructureTest {
    final StructureBaseUnit office = new StructureBaseUnit(new Id(100), "Office");
    /**
     * Two base units: office, the base of root and branch, and desk, the base of sales and
     * support.
     */
    final StructureBaseUnit desk = new StructureBaseUnit(new Id(200), "Desk");
    final StructureUnit root = new StructureUnit(new Id(1), office, "Head office", 1);
    final StructureUnit branch = new StructureUnit(new Id(2), office, "Branch", 1);
    final StructureUnit sales = new StructureUnit(new Id(3), desk, "Sales", 1);
    final StructureUnit support = new StructureUnit(new Id(4), desk, "Support", 1);

    /**
     * Builds the tree: root(1) holds branch(2) and support(4), and branch holds sales(3). Only
     * branch owns company 500; sales carries 500 as an inherited company.
     */
    public StructureTest() {
        root.addSubUnit(branch);
        branch.addSubUnit(sales);
        root.addSubUnit(support);
        branch.setCompany(new Id(500));
        sales.setInheritedCompany(new Id(500));
    }

    @Test
    public void searchesAThreeLevelTree() {
        // A unit counts as an ancestor of its own Id, so sales matches Id 3. Branch does not reach
        // support, which hangs off root.
        assertTrue(root.isAncestorOf(new Id(3)));
        assertTrue(sales.isAncestorOf(new Id(3)));
        assertFalse(branch.isAncestorOf(new Id(4)));
        assertSame(sales, root.getChildUnitById(new Id(3)));
        // The search runs only downward, so a child cannot find its parent.
        assertNull(branch.getChildUnitById(new Id(1)));

        // Branch gives its own company 500 and sales gives its inherited 500; support has neither,
        // so the result is null.
        assertEquals(new Id(500), root.getChildCompanyId(new Id(3)));
        assertEquals(new Id(500), root.getChildCompanyId(new Id(2)));
        assertNull(root.getChildCompanyId(new Id(4)));

        Set ids = new HashSet();
        // The collected Ids include root itself. Two units carry company 500 but the set holds it
        // once. The desk base unit matches both sales and support.
        root.getAllChildUnitIdSet(ids);
        assertEquals(new HashSet(Arrays.asList(new Id[] {new Id(1), new Id(2), new Id(3), new Id(4)})), ids);
        Set companies = new HashSet();
        root.getAllChildCompanyIdSet(companies);
        assertEquals(1, companies.size());
        Set desks = new HashSet();
        root.getAllChildUnitByBaseUnitId(new Id(200), desks);
        assertEquals(new HashSet(Arrays.asList(new StructureUnit[] {sales, support})), desks);
    }

    @Test
    public void cloneCopiesTheSubtree() {
        // The clone is expected to copy sub-units at every level while sharing the base unit with
        // the original.
        StructureUnit copy = (StructureUnit) root.clone();
        assertNotSame(root.getSubUnits()[0], copy.getSubUnits()[0]);
        assertNotSame(branch.getSubUnits()[0], copy.getSubUnits()[0].getSubUnits()[0]);
        copy.getSubUnits()[0].setName("Changed");
        assertEquals("Branch", branch.getName());
        assertSame(office, copy.getBaseUnit());
        // With a null name, toString falls back to a label built from Id 9.
        assertEquals("Подразделение (id:9)", new StructureUnit(new Id(9), office, null, 1).toString());
    }

    @Test
    public void baseUnitPositions() {
        StructurePosition p0 = new StructurePosition(new Id(1), office.getId(), "Director", 1);
        StructurePosition p1 = new StructurePosition(new Id(2), office.getId(), "Manager", 3);
        StructurePosition p2 = new StructurePosition(new Id(3), office.getId(), "Clerk", 5);
        office.addNewPosition(p0);
        office.addNewPosition(p1);
        office.addNewPosition(p2);
        // removePosition takes an index, so removing 1 drops the middle position. Only two
        // positions remain after that, so 2 and -1 are out of range and leave the list unchanged.
        office.removePosition(1);
        assertEquals(Arrays.asList(new StructurePosition[] {p0, p2}), Arrays.asList(office.getPositions()));
        office.removePosition(2);
        office.removePosition(-1);
        assertEquals(2, office.getPositions().length);

        StructureBaseUnit unit = new StructureBaseUnit();
        // Setting Id 0 is expected to leave the unit with a null Id.
        unit.setId(new Id(0));
        assertNull(unit.getId());
    }

    @Test
    public void positionGrantsRolesAndClonesThem() {
        StructurePosition position = new StructurePosition(new Id(1), new Id(100), "Director", 1);
        StructurePosition.GrantedRole role = position.addGrantedRole(new Id(10));
        role.addScopeBaseUnitId(new Id(100));
        // Granting the same role Id again returns the existing role instead of adding a second
        // one.
        assertSame(role, position.addGrantedRole(new Id(10)));
        assertTrue(position.isRoleGranted(new Id(10)));

        // The clone copies granted roles and their scope sets, so changes to the copy do not reach
        // the original.
        StructurePosition copy = (StructurePosition) position.clone();
        copy.getGrantedRole(new Id(10)).addScopeBaseUnitId(new Id(200));
        copy.addGrantedRole(new Id(11));
        assertEquals(1, role.getScopeBaseUnitIdSet().size());
        assertFalse(position.isRoleGranted(new Id(11)));

        // removeGrantedRole returns the role it removed, and null once the role is gone.
        assertSame(role, position.removeGrantedRole(new Id(10)));
        assertNull(position.removeGrantedRole(new Id(10)));
    }
}

/*
 * Checks that each entity class names the remote manager methods that load and store it. Each
 * class has a static getMethodGet, and most also have a getMethodSet. Both return a
 * java.lang.reflect.Method on GeoManagerRemote or MemberManagerRemote. One test walks the LOOKUPS
 * table and checks the declaring interface, the name, the parameter types and the return type of
 * each method. The other test checks that the base Entity and StructureUnit throw
 * UnsupportedOperationException instead.
 */
package com.nt.ejb.workstation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.nt.common.member.*;

import i.Entity;
import i.Id;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.Test;

public class RemoteMethodsTest {
    /** Class, remote interface, getter name, store method name (null: the class declares none), store parameter. */
    static final Object[][] LOOKUPS = {
        {Address.class, GeoManagerRemote.class, "getAddressById", "storeAddress", Address.class},
        {AddressSimple.class, GeoManagerRemote.class, "getAddressSimpleById", "storeAddressSimple", AddressSimple.class},
        {DefaultMember.class, MemberManagerRemote.class, "getMemberById", "storeMember", Member.class},
        {Employee.class, MemberManagerRemote.class, "getEmployeeById", "storeMember", Member.class},
        {SaleContract.class, MemberManagerRemote.class, "getSaleContractById", "storeSaleContract", SaleContract.class},
        {SaleContractClient.class, MemberManagerRemote.class, "getContractClientById", null, null},
        {Agency.class, MemberManagerRemote.class, "getAgencyById", "storeAgency", Agency.class},
        {AgencyCommission.class, MemberManagerRemote.class, "getAgencyCommissionById", "storeAgencyCommission", AgencyCommission.class},
        {AgencyContract.class, MemberManagerRemote.class, "getAgencyContractById", "storeAgencyContract", AgencyContract.class},
        {AgencyContractTemplate.class, MemberManagerRemote.class, "getAgencyContractTemplateById", "storeAgencyContractTemplate", AgencyContractTemplate.class},
        {AgencyNetwork.class, MemberManagerRemote.class, "getAgencyNetworkById", "storeAgencyNetwork", AgencyNetwork.class},
        {AgencyStaff.class, MemberManagerRemote.class, "getAgencyStaffById", "storeAgencyStaff", AgencyStaff.class},
        {AgencyUnit.class, MemberManagerRemote.class, "getAgencyUnitById", "storeAgencyUnit", AgencyUnit.class},
        {AgencyZone.class, MemberManagerRemote.class, "getAgencyZoneById", "storeAgencyZone", AgencyZone.class},
        {Airline.class, MemberManagerRemote.class, "getAirlineById", "storeAirline", Airline.class},
        {ClientAnketa.class, MemberManagerRemote.class, "getClientAnketaById", "storeClientAnketa", ClientAnketa.class},
        {CompanyLegalForm.class, MemberManagerRemote.class, "getCompanyLegalFormById", "storeCompanyLegalForm", CompanyLegalForm.class},
        {Consulate.class, MemberManagerRemote.class, "getConsulateById", "storeConsulate", Consulate.class},
        {DocGroup.class, MemberManagerRemote.class, "getDocGroupById", "storeDocGroup", DocGroup.class},
        {DocName.class, MemberManagerRemote.class, "getDocNameById", "storeDocName", DocName.class},
        {InsuranceCompany.class, MemberManagerRemote.class, "getInsuranceCompanyById", "storeInsuranceCompany", InsuranceCompany.class},
        {MenuItem.class, MemberManagerRemote.class, "getMenuItemById", "storeMenuItem", MenuItem.class},
        {Provider.class, MemberManagerRemote.class, "getProviderById", "storeProvider", Provider.class},
        {ProviderDirection.class, MemberManagerRemote.class, "getProviderDirection", "storeProviderDirection", ProviderDirection.class},
        {RepresentativeContact.class, MemberManagerRemote.class, "getRepresentativeContactById", "storeRepresentativeContact", RepresentativeContact.class},
        {Role.class, MemberManagerRemote.class, "getRoleById", "storeRole", Role.class},
        {StructureBaseUnit.class, MemberManagerRemote.class, "getStructureBaseUnitById", null, null},
        {StructurePosition.class, MemberManagerRemote.class, "getStructurePositionById", "storeStructurePosition", StructurePosition.class},
        {StructureUnit.class, MemberManagerRemote.class, "getStructureUnitById", null, null},
        {Supplier.class, MemberManagerRemote.class, "getSupplierById", "storeSupplier", Supplier.class},
        {SupplierContract.class, MemberManagerRemote.class, "getSupplierContractById", "storeSupplierContract", SupplierContract.class},
        {SupplierContractType.class, MemberManagerRemote.class, "getSupplierContractTypeById", "storeSupplierContractType", SupplierContractType.class},
        {SupplierStaff.class, MemberManagerRemote.class, "getSupplierStaffById", "storeSupplierStaff", SupplierStaff.class},
    };

    /**
     * Invokes the named static no-argument method on the entity class through reflection, with a
     * null target. It unwraps InvocationTargetException so that the exception thrown inside the
     * method, such as UnsupportedOperationException, reaches the caller.
     */
    static Method lookup(Class entity, String which) throws Exception {
        try {
            return (Method) entity.getMethod(which).invoke(null);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }

    @Test
    public void everyEntityFindsItsRemoteGetterAndSetter() throws Exception {
        for (int i = 0; i < LOOKUPS.length; i++) {
            Class entity = (Class) LOOKUPS[i][0];
            Class remote = (Class) LOOKUPS[i][1];
            String where = entity.getName();

            Method get = lookup(entity, "getMethodGet");
            // The getter must be declared on the remote interface and take a single Id. Its return
            // type only has to be assignable from the entity, so a getter returning a supertype
            // passes.
            assertEquals(where, remote, get.getDeclaringClass());
            assertEquals(where, LOOKUPS[i][2], get.getName());
            assertArrayEquals(where, new Class[] {Id.class}, get.getParameterTypes());
            assertTrue(where, get.getReturnType().isAssignableFrom(entity));

            // Rows with a null store name belong to classes without a store method, so
            // getMethodSet is not called for them.
            if (LOOKUPS[i][3] != null) {
                Method set = lookup(entity, "getMethodSet");
                assertEquals(where, remote, set.getDeclaringClass());
                assertEquals(where, LOOKUPS[i][3], set.getName());
                // The store parameter may be a supertype: DefaultMember and Employee are both
                // stored through storeMember(Member).
                assertArrayEquals(where, new Class[] {(Class) LOOKUPS[i][4]}, set.getParameterTypes());
            }
        }
    }

    @Test
    public void entityItselfHasNoRemoteMethods() throws Exception {
        try {
            Entity.getMethodGet();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            // StructureUnit, one of the rows without a store method, is expected to throw from
            // getMethodSet.
            StructureUnit.getMethodSet();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}

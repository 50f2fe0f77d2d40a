/*
 * Declares the remote calls for loading and saving member-related entities by Id. Most entities
 * have a get method that returns one object and a store method that takes the object and returns
 * nothing. Every method declares RemoteException, for failures of the remote call itself, and
 * AppException, for failures the application reports. The tests show that AppException keeps its
 * cause only as text in its message, with getCause() null. As an interface, it declares no state
 * and no required order of calls.
 */
package com.nt.ejb.workstation;

import com.nt.common.AppException;
import com.nt.common.ManagerRemote;
import com.nt.common.member.Agency;
import com.nt.common.member.AgencyCommission;
import com.nt.common.member.AgencyContract;
import com.nt.common.member.AgencyContractTemplate;
import com.nt.common.member.AgencyNetwork;
import com.nt.common.member.AgencyStaff;
import com.nt.common.member.AgencyUnit;
import com.nt.common.member.AgencyZone;
import com.nt.common.member.Airline;
import com.nt.common.member.ClientAnketa;
import com.nt.common.member.CompanyLegalForm;
import com.nt.common.member.Consulate;
import com.nt.common.member.DocGroup;
import com.nt.common.member.DocName;
import com.nt.common.member.Employee;
import com.nt.common.member.InsuranceCompany;
import com.nt.common.member.Member;
import com.nt.common.member.MenuItem;
import com.nt.common.member.Provider;
import com.nt.common.member.ProviderDirection;
import com.nt.common.member.RepresentativeContact;
import com.nt.common.member.Role;
import com.nt.common.member.SaleContract;
import com.nt.common.member.SaleContractClient;
import com.nt.common.member.StructureBaseUnit;
import com.nt.common.member.StructurePosition;
import com.nt.common.member.StructureUnit;
import com.nt.common.member.Supplier;
import com.nt.common.member.SupplierContract;
import com.nt.common.member.SupplierContractType;
import com.nt.common.member.SupplierStaff;

import i.Id;

import java.rmi.RemoteException;

/**
 * EJB remote interface of the member manager, implemented by the application server. The entity
 * classes look up its methods by name.
 */
public interface MemberManagerRemote extends ManagerRemote
{
   /**
    * The declared return type is the base Member, so any more specific member type has to be
    * reached by a cast.
    */
   public Member getMemberById(Id id) throws RemoteException, AppException;
   /**
    * Takes the base type, so any member object can be passed; returning void, it signals failure
    * only by throwing.
    */
   public void storeMember(Member member) throws RemoteException, AppException;
   /**
    * As the example shows, a contract refers to its clients by Id, and getContractClientById turns
    * such an Id into the client object.
    */
   public SaleContract getSaleContractById(Id id) throws RemoteException, AppException;
   /**
    * Entity classes find store methods by name, so renaming this method or changing its parameter
    * type still compiles but breaks that lookup at run time; the same holds for every store method
    * here.
    */
   public void storeSaleContract(SaleContract saleContract) throws RemoteException, AppException;
   /**
    * No store method is declared for contract clients, so a client cannot be saved through this
    * interface on its own.
    */
   public SaleContractClient getContractClientById(Id id) throws RemoteException, AppException;
   public Agency getAgencyById(Id id) throws RemoteException, AppException;
   public void storeAgency(Agency agency) throws RemoteException, AppException;
   public AgencyCommission getAgencyCommissionById(Id id) throws RemoteException, AppException;
   public void storeAgencyCommission(AgencyCommission agencyCommission) throws RemoteException, AppException;
   public AgencyContract getAgencyContractById(Id id) throws RemoteException, AppException;
   public void storeAgencyContract(AgencyContract agencyContract) throws RemoteException, AppException;
   public AgencyContractTemplate getAgencyContractTemplateById(Id id) throws RemoteException, AppException;
   public void storeAgencyContractTemplate(AgencyContractTemplate agencyContractTemplate) throws RemoteException, AppException;
   public AgencyNetwork getAgencyNetworkById(Id id) throws RemoteException, AppException;
   public void storeAgencyNetwork(AgencyNetwork agencyNetwork) throws RemoteException, AppException;
   public AgencyStaff getAgencyStaffById(Id id) throws RemoteException, AppException;
   public void storeAgencyStaff(AgencyStaff agencyStaff) throws RemoteException, AppException;
   public AgencyUnit getAgencyUnitById(Id id) throws RemoteException, AppException;
   public void storeAgencyUnit(AgencyUnit agencyUnit) throws RemoteException, AppException;
   public AgencyZone getAgencyZoneById(Id id) throws RemoteException, AppException;
   public void storeAgencyZone(AgencyZone agencyZone) throws RemoteException, AppException;
   public Airline getAirlineById(Id id) throws RemoteException, AppException;
   public void storeAirline(Airline airline) throws RemoteException, AppException;
   public ClientAnketa getClientAnketaById(Id id) throws RemoteException, AppException;
   public void storeClientAnketa(ClientAnketa clientAnketa) throws RemoteException, AppException;
   public CompanyLegalForm getCompanyLegalFormById(Id id) throws RemoteException, AppException;
   public void storeCompanyLegalForm(CompanyLegalForm companyLegalForm) throws RemoteException, AppException;
   public Consulate getConsulateById(Id id) throws RemoteException, AppException;
   public void storeConsulate(Consulate consulate) throws RemoteException, AppException;
   public DocGroup getDocGroupById(Id id) throws RemoteException, AppException;
   public void storeDocGroup(DocGroup docGroup) throws RemoteException, AppException;
   public DocName getDocNameById(Id id) throws RemoteException, AppException;
   public void storeDocName(DocName docName) throws RemoteException, AppException;
   /**
    * Employees can only be read here; no storeEmployee is declared.
    */
   public Employee getEmployeeById(Id id) throws RemoteException, AppException;
   public InsuranceCompany getInsuranceCompanyById(Id id) throws RemoteException, AppException;
   public void storeInsuranceCompany(InsuranceCompany insuranceCompany) throws RemoteException, AppException;
   public MenuItem getMenuItemById(Id id) throws RemoteException, AppException;
   public void storeMenuItem(MenuItem menuItem) throws RemoteException, AppException;
   public Provider getProviderById(Id id) throws RemoteException, AppException;
   public void storeProvider(Provider provider) throws RemoteException, AppException;
   /**
    * Named without the ById suffix that every other getter here carries; code that finds methods
    * by name must use this exact name.
    */
   public ProviderDirection getProviderDirection(Id id) throws RemoteException, AppException;
   public void storeProviderDirection(ProviderDirection providerDirection) throws RemoteException, AppException;
   public RepresentativeContact getRepresentativeContactById(Id id) throws RemoteException, AppException;
   public void storeRepresentativeContact(RepresentativeContact representativeContact) throws RemoteException, AppException;
   public Role getRoleById(Id id) throws RemoteException, AppException;
   public void storeRole(Role role) throws RemoteException, AppException;
   /**
    * Structure base units and structure units can only be read here; of the structure entities,
    * only structure positions also have a store method.
    */
   public StructureBaseUnit getStructureBaseUnitById(Id id) throws RemoteException, AppException;
   public StructurePosition getStructurePositionById(Id id) throws RemoteException, AppException;
   public void storeStructurePosition(StructurePosition structurePosition) throws RemoteException, AppException;
   public StructureUnit getStructureUnitById(Id id) throws RemoteException, AppException;
   public Supplier getSupplierById(Id id) throws RemoteException, AppException;
   public void storeSupplier(Supplier supplier) throws RemoteException, AppException;
   public SupplierContract getSupplierContractById(Id id) throws RemoteException, AppException;
   public void storeSupplierContract(SupplierContract supplierContract) throws RemoteException, AppException;
   public SupplierContractType getSupplierContractTypeById(Id id) throws RemoteException, AppException;
   public void storeSupplierContractType(SupplierContractType supplierContractType) throws RemoteException, AppException;
   public SupplierStaff getSupplierStaffById(Id id) throws RemoteException, AppException;
   public void storeSupplierStaff(SupplierStaff supplierStaff) throws RemoteException, AppException;
}

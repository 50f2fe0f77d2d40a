package com.nt.ejb.workstation;

import com.nt.common.AppException;
import com.nt.common.ManagerRemote;
import com.nt.common.member.Address;
import com.nt.common.member.AddressSimple;

import i.Id;

import java.rmi.RemoteException;

/**
 * EJB remote interface of the geography manager, implemented by the application server. Address
 * and AddressSimple look up its methods by name.
 */
public interface GeoManagerRemote extends ManagerRemote
{
   public Address getAddressById(Id id) throws RemoteException, AppException;
   public void storeAddress(Address address) throws RemoteException, AppException;
   public AddressSimple getAddressSimpleById(Id id) throws RemoteException, AppException;
   public void storeAddressSimple(AddressSimple addressSimple) throws RemoteException, AppException;
}

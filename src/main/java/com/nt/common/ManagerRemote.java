/*
 * EJB remote interface offering a ping plus the current date and timestamp, both of which may fail
 * with AppException.
 */
package com.nt.common;

import java.rmi.RemoteException;
import java.sql.Date;
import java.sql.Timestamp;

import javax.ejb.EJBObject;

public interface ManagerRemote extends EJBObject
{
   public void ping() throws RemoteException;
   public Date getSysDate() throws RemoteException, AppException;
   public Timestamp getSysDateTime() throws RemoteException, AppException;
}

/*
 * Login data shared by user members: a principal name, a char[] credential and a status taken from
 * the USERSTATUS_ constants, with -1 as the not-exists value.
 */
package com.nt.common.member;

public interface User extends Member {

  public final static int SIZEOF_PRINCIPAL = 30;

	public final static int MINIMUM_CREDENTIAL_LENGTH = 8;

  public final static int USERSTATUS_NOT_EXISTS = -1;
  public final static int USERSTATUS_DISABLED = 0;
  public final static int USERSTATUS_ACTIVE = 1;

  public String getPrincipal();
  public void setPrincipal(String value);

  public char[] getCredential();
  public void setCredential(char[] oPassword);

  public int getUserStatus();
  public void setUserStatus(int value);

}

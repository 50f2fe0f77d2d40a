package com.nt.common.member;

import i.ApplicationEntity;

/**
 * Base of all participants (clients, suppliers and so on): either a person or a company.
 */
public interface Member extends ApplicationEntity
{
	/**
	 * MBR_TYPES lists the member types in value order, so each type's index equals its value.
	 */
	public final static int 
		MBR_PERSON = 0,
		MBR_COMPANY = 1,
		MBR_TYPES[] = new int[] {MBR_PERSON, MBR_COMPANY},
		STATUS_DELETED = 0,
		STATUS_ACTIVE = 1,
		STATUS_INACTIVE = 2;

	public String getContactInfo();
	public void setContactInfo(String contactInfo);
	
	public int getType();
	public void setType(int type);

	public int getStatus();
	public void setStatus(int status);
	
	public void fill(Member member);
}

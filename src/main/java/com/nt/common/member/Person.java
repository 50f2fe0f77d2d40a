/*
 * Contract for a person member: name parts, birth date and sex, along with field size limits and
 * sex codes for implementations. Sex is an int id, and the name and abbreviation strings are
 * separate constants with no mapping to the ids in this type.
 */
package com.nt.common.member;

import i.Id;

import java.util.Date;

public interface Person extends Member, java.io.Serializable
{

	public final static int
		SIZEOF_FIRSTNAME = 30,
		SIZEOF_LASTNAME = 30,
		SIZEOF_MIDDLENAME = 30;
		
	public final static String
		SEX_TYPE_MALE_NAME = "Male",
		SEX_TYPE_FEMALE_NAME = "Female",
		
		SEX_TYPE_MALE_ABBR	 = "m",
		SEX_TYPE_FEMALE_ABBR = "f";

	/**
	 * Ids start at 1, so 0 matches neither named sex.
	 */
	public final static int 
		SEX_TYPE_MALE_ID = 1,
		SEX_TYPE_FEMALE_ID = 2;
		
	public void setId(Id id);

	public String getFirstName();
	public String getLastName();
	public String getMiddleName();
	public Date getBirthDate();
	public int getSex();
	
	public void setSex(int sex);
	public void setFirstName(String firstName);
	public void setLastName(String lastName);
	public void setMiddleName(String middleName);
	public void setBirthDate(Date birthDate);
}

/*
 * Flat row for browsing agency points together with their agency: ids, point and agency names,
 * agency code, phone, e-mail and curator name. Every field starts null, and setters store values
 * as given, with no trimming or size limits, unlike AgencyUnit.
 */
package com.nt.common.member;

import com.nt.common.Item;

import i.Id;

/**
 * Класс для просмотра точек (подразделений) и агентств
 */
public class AgencyUnitBrowse implements Item
{

	// id точки
	private Id					id = null;
	
	// id агентства
	private Id					agencyId = null;
	
	// наименование точки
	private String				name = null;
	
	// наименование агентства
	private String				agencyName = null;
	
	// код агентства (короткое наименование)
	private String				agencyCode = null;
	
	// телефон
	private String				phone = null;
	
	// e-mail
	private String				eMail = null;
	
	// куратор
	private String				curatorName = null;
	
	public void setId(Id id) { this.id = id; }
	public Id getId() { return id; }

	public void setAgencyId(Id id) { this.agencyId = id; }
	public Id getAgencyId() { return agencyId; }

	public void setName(String name) { this.name = name; }
	public void setAgencyCode(String code) { this.agencyCode= code; }
	public String getAgencyCode() { return this.agencyCode; }
	public String getName() { return name; }

	public void setAgencyName(String agencyName) { this.agencyName = agencyName; }
	public String getAgencyName() { return agencyName; }

	public void setPhone(String phone) { this.phone = phone; }
	public String getPhone() { return phone; }

	public void setEMail(String eMail) { this.eMail = eMail; }
	public String getEMail() { return eMail; }

	/**
	 * Only the curator's name is kept, as text, not an id.
	 */
	public void setCuratorName(String curatorName) { this.curatorName = curatorName; }
	public String getCuratorName() { return this.curatorName; }
	
	/**
	 * Shows the point name, not the agency name, and gives null until setName is called.
	 */
	public String toString() { return name; }
}

/*
 * Links a supplier and a hotel room to the codes the supplier uses for that room: a default code
 * plus allotment, commitment, request and free-sale codes. Only the default code goes through
 * Util.strTrimCutNulled with SIZEOF_CODE (30); the other four are stored as given. Hashing and
 * ordering use only the supplier and hotel room ids.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.DefEntity;
import i.Id;

public class SupplierHotelRoomCode extends DefEntity implements Comparable {

    public static final int SIZEOF_CODE=30;

 	private Id supplierId;
 	private Id hotelRoomId;
 	private String defaultCode;
 	private String commitmentCode;
 	private String requestCode;
 	private String freeSaleCode;
 	private String allotmentCode;

	public SupplierHotelRoomCode(Id id) {
		super(id);
	}

	/**
	 * Goes through the setters so the code gets the same SIZEOF_CODE limit as setDefaultCode.
	 */
	public SupplierHotelRoomCode(Id id, Id supplierId, Id hotelRoomId, String code) {
		super(id);
		setSupplierId(supplierId);
		setHotelRoomId(hotelRoomId);
		setDefaultCode(code);
	}

	public void setSupplierId(Id id) {
		this.supplierId = id;
	}

	public Id getSuplierId() {
		return this.supplierId;
	}

	public void setHotelRoomId(Id id) {
		this.hotelRoomId = id;
	}

	public Id getHotelRoomId() {
		return this.hotelRoomId;
	}

	public void setDefaultCode(String s) {
		this.defaultCode = Util.strTrimCutNulled(s, SIZEOF_CODE);
	}

	public void setAllotmentCode(String s) {
		this.allotmentCode = s;
	}

	public void setCommitmentCode(String s) {
		this.commitmentCode = s;
	}

	public void setRequestCode(String s) {
		this.requestCode = s;
	}

	public void setFreeSaleCode(String s) {
		this.freeSaleCode = s;
	}

	public String getDefaultCode() {
		return this.defaultCode;
	}

	public String getAllotmentCode() {
		return this.allotmentCode;
	}

	public String getCommitmentCode() {
		return this.commitmentCode;
	}

	public String getRequestCode() {
		return this.requestCode;
	}

	public String getFreeSaleCode() {
		return this.freeSaleCode;
	}

	public void setId(Id id) {
		this.id = id;
	}

	public int hashCode() {
		// Adds the two id hash codes. A null id throws NullPointerException, which is caught, so
		// that id adds 0; e.g. a null supplier id leaves just the room id's hash.
		int h = 0;
		try {
			h += supplierId.hashCode();
		} catch(Exception ex) {
		}
		try {
			h += hotelRoomId.hashCode();
		} catch(Exception ex) {
		}
		return h;
	}

	/**
	 * Orders by supplierId, then by hotel room id, a null id first. Throws ClassCastException for
	 * any other type.
	 */
	public int compareTo(Object o) {
		int result = Util.compare(supplierId, ((SupplierHotelRoomCode)o).supplierId);
		return result != 0 ? result : Util.compare(hotelRoomId, ((SupplierHotelRoomCode)o).hotelRoomId);
	}

 }

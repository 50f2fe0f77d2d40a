/*
 * Mutable yes-or-no outcome with an optional reason text; a new instance starts positive with a
 * null reason, and set changes both at once.
 */
package com.nt.common;

public class Resolution {

	private boolean isPositive = true;
	private String reason = null;

	public Resolution() {
	}

	public Resolution(boolean anIsPositive, String aReason) {
		set(anIsPositive, aReason);
	}

	public boolean isPositive() {
		return isPositive;
	}

	public String getReason() {
		return reason;
	}

	public void set(boolean anIsPositive, String aReason) {
		isPositive = anIsPositive;
		reason = aReason;
	}

	public void setPositive(boolean anIsPositive) {
		isPositive = anIsPositive;
	}

	public void setReason(String aReason) {
		reason = aReason;
	}

}

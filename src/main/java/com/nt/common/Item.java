/*
 * Serializable item exposing an Id and a display text through toString.
 */
package com.nt.common;

import i.Id;

import java.io.Serializable;

public interface Item extends Serializable {
	public Id 			getId();

	public String 	toString();
}

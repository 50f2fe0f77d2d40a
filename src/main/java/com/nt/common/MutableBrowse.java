/*
 * Item whose column values can be stored, read, removed and checked by an int column identity.
 */
package com.nt.common;

public interface MutableBrowse extends Item {
  
  public Object put(int columnIdentity, Object value);

  public Object get(int columnIdentity);

  public Object remove(int columnIdentity);

  public boolean contains(int columnIdentity);
	
}

/*
 * Browse row that stores column values in a Map keyed by the boxed column identity and carries a
 * settable Id. The constructors without a map use a Hashtable.
 */
package com.nt.common;

import i.Id;

import java.util.Hashtable;
import java.util.Map;

public class DefaultBrowse implements MutableBrowse {
	
	protected Id 	id;
	private Map 	map;

  public DefaultBrowse() {
    this(null, new Hashtable());
  }

  public DefaultBrowse(Id anId) {
    this(anId, new Hashtable());
  }

  public DefaultBrowse(Id anId, Map anMap) {
    id = anId;
    map = anMap;
  }//constructor

  public Object put(int columnIdentity, Object value) {
    // With the default Hashtable a null value throws NullPointerException, while a map given by
    // the caller may accept it; the previous value or null is returned.
    return map.put(new Integer(columnIdentity), value);
  }//put

  public Object get(int columnIdentity) {
    return map.get(new Integer(columnIdentity));
  }

  public Object remove(int columnIdentity) {
    return map.remove(new Integer(columnIdentity));
  }

  public boolean contains(int columnIdentity) {
    return map.containsKey(new Integer(columnIdentity));
  }
  
  public Id getId() { return id; }

  public void setId(Id id) { this.id = id; }
}

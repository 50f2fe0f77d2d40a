/*
 * Serializable page of list data with a total count; only the data can be set here.
 */
package com.nt.common;

import java.io.Serializable;
import java.util.List;

public interface Page extends Serializable {
  public int  getTotalCount();
  public List get();
  
  public void set(List aData);
}

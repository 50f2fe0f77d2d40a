/*
 * Read-only description of a browse column: an int identity, a value type, and display attributes
 * such as width and title.
 */
package com.nt.common;

public interface BrowseColumnMeta {
  public int		getIdentity();
  public Class		getType();
  public int		getPreferedWidth();
  public String		getTagName();
  public String		getTitle();
  public String		getComment();
}//interface BrowseColumnMeta

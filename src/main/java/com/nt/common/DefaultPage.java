package com.nt.common;

import java.util.ArrayList;
import java.util.List;

/**
 * totalCount is set independently of data, so set() does not update it and it may exceed the list
 * size.
 */
public class DefaultPage implements Page {
  int  totalCount;
  List data;
  /** конструктор страницы, инициализированный пустым списком 
   * totalCount присваивает значение 0*/
  public DefaultPage() {
    this(new ArrayList(), 0);
  }
  
  /** конструктор страницы с атрибутами totalCount и data 
   * @param anData лист данных на выходе
   * @param aTotalCount значение общего кол-ва строк*/
  public DefaultPage(List anData, int aTotalCount) {
    totalCount = aTotalCount;
    data = anData;
  }
  
  public int getTotalCount() {return totalCount;}
  
  public List get() {return data;}
  
  public void setTotalCount(int aCount) {totalCount = aCount;}
  
  /**
   * The list is stored as given, not copied.
   */
  public void set(List aData) {data = aData;}
  
}

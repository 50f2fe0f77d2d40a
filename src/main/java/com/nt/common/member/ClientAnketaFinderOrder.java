/*
 * Integer ordering codes for the anketa finder: NO_ORDER is -1, the others 1 and 2.
 */
package com.nt.common.member;

/**
 * Упорядоченность строк искателя анкет
 *
 */
public interface ClientAnketaFinderOrder {
  public static final int NO_ORDER = -1;
  public static final int PERSON_NAME = 1;
  public static final int IS_SUBSCRIBER = 2;  
}

/*
 * A Hashtable that carries extra data for a sale contract. The EXTRA_ constants give numeric codes
 * for the kinds of entry, and a public field points at the contract.
 */
package com.nt.common.member;

import java.io.Serializable;
import java.util.Hashtable;

public class SaleContractExtraInfo extends Hashtable implements Serializable {
  public static final int EXTRA_ARRIVAL_COUNTRY_ID_LIST = 1;
  public static final int EXTRA_START_DATE_LIST = 2; // Date
  public static final int EXTRA_PROVIDER_ID_LIST = 3;
  public static final int EXTRA_SERVICE_TEMPLATE_ID_LIST = 4;

  public static final int EXTRA_CONTRACT_BALANCE = 5;
  public static final int EXTRA_ENCLOSURE_ID_LIST = 6;

  /**
   * Public and mutable; it is null when built with the no-argument constructor.
   */
  public SaleContract saleContract;

  public SaleContractExtraInfo() {
    this(null);
  }

  public SaleContractExtraInfo(SaleContract saleContract) {
    this.saleContract = saleContract;
  }
}

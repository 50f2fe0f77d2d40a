/*
 * Serializable holder of summary figures for one customer: a last sale contract, sale contract
 * ids, counts of attached documents and clients, and a total cost. Every field is read and written
 * through plain accessors with no checks. The id array is stored and returned as the same
 * reference, so callers share it.
 */
package com.nt.common.member;

import com.nt.common.finance.Money;

import i.Id;

import java.io.Serializable;

public class CustomerBrowse implements Serializable {
  private SaleContract lastSaleContract;
  private Id[] saleContractId;
  private int enclosureCount;  // Количество прикрепленных документов
  private int clientCount;     //Количество клиентов
  private Money totalCost;       //Общая стоимость контрактов
  public CustomerBrowse() {
  }
  public void setEnclosureCount(int enclosureCount) {
    this.enclosureCount = enclosureCount;
  }
  public int getEnclosureCount() {
    return enclosureCount;
  }
  public void setTotalCost(Money totalCost) {
    this.totalCost = totalCost;
  }
  public Money getTotalCost() {
    return totalCost;
  }
  public void setClientCount(int clientCount) {
    this.clientCount = clientCount;
  }
  public int getClientCount() {
    return clientCount;
  }
  public void setSaleContractId(Id[] saleContractId) {
    this.saleContractId = saleContractId;
  }
  public Id[] getSaleContractId() {
    return saleContractId;
  }
  public void setLastSaleContract(SaleContract lastSaleContract) {
    this.lastSaleContract = lastSaleContract;
  }
  public SaleContract getLastSaleContract() {
    return lastSaleContract;
  }
}

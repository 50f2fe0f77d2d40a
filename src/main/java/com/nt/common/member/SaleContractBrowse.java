/*
 * Pairs a sale contract with figures for listing it: the enclosure balance, the prime cost, and
 * arrays of provider and country ids. It holds no logic; the no-argument constructor delegates
 * with a null contract, and each array is stored and returned as the same reference.
 */
package com.nt.common.member;

import com.nt.common.finance.Money;

import i.Id;

import java.io.Serializable;

public class SaleContractBrowse implements Serializable {
    private SaleContract saleContract;
    private Money enclosureBalance;
    private Money primeCost;
    /**
     * Both arrays stay null until set.
     */
    private Id[] providerId, countryId;

    public SaleContractBrowse() {
        this(null);
    }

    public SaleContractBrowse(SaleContract saleContract) {
      setSaleContract(saleContract);
    }

    public SaleContract getSaleContract() {
        return saleContract;
    }

    public void setSaleContract(SaleContract saleContract) {
        this.saleContract = saleContract;
    }

    public void setEnclosureBalance(Money enclosureBalance) {
        this.enclosureBalance = enclosureBalance;
    }

    public Money getEnclosureBalance() {
      return this.enclosureBalance;
    }

    public void setPrimeCost(Money primeCost) {
        this.primeCost = primeCost;
    }

    public Money getPrimeCost() {
      return this.primeCost;
    }

    public void setProviderId(Id[] providerId){
        this.providerId = providerId;
    }

    public Id[] getProviderId(){
        return this.providerId;
    }

    public void setCountryId(Id[] countryId){
        this.countryId = countryId;
    }

    public Id[] getCountryId(){
        return this.countryId;
    }
}

package com.nt.common.finance;

import i.Id;

import java.io.Serializable;

/**
 * An amount in one currency, the currency named by its Id.
 */
public class Money implements Serializable {
    private double amount;
    private Id currencyId;

    public Money(double amount, Id currencyId) {
        this.amount = amount;
        this.currencyId = currencyId;
    }

    public double getAmount() {
        return amount;
    }

    public Id getCurrencyId() {
        return currencyId;
    }
}

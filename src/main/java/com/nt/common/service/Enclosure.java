package com.nt.common.service;

import com.nt.common.finance.Money;

import i.Entity;
import i.Id;

import java.util.Date;

/**
 * An enclosure of a sale contract: the product sold, its provider, grant date and cost.
 */
public class Enclosure extends Entity {
    private Id id;
    private Id contractId;
    private Product product;
    private Id providerId;
    private Date grantDate;
    private Money cost;

    public Enclosure(Id id, Id contractId, Product product, Id providerId, Date grantDate, Money cost) {
        this.id = id;
        this.contractId = contractId;
        this.product = product;
        this.providerId = providerId;
        this.grantDate = grantDate;
        this.cost = cost;
    }

    public Id getId() {
        return id;
    }

    public void setId(Id id) {
        this.id = id;
    }

    public Product getProduct() {
        return product;
    }

    public Date getGrantDate() {
        return grantDate;
    }

    public Id getProviderId() {
        return providerId;
    }

    public void setProviderId(Id providerId) {
        this.providerId = providerId;
    }

    /**
     * The product and grant date are required; the cost may be unset but not negative.
     */
    public boolean isValid() {
        if (product == null || grantDate == null)
            return false;
        if (cost != null && cost.getAmount() < 0)
            return false;
        return true;
    }
}

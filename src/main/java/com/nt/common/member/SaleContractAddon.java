/*
 * Holds the payment terms attached to a sale contract: the minimum prepayment and full payment
 * amounts with their due dates, a prepayment status, and the responsible employee and structure
 * unit. Its id is the contract's id, stored as a long where 0 stands for none. isValid requires
 * every term to be set, with non-negative amounts.
 */
package com.nt.common.member;

import com.nt.common.finance.Money;

import i.Entity;
import i.Id;

import java.io.Serializable;
import java.util.Date;

public class SaleContractAddon extends Entity implements Serializable {
    /**
     * Values meant for prepayStatus; setPrepayStatus itself accepts any int.
     */
    public static final int PREPAYMENT_DONE = 1;
    public static final int PREPAYMENT_NOT_DONE = 0;
    private long id;
    private Money minPrepay;
    private Money fullPayment;
    private Date minPrepayDate, fullPaymentDate;
    private int prepayStatus;
    private Id employeeId;
    private Id structureUnitId;

    public SaleContractAddon(Id contractId, Id employeeId,
                             Id structureUnitId) {
        setId(contractId);
        this.employeeId = employeeId;
        this.structureUnitId = structureUnitId;
    }

    /**
     * Returns null for 0, so a null passed to setId or the constructor comes back as null.
     */
    public Id getId() {
        return (id == 0) ? null : new Id(id);
    }

    public void setId(Id id) {
        if ( id != null )
            this.id = id.longValue();
        else
            this.id = 0;
    }

    public void setEmployeeId(Id id) {
        employeeId = id;
    }

    public Id getEmployeeId() {
        return employeeId;
    }


    public Money getMinPrepay() {
        return minPrepay;
    }

    public void setMinPrepay(Money minPrepay) {
        this.minPrepay = minPrepay;
    }

    public Money getFullPayment() {
        return fullPayment;
    }

    public void setFullPayment(Money fullPayment) {
        this.fullPayment = fullPayment;
    }

    public Date getMinPrepayDate() {
        return minPrepayDate;
    }

    public void setMinPrepayDate(Date minPrepayDate) {
        this.minPrepayDate = minPrepayDate;
    }

    public Date getFullPaymentDate() {
        return fullPaymentDate;
    }

    public void setFullPaymentDate(Date fullPaymentDate) {
        this.fullPaymentDate = fullPaymentDate;
    }

    public int getPrepayStatus() {
        return prepayStatus;
    }

    public void setPrepayStatus(int prepayStatus) {
        this.prepayStatus = prepayStatus;
    }

    public Id getStructureUnitId() {
        return structureUnitId;
    }

    public void setStructureUnitId(Id structureUnitId) {
        this.structureUnitId = structureUnitId;
    }

    /**
     * Requires all six fields to be non-null. Zero amounts pass and only negative ones fail; the
     * two due dates are not compared with each other.
     */
    public boolean isValid() {
        if (minPrepay == null ||
            fullPayment == null ||
            minPrepayDate == null ||
            fullPaymentDate == null ||
            employeeId == null ||
            structureUnitId == null )
            return false;
        if (minPrepay.getAmount() < 0)
            return false;
        if (fullPayment.getAmount() < 0)
            return false;

        return true;
    }

}

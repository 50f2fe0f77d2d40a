package com.nt.common.finance;

import i.DefEntity;
import i.Id;

import java.util.Date;

/**
 * Base of the contract documents: a document type, a number, a date and a sum.
 */
public class FinanceDocument extends DefEntity {
    public static final int DOCUMENT_TYPE_CONTRACT = 1;
    public static final int DOCUMENT_TYPE_AGENCY_CONTRACT = 2;
    public static final int DOCUMENT_TYPE_SUPPLIER_CONTRACT = 3;

    private int documentType;
    private String number;
    private Date date;
    private Money sum;

    public FinanceDocument(int documentType) {
        this.documentType = documentType;
    }

    /**
     * Copies id, type, number, date, sum and sysActive of the given document.
     */
    public FinanceDocument(FinanceDocument document) {
        super(document.getId(), document.getSysActive());
        this.documentType = document.documentType;
        this.number = document.number;
        this.date = document.date;
        this.sum = document.sum;
    }

    public void setId(Id id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Money getSum() {
        return sum;
    }

    public void setSum(Money sum) {
        this.sum = sum;
    }
}

/*
 * Lightweight sale contract record: the id is private behind a getter and setter, while every
 * other field is public and set directly. enclosureIds starts as an empty array rather than null,
 * and status starts at 1.
 */
package com.nt.common.member;

import com.nt.common.finance.Money;

import i.Entity;
import i.Id;

import java.util.Date;

public class LiteSaleContract extends Entity{
    
    private Id id;
    
    public String contractNumber;
    public int contractType;
    public Member customer;
    public Money sum;
    public Money balance;
    public Date signDate;
    public Date timestamp;
    
    public Id structureUnitId;
    public int status = 1;
    
    public Id finDocType;
    public Id[] enclosureIds = new Id[0];

    public LiteSaleContract(Id id){
        setId(id);
    }

    public void setId(Id id){
        this.id = id;
    }

    public Id getId(){
        return this.id;
    }
}

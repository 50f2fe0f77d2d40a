/*
 * Person-side contract property that holds two phone numbers and the corporate company, which
 * SaleContract validation requires for corporate-person contracts. isValid checks only the phone
 * lengths.
 */
package com.nt.common.member;

import java.io.Serializable;

public class SaleContractPropertyPerson extends SaleContractProperty implements Serializable {
    private String phoneNum1, phoneNum2;
    private Company company;

    public String getPhoneNum1() {
      return phoneNum1;
    }

    public void setPhoneNum1(String phoneNum1) {
      this.phoneNum1 = phoneNum1;
    }

    public String getPhoneNum2() {
      return phoneNum2;
    }

    public void setPhoneNum2(String phoneNum2) {
      this.phoneNum2 = phoneNum2;
    }

    public Company getCorporateCompany() {
      return company;
    }

    public void setCorporateCompany(Company company) {
      this.company = company;
    }

    public boolean isValid(){
        //Телефон может быть null, иначе от 1 до 15 символов.
        if(this.phoneNum1 != null &&
           (this.phoneNum1.length() == 0 ||
            this.phoneNum1.length() > 15))
            return false;

        // Unlike the first phone, the second may be an empty string; only more than 15 characters
        // fails.
        if(this.phoneNum2 != null &&
            this.phoneNum2.length() > 15)
            return false;

        return true;
    }
}

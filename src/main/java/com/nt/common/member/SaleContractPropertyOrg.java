package com.nt.common.member;

import java.io.Serializable;

/**
 * Property for ORGANIZATION contracts: the organization's requisites.
 */
public class SaleContractPropertyOrg extends SaleContractProperty implements Serializable {
    private CompanyInfo companyInfo;

    public CompanyInfo getCompanyInfo() {
      return companyInfo;
    }

    public void setCompanyInfo(CompanyInfo companyInfo) {
      this.companyInfo = companyInfo;
    }

    /**
     * The requisites must be set and carry an INN.
     */
    public boolean isValid(){
        return this.companyInfo != null &&
               this.companyInfo.getINN() != null &&
               this.companyInfo.getINN().length() > 0;
    }
}

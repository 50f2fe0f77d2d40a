package com.nt.common.member;

import java.io.Serializable;

/**
* Base class for SaleContract property
* Can be SaleContractPropertyPerson or SaleContractPropertyOrg
*/
public class SaleContractProperty implements Serializable {}

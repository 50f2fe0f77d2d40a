/*
 * Public-field supplier summary; toString returns only the name.
 */
package com.nt.common.member;

import i.Id;

public class SupplierBrowse {

    public Id id = null;
    public String name = "";
    public int sysActive = -1;

    public String toString(){
        return name;
    }
}

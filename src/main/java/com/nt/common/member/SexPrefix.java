/*
 * A name and abbreviation pair for a sex code, built by SaleContractClient.getSexPrefix. The id is
 * held as an int where 0 means none, and toString returns the abbreviation.
 */
package com.nt.common.member;

import i.Entity;
import i.Id;

public class SexPrefix extends Entity {
    int id;
    String name;
    String abbr;

    public SexPrefix(Id id, String name, String abbr) {
        setId(id);
        this.name = name;
        this.abbr = abbr;
    }

    public Id getId() {
        return (id == 0) ? null : new Id(id);
    }

    /**
     * intValue narrows the id to an int; null is stored as 0 and read back as null.
     */
    public void setId(Id id) {
        if ( id != null )
            this.id = id.intValue();
        else
            this.id = 0;
    }

    public String getName() {
        return name;
    }

    public String getAbbr() {
        return abbr;
    }

    public String toString(){ return abbr; }
}

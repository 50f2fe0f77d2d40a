/*
 * Item holding its id as a long together with a display text, which toString returns. Equality and
 * hashing use only the id, so two items with the same id but different texts are equal.
 */
package com.nt.common;

import i.Id;

public class DefaultItem implements Item {
    long idValue;
    String text;

    public DefaultItem() {
        idValue = 0;
        text = null;
    }

    public DefaultItem(Id id, String string)
    {
       setId(id);
       setString(string);
    }

    public void setString(String string) {
        text = string;
    }

	public Id getId() {
        return Id.valueOf(idValue);
    }

	public void setId(Id id) {
        idValue = Id.asLong(id);
    }

	public String toString(){
        return text;
    }

    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof DefaultItem))
            return false;

        if(idValue != ((DefaultItem)obj).idValue)
            return false;

        return true;
    }

    public int hashCode() {
        // Folds the high 32 bits of the long into the low 32 bits, as Long.hashCode does.
        return (int)(idValue ^ (idValue >>> 32));
    }
}

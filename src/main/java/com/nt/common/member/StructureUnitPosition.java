/*
 * Serializable value that links one structure unit id with one position id; both start null, and
 * the constructor and setters store whatever Id they get, null included.
 */
package com.nt.common.member;

import i.Id;

import java.io.Serializable;

public class StructureUnitPosition implements Serializable
{

    /**
     * Package-private fields, so other classes in this package can read and write them without the
     * accessors.
     */
    Id structureUnitId = null;
    Id structurePositionId = null;

    /**
     * @param structureUnitId
     * @param structurePositionId
     */
    public StructureUnitPosition(Id structureUnitId, Id structurePositionId)
    {
        this.structureUnitId = structureUnitId;
        this.structurePositionId = structurePositionId;
    }

	public Id getStructureUnitId() {
		return structureUnitId;
	}

	public void setStructureUnitId(Id structureUnitId) {
		this.structureUnitId = structureUnitId;
	}

	public Id getStructurePositionId() {
		return structurePositionId;
	}

	public void setStructurePositionId(Id structurePositionId) {
		this.structurePositionId = structurePositionId;
	}
    
    
}

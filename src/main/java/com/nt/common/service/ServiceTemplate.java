package com.nt.common.service;

import i.Entity;
import i.Id;

/**
 * The kind of a service: how many of it may be taken, and whether it is personal or optional.
 */
public class ServiceTemplate extends Entity {
    private Id id;
    private int multipleFlag;
    private boolean personal;
    private boolean optional;

    public ServiceTemplate(Id id, int multipleFlag, boolean personal, boolean optional) {
        this.id = id;
        this.multipleFlag = multipleFlag;
        this.personal = personal;
        this.optional = optional;
    }

    public Id getId() {
        return id;
    }

    public int getMultipleFlag() {
        return multipleFlag;
    }

    public boolean isPersonal() {
        return personal;
    }

    public boolean isOptional() {
        return optional;
    }
}

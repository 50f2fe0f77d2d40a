package com.nt.common.service;

import java.io.Serializable;

/**
 * A parameter of a sold service: its type and its value, such as a start date (type 5) or a
 * provider's Id (type 7).
 */
public class ServiceParameter implements Serializable {
    int type;
    private Object value;

    public ServiceParameter(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}

package com.nt.common.service;

import i.Id;

import java.util.Collection;

/**
 * A service as sold, with its parameters. Its sub-services are AccurateServices too.
 */
public class AccurateService extends Service {
    Collection parameters;

    public AccurateService(Id id, ServiceTemplate serviceTemplate, boolean isDefault, Collection subServices, Collection parameters) {
        super(id, serviceTemplate, isDefault, subServices);
        this.parameters = parameters;
    }
}

/*
 * Models a service as a tree: each service carries its template, a default flag and a collection
 * of sub-services, and getChildService searches that tree.
 */
package com.nt.common.service;

import i.Entity;
import i.Id;

import java.util.Collection;
import java.util.Iterator;

/**
 * A service of a template, with its sub-services.
 */
public class Service extends Entity {
    private Id id;
    private ServiceTemplate serviceTemplate;
    private boolean isDefault;
    private Collection subServices;

    public Service(Id id, ServiceTemplate serviceTemplate, boolean isDefault, Collection subServices) {
        this.id = id;
        this.serviceTemplate = serviceTemplate;
        this.isDefault = isDefault;
        this.subServices = subServices;
    }

    public Id getId() {
        return id;
    }

    public ServiceTemplate getServiceTemplate() {
        return serviceTemplate;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * The direct sub-services only.
     */
    public Collection getSubServices() {
        return subServices;
    }

    /**
     * The sub-service with the given id at any depth below this one, or null.
     */
    public Service getChildService(Id serviceId) {
        // Depth-first, pre-order: each sub-service is checked before its own subtree, then the
        // next sibling, and the first match in that order is returned. This service's own Id is
        // never compared. Elements must be Services, or the cast throws ClassCastException.
        for (Iterator it = subServices.iterator(); it.hasNext();) {
            Service subService = (Service) it.next();
            if (subService.getId().equals(serviceId))
                return subService;
            Service child = subService.getChildService(serviceId);
            if (child != null)
                return child;
        }
        return null;
    }
}

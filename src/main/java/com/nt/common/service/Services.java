package com.nt.common.service;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Helpers over sold services.
 */
public class Services {
    /**
     * The parameters of the given type of the service and of its sub-services at any depth, the
     * service's own first; empty when there are none.
     */
    public static Collection findServiceParameter(AccurateService service, int type) {
        Vector found = new Vector();
        for (Iterator it = service.parameters.iterator(); it.hasNext();) {
            ServiceParameter parameter = (ServiceParameter) it.next();
            if (parameter.type == type)
                found.addElement(parameter);
        }
        for (Iterator it = service.getSubServices().iterator(); it.hasNext();)
            found.addAll(findServiceParameter((AccurateService) it.next(), type));
        return found;
    }
}

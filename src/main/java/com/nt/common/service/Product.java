/*
 * Holds one sold service as a product with two lists: product-wide components, each a quantity of
 * a sub-service, and clients, each naming a contract client and carrying its own components.
 * Lookups scan a list in insertion order and return the first element whose Id equals the
 * argument, and the remove methods reuse those lookups. Components and clients are inner classes
 * built through the add methods, so each keeps a reference to the product that created it.
 */
package com.nt.common.service;

import com.nt.common.finance.Money;

import i.Entity;
import i.Id;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * A service sold under a contract: its components (sub-services and their quantities) and the
 * contract clients it is sold to.
 */
public class Product extends Entity {
    private Id id;
    private Id serviceId;
    private Money cost;
    private Date grantDate;
    private Id employeeId;
    private Id destCountryId;
    /**
     * Product-wide components; getComponentList hands out this live Vector, so changes made
     * through it change the product.
     */
    private Vector componentList = new Vector();
    private Vector clientList = new Vector();

    public Product(Id id, Id serviceId, Money cost, Date grantDate, Id employeeId, Id destCountryId) {
        this.id = id;
        this.serviceId = serviceId;
        this.cost = cost;
        this.grantDate = grantDate;
        this.employeeId = employeeId;
        this.destCountryId = destCountryId;
    }

    public Id getId() {
        return id;
    }

    public Id getServiceId() {
        return serviceId;
    }

    public Money getCost() {
        return cost;
    }

    public Id getDestCountryId() {
        return destCountryId;
    }

    /**
     * The component of the given sub-service, or null.
     */
    public Component getComponent(Id subServiceId) {
        for (Iterator it = componentList.iterator(); it.hasNext();) {
            Component component = (Component) it.next();
            // The first match wins; addNewComponent does not check for duplicates, so a second
            // component with the same sub-service is never returned here. A component with a null
            // sub-service Id makes this throw NullPointerException.
            if (component.getSubServiceId().equals(subServiceId))
                return component;
        }
        return null;
    }

    public Component addNewComponent(Id id, Id subServiceId, int quantity) {
        Component component = new Component(id, subServiceId, quantity);
        componentList.addElement(component);
        return component;
    }

    /**
     * Returns the removed component, or null when none has the given sub-service.
     */
    public Component removeComponent(Id subServiceId) {
        Component component = getComponent(subServiceId);
        // When nothing matches, component is null and Vector.remove(null) removes nothing unless a
        // null was put into the list directly, so the method returns null with the list unchanged.
        componentList.remove(component);
        return component;
    }

    public List getComponentList() {
        return componentList;
    }

    public Client addNewClient(Id id, Id saleContractClientId) {
        Client client = new Client(id, saleContractClientId);
        clientList.addElement(client);
        return client;
    }

    /**
     * The product client for the given contract client, or null.
     */
    public Client getClient(Id saleContractClientId) {
        for (Iterator it = clientList.iterator(); it.hasNext();) {
            Client client = (Client) it.next();
            if (client.getSaleContractClientId().equals(saleContractClientId))
                return client;
        }
        return null;
    }

    public Client removeClient(Id saleContractClientId) {
        Client client = getClient(saleContractClientId);
        clientList.remove(client);
        return client;
    }

    public List getClientList() {
        return clientList;
    }

    /**
     * A quantity of one sub-service in this product.
     */
    public class Component implements Serializable {
        private Id id;
        private Id subServiceId;
        private int quantity;

        /**
         * Package-private, so code outside this package gets components only from the add methods.
         */
        Component(Id id, Id subServiceId, int quantity) {
            this.id = id;
            this.subServiceId = subServiceId;
            this.quantity = quantity;
        }

        public Product getProduct() {
            // Product.this is the enclosing product; for a component created by a Client it is
            // still that client's product.
            return Product.this;
        }

        public Id getSubServiceId() {
            return subServiceId;
        }

        public int getQuantity() {
            return quantity;
        }
    }

    /**
     * A contract client this product is sold to, with the client's own components.
     */
    public class Client implements Serializable {
        private Id id;
        private Id saleContractClientId;
        /**
         * Kept apart from the product's list, so components added to a client are neither found by
         * Product.getComponent nor removed by Product.removeComponent.
         */
        private Vector componentList = new Vector();

        Client(Id id, Id saleContractClientId) {
            this.id = id;
            this.saleContractClientId = saleContractClientId;
        }

        public Id getSaleContractClientId() {
            return saleContractClientId;
        }

        public void setSaleContractClientId(Id saleContractClientId) {
            this.saleContractClientId = saleContractClientId;
        }

        public List getComponentList() {
            return componentList;
        }

        public Component addNewComponent(Id id, Id subServiceId, int quantity) {
            Component component = new Component(id, subServiceId, quantity);
            componentList.addElement(component);
            return component;
        }
    }
}

/*
 * Wraps a SaleContract together with in-memory tables of its clients, its enclosures, the services
 * those enclosures use and per-product bookings, and edits them as one unit. Methods that add or
 * remove a client or enclosure rewrite the contract's id arrays from the table keys, which keeps
 * the contract and the tables in step. New products, enclosures, components and clients created
 * here take their ids from seqNext, a per-instance counter that counts down from -1. The full
 * constructor resolves the contract's ids against the supplied collections and fails on the first
 * missing one. isValid later checks the assembled graph.
 */
package com.nt.common.member;

import com.nt.common.Util;
import com.nt.common.service.AccurateService;
import com.nt.common.service.Enclosure;
import com.nt.common.service.Product;
import com.nt.common.service.Service;
import com.nt.common.service.ServiceParameter;
import com.nt.common.service.ServiceTemplate;
import com.nt.common.service.Services;

import i.Id;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class ExtendedSaleContract implements java.io.Serializable
{
	SaleContract saleContract = null;

	/**
	 * Keyed by client id; the key set is what gets written back as the contract's client id array.
	 */
	Hashtable saleContractClientList = new Hashtable();
	/**
	 * Enclosures keyed by enclosure id; the key set is what gets written back as the contract's
	 * enclosure ids.
	 */
	Hashtable enclosureList = new Hashtable();
	
	/**
	 * Booking vectors keyed by product id, filled only through addBookings.
	 */
	Hashtable tempBooking = new Hashtable();
	
	/**
	 * AccurateService objects keyed by service id, used to resolve a product's service and its
	 * child services.
	 */
	Hashtable serviceList = new Hashtable();
	/**
	 * Next id handed out by seqNext; it only decreases, so the ids from one instance are distinct
	 * negative numbers.
	 */
	int seq = -1;

	public ExtendedSaleContract()
	{
		// Starts from a SaleContract built here, with every table empty.
		saleContract = new SaleContract(null, 0, "", null);
	}

	/**
	 * Lookups are linear scans, so each id costs one pass over its collection. Entries in the
	 * collections that the contract does not reference are ignored. Services are resolved only for
	 * enclosures that made it into the table, and a service shared by several enclosures is stored
	 * once.
	 */
	public ExtendedSaleContract(SaleContract saleContract, Collection saleContactClientList, Collection enclosureList, Collection accurateServiceList)
	{
		this.saleContract = saleContract;

		// Client ids come from the contract itself, so an id with no match in the given collection
		// is an error rather than something to skip.
		Id[] clientId = saleContract.getContractClientIds();
		for(int i = 0; i < clientId.length; i++)
		{
			SaleContractClient client = null;
			for(Iterator it = saleContactClientList.iterator(); it.hasNext();)
			{
				SaleContractClient found = (SaleContractClient) it.next();
				if(found.getId().equals(clientId[i]))
				{
					client = found;
					break;
				}
			}
			if(client == null)
			{
				throw new IllegalArgumentException("SaleContractClient[" + clientId[i] + "] not found in saleContactClientList.");
			}
			this.saleContractClientList.put(client.getId(), client);
		}


		// create Enclosure list and fill ServiceList
		Id[] enclosureId = saleContract.getEnclosureIds();
		for(int i = 0; i < enclosureId.length; i++)
		{
			Enclosure enclosure = null;
			for(Iterator it = enclosureList.iterator(); it.hasNext();)
			{
				Enclosure found = (Enclosure) it.next();
				if(found.getId().equals(enclosureId[i]))
				{
					enclosure = found;
					break;
				}
			}
			if(enclosure == null)
			{
				throw new IllegalArgumentException("Enclosure["+enclosureId[i]+"] not found in enclosureList.");
			}
			this.enclosureList.put(enclosure.getId(), enclosure);
		}

		for(Iterator it = this.enclosureList.values().iterator(); it.hasNext();)
		{
			// The product of each enclosure must name a service present in accurateServiceList,
			// otherwise construction fails below.
			Id serviceId = ((Enclosure) it.next()).getProduct().getServiceId();
			AccurateService service = null;
			for(Iterator jt = accurateServiceList.iterator(); jt.hasNext();)
			{
				AccurateService found = (AccurateService) jt.next();
				if(found.getId().equals(serviceId))
				{
					service = found;
					break;
				}
			}
			if(service == null)
			{
				throw new IllegalArgumentException("AccurateService["+serviceId+"] not found in accurateServiceList.");
			}
			this.serviceList.put(service.getId(), service);
		}
	}

	public SaleContract getSaleContract()
	{
		return this.saleContract;
	}

	public List getEnclosureList()
	{
		// Returns a fresh Vector copy, so changes to the list do not touch the table; its order
		// follows Hashtable iteration, not insertion.
		return new Vector(this.enclosureList.values());
	}

	public int getEnclosureCount()
	{
		return this.enclosureList.size();
	}

	public Enclosure getEnclosure(Id enclosureId)
	{
		return (Enclosure) this.enclosureList.get(enclosureId);
	}

	/**
	 * Registers the service before anything else, so the service stays in serviceList even if
	 * building the enclosure fails. Two ids are consumed: with seq at -1, the product gets -1 and
	 * the enclosure gets -2. Any IllegalArgumentException, including the service mismatch check in
	 * addEnclosure, is printed and becomes a null return.
	 */
	public Enclosure addNewEnclosure(AccurateService service, Id employeeId, Id destCountryId)
	{
		this.serviceList.put(service.getId(), service);
		Enclosure enclosure = null;
		try
		{
			// start date parameters
			Iterator itStartDate = Services.findServiceParameter(service, 5).iterator();
			
			Vector startDateList = new Vector();
			while(itStartDate.hasNext())
			{
				startDateList.addElement((Date)((ServiceParameter)itStartDate.next()).getValue());
			}
			Date grantDate = null;
			if(startDateList.size() > 0)
			{
				// Dates sort ascending, so element 0 is the earliest date among the parameters.
				Collections.sort(startDateList);
				grantDate = (Date)startDateList.get(0);
			}
			else
			{
				// With no start date parameters, the grant date falls back to Util.getDayMinimum
				// of the current time.
				grantDate = Util.getDayMinimum(new Date());
			}
			
			Id providerId = null;
			// provider parameters
			Collection cProv = Services.findServiceParameter(service, 7);
			if(cProv.size() > 0)
			{
				// Only the first provider parameter is used; with none, the enclosure gets a null
				// provider.
				providerId = (Id)((ServiceParameter)cProv.iterator().next()).getValue();
			}
			
			Product product = new Product(seqNext(), service.getId(), null, grantDate, employeeId, destCountryId);
			// The enclosure reuses the product's grant date and takes its amount from
			// product.getCost().
			enclosure = addEnclosure(new Enclosure(seqNext(), saleContract.getId(), product, providerId, grantDate, product.getCost()), 
					service);
		}
		catch(IllegalArgumentException iae)
		{
			iae.printStackTrace();
		}
		return enclosure;
	}
	
	/**
	 * Registers the service and works out the grant date the same way as addNewEnclosure, but
	 * returns only the product. It consumes one id and adds no enclosure. On
	 * IllegalArgumentException it prints the trace and returns null.
	 */
	public Product createProduct(AccurateService service, Id employeeId, Id destCountryId){
		
		this.serviceList.put(service.getId(), service);
        Product product = null;
        try{
            // start date parameters
            Iterator itStartDate = Services.findServiceParameter(service, 5).iterator();
            
            Vector startDateList = new Vector();
            while(itStartDate.hasNext()){
                startDateList.addElement((Date)((ServiceParameter)itStartDate.next()).getValue());
            }
            Date grantDate = null;
            if(startDateList.size() > 0){
                Collections.sort(startDateList);
                grantDate = (Date)startDateList.get(0);
            }else{
                grantDate = Util.getDayMinimum(new Date());
            }
            
            Id providerId = null;
            // provider parameters
            Collection cProv = Services.findServiceParameter(service, 7);
            if(cProv.size() > 0){
                providerId = (Id)((ServiceParameter)cProv.iterator().next()).getValue();
            }
            
            product = new Product(seqNext(), service.getId(), null, grantDate, employeeId, destCountryId);
            
        }catch(IllegalArgumentException iae){
            iae.printStackTrace();
        }
        return product;
    
		
	}

	/**
	 * Does not put the service into serviceList, so callers such as addNewEnclosure register it
	 * first. An enclosure whose id is already in the table replaces that entry. One with a null id
	 * gets a fresh negative id.
	 */
	public Enclosure addEnclosure(Enclosure enclosure, AccurateService service) throws IllegalArgumentException
	{
		if (!enclosure.getProduct().getServiceId().equals(service.getId()))
		{
			throw new IllegalArgumentException("Id of service of given Product not equal to given Service Id (He-he).");
		}

		if (enclosure.getId() == null)
		{
			enclosure.setId(seqNext());
		}
		this.enclosureList.put(enclosure.getId(), enclosure);
		// Rewrites the contract's enclosure ids from the table keys, so the array matches the
		// table contents after the change.
		saleContract.setEnclosureIds((Id[]) this.enclosureList.keySet().toArray(new Id[0]));
		return enclosure;
	}
	
    public void addBookings(Id productId, Vector bookings)
    {
		// A second call for the same product replaces its earlier bookings instead of merging with
		// them.
		tempBooking.put(productId, bookings);
	}
	
	public Hashtable getAllBookings(){
		// Returns the live table, so a caller's edits change the bookings held here.
		return tempBooking;
	}

	/**
	 * Walks the service tree depth-first. A service adds one unit of itself as a component only
	 * when all of these hold: its template is neither personal nor optional, it is marked default,
	 * its template's multiple flag is 2 or 4, and the product has no component for it yet.
	 * Sub-services are visited whether or not the parent qualified.
	 */
	private void allocateDefaultComponent(Product product, Service service)
	{
		int multFlag = service.getServiceTemplate().getMultipleFlag();
		if (!service.getServiceTemplate().isPersonal() && service.isDefault() && !service.getServiceTemplate().isOptional())
		{
			switch (multFlag)
			{
				case 2:
				case 4:
					Id serviceId = service.getId();
					Product.Component pc = product.getComponent(serviceId);
					// Checking for an existing component keeps repeated calls from adding the same
					// sub-service twice.
					if(pc == null){
						addProductComponent(product, serviceId, 1);
					}
			}
		}
		for(Iterator it = service.getSubServices().iterator(); it.hasNext();)
		{
			Service subService = (Service) it.next();
			allocateDefaultComponent(product, subService);
		}
	}
	
	
	public void removeEnclosure(Enclosure enclosure)
	{
		// Removing an enclosure that is not in the table still rewrites the contract ids, and its
		// service is still dropped if no enclosure in the table uses it; a null service id leaves
		// serviceList untouched.
		Id serviceId = enclosure.getProduct().getServiceId();
		this.enclosureList.remove(enclosure.getId());
		saleContract.setEnclosureIds((Id[]) this.enclosureList.keySet().toArray(new Id[0]));
		// drop the AccurateService once no remaining enclosure uses it
		if (serviceId != null)
		{
			for(Iterator it = this.enclosureList.values().iterator(); it.hasNext();)
			{
				Enclosure enclosureFound = (Enclosure) it.next();
				if (serviceId.equals(enclosureFound.getProduct().getServiceId()))
				{
					return;
				}
			}

			this.serviceList.remove(serviceId);
		}
	}

	public Product.Component addProductComponent(Product product, Id subServiceId, int quantity)
	{
		// Each new component takes a fresh id from seqNext; what happens with a sub-service id
		// that is already present is left to Product.addNewComponent.
		return product.addNewComponent(seqNext(), subServiceId, quantity);
	}
	
	public Product.Component removeProductComponent(Product product, Id subServiceId)
	{
		return product.removeComponent(subServiceId);
	}
	
	public AccurateService getAccurateService(Product product)
	{
		// Returns null when the product's service was never registered here.
		return (AccurateService)this.serviceList.get(product.getServiceId());
	}	
	
	public AccurateService getComponentAccurateService(Product.Component component)
	{
		// The service of the component's product must be in serviceList; the child is then looked
		// up by the component's sub-service id.
		AccurateService service = (AccurateService)this.serviceList.get(component.getProduct().getServiceId());
		return (AccurateService)service.getChildService(component.getSubServiceId());
	}	
	
	/**
	 * Keeps, in the product's component order, the components whose child service uses the given
	 * template. Components with no matching child service are skipped. The product's own service
	 * must be registered.
	 */
	public List getComponentList(Product product, ServiceTemplate template)
	{
		Vector retVal = new Vector();
		Id templateId = template.getId();
		AccurateService service = getAccurateService(product);
		for(Iterator it = product.getComponentList().iterator(); it.hasNext();)
		{
			Product.Component component = (Product.Component)it.next();
			AccurateService subService = (AccurateService)service.getChildService(component.getSubServiceId());
			if(subService != null)
			{
				if (subService.getServiceTemplate().getId().equals(templateId))
				{
					retVal.addElement(component);
				}
			}
		}
		return retVal;
	}
	
	public Collection getSaleContractClientList()
	{
		// This is the Hashtable's live values view, not a copy, unlike getEnclosureList.
		return this.saleContractClientList.values();
	}

	public Product.Client addClientToProduct(Product product, SaleContractClient client)
	{
		// Also registers the client with the contract through addClient, so the client the product
		// refers to is present in the table.
		Product.Client productClient = product.addNewClient(seqNext(), client.getId());
		addClient(client);
		return productClient;
	}

	public SaleContractClient addNewClient(String firstname, String lastname)
	{
		// Creates the client with a fresh negative id, sets its names through setFirstNameE and
		// setLastNameE, then registers it.
		SaleContractClient client = new SaleContractClient(seqNext());
		client.setFirstNameE(firstname);
		client.setLastNameE(lastname);
		addClient(client);
		return client;
	}

	public void addClient(SaleContractClient client)
	{
		// Stamps the client with this contract's id, adds or replaces it by id, and then resyncs
		// the contract's client ids.
		client.setContractId(saleContract.getId());
		this.saleContractClientList.put(client.getId(), client);
		saleContract.setContractClientIds((Id[]) this.saleContractClientList.keySet().toArray(new Id[0]));
	}

	public SaleContractClient getClient(Id saleContractClientId)
	{
		return (SaleContractClient) this.saleContractClientList.get(saleContractClientId);
	}

	public SaleContractClient removeClient(Id saleContractClientId)
	{
		// An unknown id returns null and changes nothing; otherwise the client is also detached
		// from the product of every enclosure.
		SaleContractClient client = (SaleContractClient) this.saleContractClientList.remove(saleContractClientId);
		if (client != null)
		{
			for(Iterator it = this.enclosureList.values().iterator(); it.hasNext();)
			{
				Enclosure enclosure = (Enclosure) it.next();
				enclosure.getProduct().removeClient(saleContractClientId);
			}
			saleContract.setContractClientIds((Id[]) this.saleContractClientList.keySet().toArray(new Id[0]));
		}
		return client;
	}

	/**
	 * The replacement is added even when replace was not in the table. Product references are
	 * rewritten only when the old client existed and its id differs. Example: replacing client -3
	 * with one whose id is 42 points each product client that held -3 at 42.
	 */
	public void replaceClient(SaleContractClient replace, SaleContractClient replacement)
	{
		SaleContractClient client = (SaleContractClient) this.saleContractClientList.remove(replace.getId());
		addClient(replacement);
		if (client != null)
		{
			Id oldId = client.getId();
			Id newId = replacement.getId();
			if (!oldId.equals(newId))	// a different client got a new id, which must be rewritten in the product clients
			{
				for(Iterator it = this.enclosureList.values().iterator(); it.hasNext();)
				{
					Enclosure enclosure = (Enclosure) it.next();
					Product.Client productClient = enclosure.getProduct().getClient(oldId);
					if (productClient != null)
					{
						productClient.setSaleContractClientId(newId);
					}
				}
			}
		}
	}

	/**
	 * Builds the copy through addNewEnclosure, so the grant date is recomputed from the service
	 * and the new product belongs to employeeId. Provider, components, product clients and their
	 * components are then copied with fresh ids and the same quantities. The source's service must
	 * be registered, and each of its product clients must refer to a client in the table.
	 */
	public Enclosure addNewEnclosureAs(Enclosure enclosure, Id employeeId)
	{
		// copy enclosure
		Enclosure newEnclosure = addNewEnclosure(
			(AccurateService) this.serviceList.get(enclosure.getProduct().getServiceId()),
			employeeId,
			enclosure.getProduct().getDestCountryId());
		newEnclosure.setProviderId(enclosure.getProviderId());
		
		// copy components
		Iterator componentIterator = enclosure.getProduct().getComponentList().iterator();
		while(componentIterator.hasNext())
		{
			Product.Component comp = (Product.Component)componentIterator.next();
			addProductComponent(newEnclosure.getProduct(), comp.getSubServiceId(), comp.getQuantity());
		}
		
		// copy clients
		Iterator clientIterator = enclosure.getProduct().getClientList().iterator();
		while(clientIterator.hasNext())
		{
			Product.Client client = (Product.Client)clientIterator.next();
			Product.Client newClient = addClientToProduct(newEnclosure.getProduct(), (SaleContractClient) this.saleContractClientList.get(client.getSaleContractClientId()));
			// copy client components
			componentIterator = client.getComponentList().iterator();
			while(componentIterator.hasNext())
			{
				Product.Component comp = (Product.Component)componentIterator.next();
				newClient.addNewComponent(seqNext(), comp.getSubServiceId(), comp.getQuantity());
			}
		}
		return newEnclosure;
	}

	public Id seqNext()
	{
		// Post-decrement returns the current value and then moves seq down, so successive calls
		// give -1, -2, -3 and so on.
		return new Id(seq--);
	}

	/**
	 * Stops at the first failure. A contract with no enclosures or no clients is invalid, because
	 * each loop starts by assigning hasNext to isValid. The contract's own isValid runs last, and
	 * only after every enclosure and client has passed.
	 */
	public boolean isValid()
	{
		boolean isValid = true;

		// validate enclosures
		Iterator iterator = this.enclosureList.values().iterator();
		if (isValid = iterator.hasNext())
		{
			do
			{
				isValid = ((Enclosure) iterator.next()).isValid();
			} while (isValid && iterator.hasNext());
		}

		// validate clients
		if (isValid)
		{
			iterator = this.saleContractClientList.values().iterator();
			if (isValid = iterator.hasNext())
			{
				do
				{
					SaleContractClient client = (SaleContractClient) iterator.next();

					if (isValid = client.isValid())
					{
						// for each client there must be at least one product
						Iterator enclosureIterator = enclosureList.values().iterator();
						Id clientId = client.getId();
						// The empty loop scans the enclosures until one whose product holds this
						// client; running out sets isValid to false. Example: with two enclosures
						// and the client only on the second, the first pass finds null and goes
						// on, and the second finds the client and exits with isValid true.
						while ((isValid = enclosureIterator.hasNext()) && ((Enclosure) enclosureIterator.next()).getProduct().getClient(clientId) == null)
						{
						}
					}
				} while (isValid && iterator.hasNext());
			}

			if (isValid)
			{
				isValid = saleContract.isValid();
			}
		}

		return isValid;
	}
}

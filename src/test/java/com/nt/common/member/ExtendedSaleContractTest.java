/*
 * Exercises ExtendedSaleContract, which holds a SaleContract together with its enclosures,
 * products, clients and the AccurateService trees they were made from. The fixtures form one tour
 * service whose children are a hotel and a transfer, each tied to its own ServiceTemplate, with
 * parameters carrying dates and a provider id. The tests add enclosures, clients and components.
 * They check the negative ids given to new objects, the id arrays kept in the inner SaleContract,
 * validity and serialization. They also check that removal and replacement keep products and the
 * service map in step.
 */
package com.nt.common.member;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.nt.common.service.AccurateService;
import com.nt.common.service.Enclosure;
import com.nt.common.service.Product;
import com.nt.common.service.ServiceParameter;
import com.nt.common.service.ServiceTemplate;

import i.Id;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class ExtendedSaleContractTest {
    /**
     * EARLY precedes LATE. The hotel's parameter 5 holds EARLY and the tour's parameter 5 holds
     * LATE, so the enclosure's grant date shows which one is taken.
     */
    static final Date EARLY = new Date(1700000000000L);
    static final Date LATE = new Date(1710000000000L);
    static final Id PROVIDER = new Id(99);
    final ServiceTemplate tourTemplate = new ServiceTemplate(new Id(10), 0, false, false);
    final ServiceTemplate hotelTemplate = new ServiceTemplate(new Id(20), 2, false, false);
    final ServiceTemplate transferTemplate = new ServiceTemplate(new Id(30), 2, true, false);
    final AccurateService hotel = new AccurateService(new Id(2), hotelTemplate, true, Collections.EMPTY_LIST,
        Arrays.asList(new ServiceParameter[] {new ServiceParameter(5, EARLY)}));
    final AccurateService transfer = new AccurateService(new Id(3), transferTemplate, false, Collections.EMPTY_LIST,
        Collections.EMPTY_LIST);
    /**
     * The tour's parameter 7 holds PROVIDER, which becomes the enclosure's provider id.
     */
    final AccurateService tour = new AccurateService(new Id(1), tourTemplate, false, Arrays.asList(new AccurateService[] {hotel, transfer}),
        Arrays.asList(new ServiceParameter[] {new ServiceParameter(5, LATE), new ServiceParameter(7, PROVIDER)}));

    @Test
    public void assemblesAValidContract() {
        ExtendedSaleContract contract = new ExtendedSaleContract();
        // The inner sale contract is filled by SaleContractTest.fillValid, so the validity checks
        // below turn on the enclosures, clients and components added here.
        SaleContractTest.fillValid(contract.getSaleContract());

        // New objects get negative ids counting down in creation order: the product takes -1, the
        // enclosure -2 and the next client -3. The grant date comes out as EARLY, the hotel
        // child's date, not the tour's LATE.
        Enclosure enclosure = contract.addNewEnclosure(tour, new Id(50), new Id(60));
        assertEquals(new Id(-1), enclosure.getProduct().getId());
        assertEquals(new Id(-2), enclosure.getId());
        assertEquals(EARLY, enclosure.getGrantDate());
        assertEquals(PROVIDER, enclosure.getProviderId());
        assertArrayEquals(new Id[] {new Id(-2)}, contract.getSaleContract().getEnclosureIds());
        assertSame(tour, contract.getAccurateService(enclosure.getProduct()));
        // The enclosure alone is not enough for validity. The contract becomes valid once a client
        // is attached to the product and a hotel component is added, and adding a second client
        // without attaching it makes it invalid again.
        assertFalse(contract.isValid());

        SaleContractClient client = contract.addNewClient("John", "Smith");
        assertEquals(new Id(-3), client.getId());
        contract.addClientToProduct(enclosure.getProduct(), client);
        assertArrayEquals(new Id[] {client.getId()}, contract.getSaleContract().getContractClientIds());
        // The component refers to the hotel by service id with quantity 2, and
        // getComponentAccurateService resolves it back to the hotel instance inside the tour tree.
        Product.Component component = contract.addProductComponent(enclosure.getProduct(), hotel.getId(), 2);
        assertSame(hotel, contract.getComponentAccurateService(component));
        assertTrue(contract.isValid());

        contract.addNewClient("Jane", "Smith");
        assertFalse(contract.isValid());
    }

    @Test
    public void enclosureMustBeOfTheGivenService() {
        ExtendedSaleContract contract = new ExtendedSaleContract();
        Product product = new Product(new Id(1), hotel.getId(), null, EARLY, null, null);
        try {
            // The product names the hotel's service id, so pairing it with the tour throws
            // IllegalArgumentException. Paired with the hotel it is accepted, and the enclosure,
            // given no id, receives -1.
            contract.addEnclosure(new Enclosure(null, null, product, null, EARLY, null), tour);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        Enclosure added = contract.addEnclosure(new Enclosure(null, null, product, null, EARLY, null), hotel);
        assertEquals(new Id(-1), added.getId());
    }

    @Test
    public void keepsServicesAndIdsThroughSerialization() throws Exception {
        ExtendedSaleContract contract = new ExtendedSaleContract();
        Enclosure enclosure = contract.addNewEnclosure(tour, null, null);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A Java serialization round trip keeps both the service map and the id counter. The copy
        // still resolves the tour, and its next client gets -3, continuing after the product's -1
        // and the enclosure's -2.
        new ObjectOutputStream(bytes).writeObject(contract);
        ExtendedSaleContract copy = (ExtendedSaleContract) new ObjectInputStream(
            new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(tour.getId(), copy.getAccurateService(enclosure.getProduct()).getId());
        assertEquals(new Id(-3), copy.addNewClient("John", "Smith").getId());
    }

    @Test
    public void serviceIsDroppedWithItsLastEnclosure() {
        ExtendedSaleContract contract = new ExtendedSaleContract();
        // Both enclosures use the tour, so the service stays mapped while one remains and is
        // dropped with the last. After that the contract holds no enclosure ids.
        Enclosure first = contract.addNewEnclosure(tour, null, null);
        Enclosure second = contract.addNewEnclosure(tour, null, null);
        contract.removeEnclosure(first);
        assertSame(tour, contract.getAccurateService(second.getProduct()));
        contract.removeEnclosure(second);
        assertNull(contract.getAccurateService(second.getProduct()));
        assertEquals(0, contract.getSaleContract().getEnclosureIds().length);
    }

    @Test
    public void replacingAndRemovingClientsRewiresProducts() {
        ExtendedSaleContract contract = new ExtendedSaleContract();
        Product product = contract.addNewEnclosure(tour, null, null).getProduct();
        SaleContractClient old = contract.addNewClient("John", "Smith");
        contract.addClientToProduct(product, old);

        SaleContractClient replacement = new SaleContractClient(new Id(100));
        // replaceClient moves the product's client entry from the old id to id 100 and takes the
        // old client out of the contract. Removing id 100 then empties both the product's client
        // list and the contract's client ids.
        contract.replaceClient(old, replacement);
        assertNull(product.getClient(old.getId()));
        assertEquals(new Id(100), product.getClient(new Id(100)).getSaleContractClientId());
        assertNull(contract.getClient(old.getId()));

        contract.removeClient(new Id(100));
        assertTrue(product.getClientList().isEmpty());
        assertEquals(0, contract.getSaleContract().getContractClientIds().length);
    }

    @Test
    public void enclosureCopyTakesComponentsAndClients() {
        ExtendedSaleContract contract = new ExtendedSaleContract();
        Enclosure enclosure = contract.addNewEnclosure(tour, null, new Id(60));
        enclosure.setProviderId(new Id(77));
        contract.addProductComponent(enclosure.getProduct(), hotel.getId(), 2);
        SaleContractClient client = contract.addNewClient("John", "Smith");
        // addClientToProduct returns the product's client entry, and addNewComponent on it adds a
        // per-client transfer component with quantity 1 under an id chosen by the test.
        contract.addClientToProduct(enclosure.getProduct(), client).addNewComponent(new Id(-50), transfer.getId(), 1);

        // addNewEnclosureAs copies the provider id, destination country, product components and
        // client entries, with their components, into a new enclosure, leaving two enclosures in
        // the contract.
        Enclosure copy = contract.addNewEnclosureAs(enclosure, null);
        Product product = copy.getProduct();
        assertEquals(new Id(77), copy.getProviderId());
        assertEquals(new Id(60), product.getDestCountryId());
        assertEquals(2, product.getComponent(hotel.getId()).getQuantity());
        Product.Client copiedClient = product.getClient(client.getId());
        assertEquals(1, ((Product.Component) copiedClient.getComponentList().get(0)).getQuantity());
        assertEquals(2, contract.getEnclosureCount());
    }

    @Test
    public void componentListKeepsTheTemplatesComponents() {
        ExtendedSaleContract contract = new ExtendedSaleContract();
        Product product = contract.addNewEnclosure(tour, null, null).getProduct();
        Product.Component hotelComponent = contract.addProductComponent(product, hotel.getId(), 1);
        contract.addProductComponent(product, transfer.getId(), 1);
        // A component whose id matches no service in the tour tree is accepted without error.
        contract.addProductComponent(product, new Id(999), 1);

        // Filtering by the hotel template returns only the hotel component, leaving out both the
        // transfer component and the unmatched one.
        List list = contract.getComponentList(product, hotelTemplate);
        assertEquals(1, list.size());
        assertSame(hotelComponent, list.get(0));

        // removeProductComponent returns the component it removed, after which the product no
        // longer finds it.
        assertSame(hotelComponent, contract.removeProductComponent(product, hotel.getId()));
        assertNull(product.getComponent(hotel.getId()));
    }

    @Test
    public void constructorNeedsEveryListedId() {
        SaleContract saleContract = new SaleContract(new Id(1), SaleContract.CONTRACT_WITH_PERSON, "N-1", null);
        // A listed client id with no matching client among the lists passed in makes the
        // constructor throw IllegalArgumentException.
        saleContract.setContractClientIds(new Id[] {new Id(5)});
        try {
            new ExtendedSaleContract(saleContract, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST);
            fail();
        } catch (IllegalArgumentException expected) {
        }

        // With the client ids cleared, a listed enclosure whose product names the tour is accepted
        // when the tour is among the services. The same input without the tour is rejected.
        saleContract.setContractClientIds(null);
        Product product = new Product(new Id(3), tour.getId(), null, EARLY, null, null);
        Enclosure enclosure = new Enclosure(new Id(4), new Id(1), product, null, EARLY, null);
        saleContract.setEnclosureIds(new Id[] {new Id(4)});
        ExtendedSaleContract contract = new ExtendedSaleContract(saleContract, Collections.EMPTY_LIST,
            Arrays.asList(new Enclosure[] {enclosure}), Arrays.asList(new AccurateService[] {tour}));
        assertSame(enclosure, contract.getEnclosure(new Id(4)));
        assertSame(tour, contract.getAccurateService(product));
        try {
            new ExtendedSaleContract(saleContract, Collections.EMPTY_LIST,
                Arrays.asList(new Enclosure[] {enclosure}), Collections.EMPTY_LIST);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}

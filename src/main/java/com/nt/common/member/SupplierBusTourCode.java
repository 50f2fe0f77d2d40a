/*
 * Entity holding a supplier's codes for one bus tour: a default code plus separate codes for
 * allotment, commitment, request and free-sale modes. Hashing and ordering go by the supplier id
 * and bus tour id pair, not by the entity id.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.DefEntity;
import i.Id;

public class SupplierBusTourCode extends DefEntity implements Comparable {

    public static final int SIZEOF_CODE = 30;

    //Идентификатор поставщика
    private Id supplierId;
    //Идентификатор тура на котором работает данный поставщик
    private Id busTourId;
    //Код поставщика по умолчанию
    private String defaultCode;
    // Код поставщика для аллоткрейта
    private String allotmentCode;
    // Код поставщика для коммитмента
    private String commitmentCode;
    // Код поставщика для реквеста
    private String requestCode;
    // Код поставщика для фрисейла
    private String freeSaleCode;

    public SupplierBusTourCode(Id id) {
        super(id);
    }

    /**
     * The code given here becomes the default code and passes through the same cutting setter as
     * setDefaultCode.
     */
    public SupplierBusTourCode(Id id, Id supplierId, Id busTourId, String code) {
        super(id);
        setSupplierId(supplierId);
        setBusTourId(busTourId);
        setDefaultCode(code);
    }

    
    public void setSupplierId(Id id) { supplierId = id; }
    public Id getSuplierId() { return supplierId; }

    public void setBusTourId(Id id) { busTourId = id; }
    public Id getBusTourId() { return busTourId; }
    
    /**
     * Only the default code passes through strTrimCutNulled with SIZEOF_CODE (30); the other code
     * setters store their value unchanged.
     */
    public void setDefaultCode(String value){ defaultCode = Util.strTrimCutNulled(value, SupplierBusTourCode.SIZEOF_CODE); }

    public void setAllotmentCode(String allotmentCode) {
        this.allotmentCode = allotmentCode;
    }

    public void setFreesaleCode(String freesaleCode) {
        freeSaleCode = freesaleCode;
    }

    public void setCommitmentCode(String commitmentCode) {
        this.commitmentCode = commitmentCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getDefaultCode() {
        return defaultCode;
    }

    public String getAllotmentCode() {
        return allotmentCode;
    }

    public String getFreeSaleCode() {
        return freeSaleCode;
    }

    public String getCommitmentCode() {
        return commitmentCode;
    }

    public String getRequestCode() {
        return requestCode;
    }

    /**
     * Writes the inherited id field directly.
     */
    public void setId(Id id){
        this.id = id;
    }
    /**
     * Adds the hashes of supplierId and busTourId; a null field throws NullPointerException, which
     * is caught, so it adds 0. Example: supplierId set and busTourId null gives just
     * supplierId.hashCode(); both null gives 0.
     */
    public int hashCode(){
        int result = 0;
        try{
            result += supplierId.hashCode();
        } catch (Exception e) { }
        try{
            result += busTourId.hashCode();
        } catch (Exception e) { } 
        return result;
    }

    public int compareTo(Object obj) {
        // Orders by supplierId, then by busTourId, a null id first. A non-SupplierBusTourCode
        // argument throws ClassCastException.
        int result = Util.compare(supplierId, ((SupplierBusTourCode)obj).supplierId);
        return result != 0 ? result : Util.compare(busTourId, ((SupplierBusTourCode)obj).busTourId);
    }
}

/*
 * View model holding an in-progress address selection, a RequestShipment and a separate string id,
 * as plain mutable fields. Setters overwrite without notifying observers, so readers see a new
 * value only when they next call a getter.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment;

import com.galvinia.patientportal.base.BaseViewModel;
import com.galvinia.patientportal.data.entity.request.RequestShipment;
import com.galvinia.patientportal.data.repository.ShipmentRepository;
import com.galvinia.patientportal.utils.ViewModelUtils;

public final class ShippingAndPaymentViewModel2 extends BaseViewModel {
    private final ShipmentRepository repository;
    private RequestShipment address;
    private String addressId;

    public ShippingAndPaymentViewModel2(ShipmentRepository repository, ViewModelUtils viewModelUtils) {
        super(viewModelUtils);
        this.repository = repository;
    }

    public final void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * Resets both fields together, so afterwards getAddress and getAddressId both return null
     * until they are set again.
     */
    public final void clearSelection() {
        this.addressId = null;
        this.address = null;
    }

    public final RequestShipment getAddress() { return this.address; }

    public final String getAddressId() {
        return this.addressId;
    }

    public final void setAddress(RequestShipment address) {
        this.address = address;
    }
}

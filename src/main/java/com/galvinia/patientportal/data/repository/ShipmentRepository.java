package com.galvinia.patientportal.data.repository;

import com.galvinia.patientportal.data.entity.request.RequestShipment;
import kotlinx.coroutines.flow.Flow;

public interface ShipmentRepository {
    Flow getShipment(int id);

    Flow updateShipment(int id, RequestShipment request);

    Flow getShipments();

    Flow createShipment(int id, RequestShipment request);

    /**
     * Tracking is keyed by tracking number and consignee, not by the int shipment id.
     */
    Flow trackShipment(String trackingNumber, String consignee);

    Flow deleteShipment(int id);

    Flow confirmShipment(int id);

    Flow updateShipmentStatus(int id, String status);

    /**
     * toggleShipment takes a flag and a patientId, not a shipment id.
     */
    Flow toggleShipment(boolean enabled, int patientId);

    Flow getShipmentByCode(String code);

    Flow uploadShipmentDocument(int id, okhttp3.MultipartBody.Part file);
}

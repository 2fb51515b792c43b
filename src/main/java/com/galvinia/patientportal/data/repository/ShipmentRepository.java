package com.galvinia.patientportal.data.repository;

import com.galvinia.patientportal.data.entity.request.RequestShipment;
import app.model.Result;
import com.galvinia.patientportal.data.entity.response.CaraBayarListResponse;
import com.galvinia.patientportal.data.entity.response.PembayaranTypeResponse;
import com.galvinia.patientportal.data.entity.response.ResponseCheckBilling;
import unnamed.ResponseDetailTransaction;
import com.galvinia.patientportal.data.entity.response.ResponseDownloadBillingPerformance;
import com.galvinia.patientportal.data.entity.response.ResponseTransaction;
import com.galvinia.patientportal.data.entity.response.SubmitTransactionResponse;
import com.galvinia.patientportal.data.entity.response.UploadKwitansiSuccessResponse;
import kotlinx.coroutines.flow.Flow;

public interface ShipmentRepository {
    Flow<Result<ResponseCheckBilling>> getShipment(int id);

    Flow<Result<retrofit2.Response<kotlin.Unit>>> updateShipment(int id, RequestShipment request);

    Flow<Result<PembayaranTypeResponse>> getShipments();

    Flow<Result<retrofit2.Response<kotlin.Unit>>> createShipment(int id, RequestShipment request);

    /**
     * Tracking is keyed by tracking number and consignee, not by the int shipment id.
     */
    Flow<Result<CaraBayarListResponse>> trackShipment(String trackingNumber, String consignee);

    Flow<Result<ResponseDetailTransaction>> deleteShipment(int id);

    Flow<Result<SubmitTransactionResponse>> confirmShipment(int id);

    Flow<Result<retrofit2.Response<kotlin.Unit>>> updateShipmentStatus(int id, String status);

    /**
     * toggleShipment takes a flag and a patientId, not a shipment id.
     */
    Flow<Result<ResponseTransaction>> toggleShipment(boolean enabled, int patientId);

    Flow<Result<ResponseDownloadBillingPerformance>> getShipmentByCode(String code);

    Flow<Result<UploadKwitansiSuccessResponse>> uploadShipmentDocument(int id, okhttp3.MultipartBody.Part file);
}

/*
 * Declares billing, shipment and payment operations, each returning a Flow of Result, and several
 * of them carry a raw retrofit Response instead of a parsed body.
 */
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
    /**
     * transactionId is a primitive int, as in getTransactionDetail and submitTransaction, so none
     * of them accepts null.
     */
    Flow<Result<ResponseCheckBilling>> checkBilling(int transactionId);

    /**
     * Returns Response<Unit>, so there is no parsed body and callers check the HTTP status, and
     * createShipment and updatePaymentMethod do the same.
     */
    Flow<Result<retrofit2.Response<kotlin.Unit>>> updateShipment(int id, RequestShipment request);

    Flow<Result<PembayaranTypeResponse>> getPaymentTypes();

    Flow<Result<retrofit2.Response<kotlin.Unit>>> createShipment(int id, RequestShipment request);

    /**
     * Payment guides are keyed by payment method code and status, not by the int transaction id.
     */
    Flow<Result<CaraBayarListResponse>> getPaymentGuides(String paymentMethodCode, String status);

    Flow<Result<ResponseDetailTransaction>> getTransactionDetail(int transactionId);

    Flow<Result<SubmitTransactionResponse>> submitTransaction(int transactionId);

    Flow<Result<retrofit2.Response<kotlin.Unit>>> updatePaymentMethod(int transactionId, String paymentMethodCode);

    /**
     * getTransactions takes the isPaid flag and a page, not a transaction id.
     */
    Flow<Result<ResponseTransaction>> getTransactions(boolean isPaid, int page);

    /**
     * Keyed by a String billingKey rather than an int id.
     */
    Flow<Result<ResponseDownloadBillingPerformance>> getBillingPerformance(String billingKey);

    /**
     * The file arrives as an OkHttp MultipartBody.Part built by the caller, alongside the int
     * shipment id.
     */
    Flow<Result<UploadKwitansiSuccessResponse>> uploadShipmentDocument(int id, okhttp3.MultipartBody.Part file);
}

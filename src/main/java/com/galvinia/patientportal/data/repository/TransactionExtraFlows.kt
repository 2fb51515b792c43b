/*
 * Three request wrappers for ShipmentRepositoryImpl. Each one holds its arguments and sends
 * nothing until invoke is called with a collector. Each invoke then runs one shipmentApi call
 * through emitApiCall, which switches to the IO dispatcher and emits a single Success or Failure.
 * All three pass the repository's localDataSource as the error handler that builds the failure
 * message, and every invoke sends the request again.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.data.entity.response.CaraBayarListResponse
import com.galvinia.patientportal.data.entity.response.ResponseDownloadBillingPerformance
import com.galvinia.patientportal.data.entity.response.UploadKwitansiSuccessResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody

/** The download URL of a bill's file, by its billing key (ShipmentRepository.getBillingPerformance). */
internal class GetShipmentByCodeFlow(
    private val repository: ShipmentRepositoryImpl,
    private val billingKey: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<ResponseDownloadBillingPerformance>>) =
        collector.emitApiCall(repository.localDataSource) { repository.shipmentApi.getBillingPerformance(billingKey) }
}

/** How to pay with a payment method (ShipmentRepository.getPaymentGuides(paymentMethodCode, status)). */
internal class TrackShipmentFlow(
    private val repository: ShipmentRepositoryImpl,
    private val paymentMethodCode: String?,
    private val status: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<CaraBayarListResponse>>) =
        collector.emitApiCall(repository.localDataSource) {
            // A null paymentMethodCode is handed to the API unchanged.
            repository.shipmentApi.getPaymentGuides(paymentMethodCode, status)
        }
}

/** Uploads the photo of a payment receipt for a bill (ShipmentRepository.uploadShipmentDocument). */
internal class UploadShipmentDocumentFlow(
    private val repository: ShipmentRepositoryImpl,
    private val transactionId: Int,
    private val receipt: MultipartBody.Part
) {
    suspend operator fun invoke(collector: FlowCollector<Result<UploadKwitansiSuccessResponse>>) =
        collector.emitApiCall(repository.localDataSource) { repository.shipmentApi.uploadReceipt(transactionId, receipt) }
}

package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.data.entity.request.RequestShipment

internal class UpdateRequestShipmentRequest(
    private val shipmentRepository: ShipmentRepositoryImpl,
    private val transactionId: Int,
    private val shipment: RequestShipment,
) {
    /**
     * Failures are thrown to the caller, which maps them to Result.Failure.
     */
    suspend fun execute() = shipmentRepository.shipmentApi.updateShipment(
        transactionId = transactionId,
        shipment = shipment
    )
}

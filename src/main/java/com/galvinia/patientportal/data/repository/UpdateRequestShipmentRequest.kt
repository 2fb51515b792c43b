package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.request.RequestShipment

internal class UpdateRequestShipmentRequest(
    private val shipmentRepository: TransactionRepositoryImpl,
    private val transactionId: Int,
    private val shipment: RequestShipment,
) {
    /**
     * Failures are thrown to the caller, which maps them to Resource.Error.
     */
    suspend fun execute() = shipmentRepository.transactionService.updateShipment(
        transactionId = transactionId,
        shipment = shipment
    )
}

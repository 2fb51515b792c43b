/*
 * Fetches the billing check for one transaction id through the repository's shipmentApi; any
 * exception passes up to the caller.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.response.ResponseCheckBilling

internal class CheckBillingExecute(
    private val repository: ShipmentRepositoryImpl,
    private val transactionId: Int
) {

    suspend operator fun invoke(): ResponseCheckBilling {
        return repository.shipmentApi.checkBilling(transactionId = transactionId)
    }
}

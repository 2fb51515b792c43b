package com.galvinia.patientportal.features.transaction.shippingAndPayment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Requests the shipment for the transaction of ShippingAndPaymentFragment's
 * navigation arguments whenever the collected flow emits true.
 */
internal class ShipmentRequestCollector(
    private val fragment: ShippingAndPaymentFragment
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Only true triggers a request; false and null are ignored. Each true emission sends a new
        // request.
        if (value == true) {
            fragment.viewModel.submitTransaction(fragment.args.transactionId)
        }
    }
}

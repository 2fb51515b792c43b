/*
 * Handles a receipt upload result that carries a receipt URL: it passes the URL to the address
 * view model's setAddressId, refreshes the upload UI, hides the placeholder and then resets the
 * upload result.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment

import android.view.View
import com.galvinia.patientportal.data.entity.response.UploadKwitansiSuccessResponse
import kotlinx.coroutines.flow.FlowCollector

class UploadKwitansiCollector(private val fragment: ShippingAndPaymentFragment) :
    FlowCollector<UploadKwitansiSuccessResponse?> {
    override suspend fun emit(value: UploadKwitansiSuccessResponse?) {
        value ?: return
        val url = value.data?.receiptUrl ?: return
        fragment.addressViewModel.setAddressId(url)
        fragment.updateUploadUi()
        fragment.binding.ivUploadKwitansiPlaceholder.visibility = View.GONE
        fragment.paymentViewModel.resetUploadResult()
    }
}

/*
 * Handles each submit-transaction response on the shipping and payment screen. A null value or a
 * response without data is ignored, and an error is shown as a snackbar. Otherwise the screen
 * navigates to a web view for the payment link or to the payment result screen. The collector
 * reaches into the fragment's view model, arguments and nav controller, so it needs the fragment
 * to be attached while it collects.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.SubmitTransactionResponse
import kotlinx.coroutines.flow.FlowCollector

class SubmitTransactionCollector(private val fragment: ShippingAndPaymentFragment) :
    FlowCollector<SubmitTransactionResponse?> {
    override suspend fun emit(value: SubmitTransactionResponse?) {
        value ?: return
        // An error wins over data: when error is set, data is never read.
        value.error?.let {
            fragment.showSnackbar(it, false)
            return
        }

        val data = value.data ?: return
        val paymentLink = data.paymentLink

        if (paymentLink != null) {
            fragment.findNavController().navigate(
                ActionShippingAndPaymentFragmentToXendit(
                    customUrl = paymentLink,
                    title = fragment.getString(R.string.payment)
                )
            )
            // After navigating away, the stored submit result is cleared and the transaction
            // detail is refetched using the argument id, not anything from the response.
            fragment.viewModel.clearSubmitTransactionState()
            fragment.viewModel.getDetailTransaction(fragment.args.transactionId)
        } else {
            // Without a payment link, navigate using the transaction id from the arguments
            fragment.findNavController().navigate(
                ShippingToPaymentResultAction(
                    fragment.args.transactionId,
                    false,
                    false
                )
            )
        }
    }
}

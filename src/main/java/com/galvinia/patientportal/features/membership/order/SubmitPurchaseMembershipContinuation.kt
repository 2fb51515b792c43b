/*
 * Routes the result of a membership purchase. A payment link opens in a web view titled with the
 * payment string; otherwise the invoice number goes to the payment result screen with both payment
 * flags false.
 */
package com.galvinia.patientportal.features.membership.order

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.AppNavigationActions
import com.galvinia.patientportal.data.entity.response.MembershipPurchaseResponse

internal fun MembershipSummaryOrderFragment.handlePurchaseResponse(
    resource: MembershipPurchaseResponse?
) {
    // A null response or null data does nothing, and the viewmodel is not reset.
    val purchaseData = resource?.data ?: return
    val paymentLink = purchaseData.paymentLink

    if (paymentLink != null) {
        viewModel.reset()
        findNavController().navigate(
            AppNavigationActions.actionToWebView(paymentLink, getString(R.string.payment))
        )
    } else {
        viewModel.reset()
        findNavController().navigate(
            MembershipSummaryToPaymentResultAction(
                invoiceNo = purchaseData.invoiceNo ?: "",
                isSuccessPayment = false,
                isFailedPayment = false,
            )
        )
    }
}

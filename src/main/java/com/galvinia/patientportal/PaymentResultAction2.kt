/*
 * Navigation directions to the payment result screen through the action whose id ends in popHome.
 * The invoice number and two separate outcome flags each go under their own key. Nothing here
 * stops both flags from being true, or both false.
 */
package com.galvinia.patientportal

import android.os.Bundle
import androidx.navigation.NavDirections

data class PaymentResultAction2(
        val invoiceNo: String,
        val isSuccessPayment: Boolean,
        val isFailedPayment: Boolean
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_paymentResultFraagment_popHome

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("invoiceNo", invoiceNo)
        result.putBoolean("isSuccessPayment", isSuccessPayment)
        result.putBoolean("isFailedPayment", isFailedPayment)
        return result
    }

    override fun toString(): String =
            "ActionGlobalPaymentResultFraagmentPopHome(invoiceNo=$invoiceNo, isSuccessPayment=$isSuccessPayment, isFailedPayment=$isFailedPayment)"
}

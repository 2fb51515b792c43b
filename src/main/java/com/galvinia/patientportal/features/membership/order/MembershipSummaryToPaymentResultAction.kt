/*
 * Describes the navigation from the membership order summary screen to the payment result screen,
 * carrying the invoice number and two payment outcome flags. The navigation library reads actionId
 * and arguments. equals and hashCode compare all three values, so two actions with the same
 * invoice and flags count as the same destination.
 */
package com.galvinia.patientportal.features.membership.order

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

class MembershipSummaryToPaymentResultAction(
    private val invoiceNo: String,
    private val isSuccessPayment: Boolean,
    private val isFailedPayment: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_membershipSummaryOrderFragment_to_paymentResultMembershipFragment

    /**
     * Builds a new Bundle on each read. The keys must match the ones
     * PaymentResultMembershipArgs.fromBundle looks up, or the result screen will not find its
     * arguments.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("invoiceNo", invoiceNo)
            putBoolean("isSuccessPayment", isSuccessPayment)
            putBoolean("isFailedPayment", isFailedPayment)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MembershipSummaryToPaymentResultAction) return false
        if (invoiceNo != other.invoiceNo) return false
        if (isSuccessPayment != other.isSuccessPayment) return false
        if (isFailedPayment != other.isFailedPayment) return false
        return true
    }

    // Booleans contribute 1 or 0 to the hash
    override fun hashCode(): Int {
        // Example: with both flags false, the result is invoiceNo.hashCode() times 961.
        var result = invoiceNo.hashCode()
        result = 31 * result + (if (isSuccessPayment) 1 else 0)
        result = 31 * result + (if (isFailedPayment) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ActionMembershipSummaryOrderFragmentToPaymentResultMembershipFragment(invoiceNo=$invoiceNo, isSuccessPayment=$isSuccessPayment, isFailedPayment=$isFailedPayment)"
    }
}

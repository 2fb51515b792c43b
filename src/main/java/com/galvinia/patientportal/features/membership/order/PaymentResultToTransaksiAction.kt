/*
 * Describes navigation from the payment result screen to the Transaksi screen, passing one
 * optional transaction id that is written to the Bundle even when null.
 */
package com.galvinia.patientportal.features.membership.order

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

class PaymentResultToTransaksiAction(
    private val transactionId: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_paymentResultMembershipFragment_to_transaksiFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("transactionId", transactionId)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentResultToTransaksiAction) return false
        if (transactionId != other.transactionId) return false
        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, the same as every other instance without an id, and all such
        // instances are equal.
        var result = transactionId?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "ActionPaymentResultMembershipFragmentToTransaksiFragment(transactionId=$transactionId)"
    }
}

/*
 * Describes navigation from the payment result screen to the CaraBayar screen with three optional
 * string arguments. Each argument defaults to null. equals and hashCode treat null as an ordinary
 * value, and null hashes as 0.
 */
package com.galvinia.patientportal.features.membership.order

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

class PaymentResultToCaraBayarAction(
    private val paymentMethodCode: String? = null,
    private val transactionId: String? = null,
    private val invoiceNo: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_paymentResultMembershipFragment_to_caraBayarFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // Null values are still written under their keys, so the receiving side sees each key
            // present, possibly holding null.
            putString("paymentMethodCode", paymentMethodCode)
            putString("transactionId", transactionId)
            putString("invoiceNo", invoiceNo)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentResultToCaraBayarAction) return false
        if (paymentMethodCode != other.paymentMethodCode) return false
        if (transactionId != other.transactionId) return false
        if (invoiceNo != other.invoiceNo) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: all three null gives 0, and only invoiceNo set gives invoiceNo.hashCode().
        var result = paymentMethodCode?.hashCode() ?: 0
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (invoiceNo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionPaymentResultMembershipFragmentToCaraBayarFragment(paymentMethodCode=$paymentMethodCode, transactionId=$transactionId, invoiceNo=$invoiceNo)"
    }
}

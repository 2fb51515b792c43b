/*
 * Reads the payment result screen's arguments from a Bundle into a typed value that compares and
 * hashes by all three fields. fromBundle is the entry point. The invoice number must be present
 * and non-null, while each flag falls back to false when absent. A Bundle built by
 * MembershipSummaryToPaymentResultAction therefore always parses.
 */
package com.galvinia.patientportal.features.membership.order

import android.os.Bundle
import androidx.navigation.NavArgs

class PaymentResultMembershipArgs(
    val invoiceNo: String,
    val isSuccessPayment: Boolean,
    val isFailedPayment: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentResultMembershipArgs {
            // Changes the class loader on the caller's own Bundle, before any value is read.
            bundle.classLoader = PaymentResultMembershipArgs::class.java.classLoader
            if (!bundle.containsKey("invoiceNo")) {
                throw IllegalArgumentException("Required argument \"invoiceNo\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null passes the check above and is rejected here,
            // with a different error message.
            val string = bundle.getString("invoiceNo")
            if (string == null) {
                throw IllegalArgumentException("Argument \"invoiceNo\" is marked as non-null but was passed a null value.")
            }
            // A missing flag defaults to false, so an empty Bundle apart from the invoice reads as
            // neither success nor failure.
            val isSuccessPayment = if (bundle.containsKey("isSuccessPayment")) bundle.getBoolean("isSuccessPayment") else false
            val isFailedPayment = if (bundle.containsKey("isFailedPayment")) bundle.getBoolean("isFailedPayment") else false
            return PaymentResultMembershipArgs(string, isSuccessPayment, isFailedPayment)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentResultMembershipArgs) return false
        if (invoiceNo != other.invoiceNo) return false
        if (isSuccessPayment != other.isSuccessPayment) return false
        if (isFailedPayment != other.isFailedPayment) return false
        return true
    }

    // Booleans contribute 1 or 0 to the hash
    override fun hashCode(): Int {
        var result = invoiceNo.hashCode()
        result = 31 * result + (if (isSuccessPayment) 1 else 0)
        result = 31 * result + (if (isFailedPayment) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "PaymentResultMembershipFragmentArgs(invoiceNo=$invoiceNo, isSuccessPayment=$isSuccessPayment, isFailedPayment=$isFailedPayment)"
    }
}

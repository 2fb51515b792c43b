/*
 * Holds the payment-selection screen's arguments and rebuilds them from a Bundle, where
 * transactionId is required and selectedPaymentCode is optional.
 */
package com.galvinia.patientportal.features.transaction.paymentMethod

import android.os.Bundle
import androidx.navigation.NavArgs

data class PilihPembayaranFragmentArgs(
    val transactionId: Int,
    val selectedPaymentCode: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PilihPembayaranFragmentArgs {
            bundle.classLoader = PilihPembayaranFragmentArgs::class.java.classLoader
            val __transactionId : Int
            // A missing transactionId throws IllegalArgumentException, because an Int has no null
            // to fall back on and no default value is declared.
            if (bundle.containsKey("transactionId")) {
                __transactionId = bundle.getInt("transactionId")
            } else {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            val __selectedPaymentCode : String?
            if (bundle.containsKey("selectedPaymentCode")) {
                __selectedPaymentCode = bundle.getString("selectedPaymentCode")
            } else {
                __selectedPaymentCode = null
            }
            return PilihPembayaranFragmentArgs(__transactionId, __selectedPaymentCode)
        }
    }
}

/*
 * Holds the optional navigation arguments of the payment-guide screen and rebuilds them from a
 * Bundle. fromBundle reads each key on its own, so an absent key yields null instead of an error.
 * All three values are passed to the constructor in declaration order.
 */
package com.galvinia.patientportal.features.transaction.paymentMethod

import android.os.Bundle
import androidx.navigation.NavArgs

data class CaraBayarFragmentArgs(
    val paymentMethodCode: String? = null,
    val transactionId: String? = null,
    private val invoiceNo: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CaraBayarFragmentArgs {
            // Set before any read so that parcelled values are loaded with this class's class
            // loader.
            bundle.classLoader = CaraBayarFragmentArgs::class.java.classLoader
            val __paymentMethodCode : String?
            if (bundle.containsKey("paymentMethodCode")) {
                __paymentMethodCode = bundle.getString("paymentMethodCode")
            } else {
                __paymentMethodCode = null
            }
            val __transactionId : String?
            if (bundle.containsKey("transactionId")) {
                __transactionId = bundle.getString("transactionId")
            } else {
                __transactionId = null
            }
            val __invoiceNo : String?
            if (bundle.containsKey("invoiceNo")) {
                __invoiceNo = bundle.getString("invoiceNo")
            } else {
                __invoiceNo = null
            }
            return CaraBayarFragmentArgs(__paymentMethodCode, __transactionId, __invoiceNo)
        }
    }
}

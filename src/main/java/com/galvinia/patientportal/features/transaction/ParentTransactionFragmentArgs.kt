/*
 * Rebuilds the transaction screen's navigation arguments from a Bundle, defaulting transactionId
 * to null.
 */
package com.galvinia.patientportal.features.transaction

import android.os.Bundle
import androidx.navigation.NavArgs

data class ParentTransactionFragmentArgs(
    val transactionId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParentTransactionFragmentArgs {
            // Setting the class loader lets the Bundle resolve this app's classes when it is
            // unparcelled.
            bundle.setClassLoader(ParentTransactionFragmentArgs::class.java.classLoader)
            val __transactionId : String?
            if (bundle.containsKey("transactionId")) {
                __transactionId = bundle.getString("transactionId")
            } else {
                __transactionId = null
            }
            return ParentTransactionFragmentArgs(__transactionId)
        }
    }
}

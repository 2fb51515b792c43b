/*
 * Describes the navigation action from the payment result screen to the transaction screen,
 * carrying one optional transaction id.
 */
package com.galvinia.patientportal.features.transaction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

private data class ActionPaymentResultFraagmentToTransaksiFragment(
    val transactionId: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_paymentResultFraagment_to_transaksiFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key is written even when the id is null.
            result.putString("transactionId", this.transactionId)
            return result
        }
}

/*
 * Describes the navigation action from the transaction screen to the payment instructions screen,
 * packing three optional strings into the Bundle the destination reads.
 */
package com.galvinia.patientportal.features.transaction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

data class ActionTransaksiFragmentToCaraBayarFragment(
    val paymentMethodCode: String? = null,
    val transactionId: String? = null,
    val invoiceNo: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_transaksiFragment_to_caraBayarFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read, and null fields are still written, so all three
            // keys are always present.
            val result = Bundle()
            result.putString("paymentMethodCode", this.paymentMethodCode)
            result.putString("transactionId", this.transactionId)
            result.putString("invoiceNo", this.invoiceNo)
            return result
        }
}

/*
 * Navigation directions to the PilihPembayaran screen with an Int transactionId and an optional
 * selectedPaymentCode. The id is stored as a primitive int, so the receiver must read it as an
 * int.
 */
package com.galvinia.patientportal

import android.os.Bundle
import androidx.navigation.NavDirections

data class PilihPembayaranAction(
        val transactionId: Int,
        val selectedPaymentCode: String?
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_pilihPembayaranFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("transactionId", transactionId)
        result.putString("selectedPaymentCode", selectedPaymentCode)
        return result
    }

    override fun toString(): String =
            "ActionGlobalPilihPembayaranFragment(transactionId=$transactionId, selectedPaymentCode=$selectedPaymentCode)"
}

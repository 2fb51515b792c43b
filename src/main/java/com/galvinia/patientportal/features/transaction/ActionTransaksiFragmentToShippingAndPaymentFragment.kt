/*
 * Describes the navigation action from the transaction screen to the shipping and payment screen.
 * It carries a required transaction id and request flag, plus an optional receipt URL and
 * shipment.
 */
package com.galvinia.patientportal.features.transaction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestShipment
import java.io.Serializable

private data class ActionTransaksiFragmentToShippingAndPaymentFragment(
    val transactionId: Int,
    val isRequestSend: Boolean,
    val receiptUrl: String?,
    val shipment: RequestShipment?
) : NavDirections {
    override val actionId: Int = R.id.action_transaksiFragment_to_shippingAndPaymentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Here the id is written as an Int, while the other actions in this package write
            // transactionId as a String.
            result.putInt("transactionId", this.transactionId)
            result.putBoolean("isRequestSend", this.isRequestSend)
            result.putString("receiptUrl", this.receiptUrl)
            // This uses the same runtime check as the appointment action: Parcelable wins over
            // Serializable, and a type that is neither leaves "shipment" out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(RequestShipment::class.java)) {
                result.putParcelable("shipment", this.shipment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RequestShipment::class.java)) {
                result.putSerializable("shipment", this.shipment as Serializable?)
            }

            return result
        }
}

/*
 * Builds the navigation action from the maps screen to the address confirmation screen, carrying a
 * shipment, a transaction id and a request flag. Reading arguments packs them into a new Bundle
 * under the keys "shipment", "transactionId" and "isRequestSend".
 */
package com.galvinia.patientportal.features.transaction.selectAddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestShipment
import java.io.Serializable

internal data class ActionMapsFragmentToConfirmAddressFragment(
    val shipment: RequestShipment,
    val transactionId: Int,
    val isRequestSend: Boolean = false
) : NavDirections {
    override val actionId = R.id.action_mapsFragment_to_confirmAddressFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the RequestShipment class, not on the instance, so the same
            // branch is taken on every call. Parcelable is tried before Serializable. A type that
            // implements neither makes reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(RequestShipment::class.java)) {
                result.putParcelable("shipment", shipment as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RequestShipment::class.java)) {
                result.putSerializable("shipment", shipment as Serializable)
            } else {
                throw UnsupportedOperationException(RequestShipment::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("transactionId", this.transactionId)
            // isRequestSend is always written, even at its default of false, so the receiving side
            // always finds the key.
            result.putBoolean("isRequestSend", this.isRequestSend)
            return result
        }
}

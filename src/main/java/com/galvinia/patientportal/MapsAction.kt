/*
 * Navigation directions to the maps screen with a transaction id, an optional Shipment and a flag.
 * The Shipment is stored as Parcelable or as Serializable, checked in that order, while the id and
 * the flag are always put as primitives.
 */
package com.galvinia.patientportal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import unnamed.ResponseDetailTransaction.DetailTransaction.Shipment

data class MapsAction(
        val transactionId: Int,
        val shipment: Shipment?,
        val isRequestSend: Boolean
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_mapsFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        // If Shipment is neither type, the shipment key is left out with no error, and
        // transactionId and isRequestSend are still written.
        if (Parcelable::class.java.isAssignableFrom(Shipment::class.java)) {
            result.putParcelable("shipment", this.shipment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
            result.putSerializable("shipment", this.shipment as Serializable?)
        }
        result.putInt("transactionId", this.transactionId)
        result.putBoolean("isRequestSend", this.isRequestSend)
        return result
    }

    override fun toString(): String =
            "ActionGlobalMapsFragment(transactionId=$transactionId, shipment=$shipment, isRequestSend=$isRequestSend)"
}

/*
 * Describes the navigation action from the address confirmation screen to the shipping-and-payment
 * screen. It carries a transaction id, a request flag, an optional receipt URL and an optional
 * shipment, and packs them into the Bundle that the navigation library reads through arguments.
 * Equality and hash code cover all four values, so two actions built with the same values compare
 * equal.
 */
package com.galvinia.patientportal.features.transaction.confirmAddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestShipment
import java.io.Serializable

internal class ActionToShippingAndPaymentFragment(
	private val transactionId: Int,
    private val isRequestSend: Boolean = false,
    private val receiptUrl: String? = null,
	private val shipment: RequestShipment? = null
) : NavDirections {
	override val actionId: Int = R.id.action_confirmAddressFragment_to_shippingAndPaymentFragment

	/**
	 * A fresh Bundle is built on each read. The shipment goes in as Parcelable when
	 * RequestShipment implements it, otherwise as Serializable, and if it implements neither, no
	 * "shipment" key is written. A null shipment is still stored under its key.
	 */
	override val arguments: Bundle
		@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
		get() {
			val result = Bundle()
			result.putInt("transactionId", this.transactionId)
			result.putBoolean("isRequestSend", this.isRequestSend)
			result.putString("receiptUrl", this.receiptUrl)
			if (Parcelable::class.java.isAssignableFrom(RequestShipment::class.java)) {
				result.putParcelable("shipment", this.shipment as Parcelable?)
			} else if (Serializable::class.java.isAssignableFrom(RequestShipment::class.java)) {
				result.putSerializable("shipment", this.shipment as Serializable?)
			}
			return result
		}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || other::class != ActionToShippingAndPaymentFragment::class) return false

		other as ActionToShippingAndPaymentFragment

		if (transactionId != other.transactionId) return false
		if (isRequestSend != other.isRequestSend) return false
		if (receiptUrl != other.receiptUrl) return false
		if (shipment != other.shipment) return false

		return true
	}

	override fun hashCode(): Int {
		var result = transactionId.hashCode()
		// The flag adds 1 or 0 and null fields add 0, so id 5, true and two nulls give
		// ((5*31+1)*31)*31 = 149916.
		result = 31 * result + (if (isRequestSend) 1 else 0)
		result = 31 * result + (receiptUrl?.hashCode() ?: 0)
		result = 31 * result + (shipment?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ActionConfirmAddressFragmentToShippingAndPaymentFragment(transactionId=$transactionId, isRequestSend=$isRequestSend, receiptUrl=$receiptUrl, shipment=$shipment)"
	}
}

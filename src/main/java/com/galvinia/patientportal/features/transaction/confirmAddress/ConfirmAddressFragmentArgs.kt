/*
 * Reads this screen's navigation arguments back out of a Bundle. The shipment and transactionId
 * are required, and a missing key throws IllegalArgumentException. isRequestSend falls back to
 * false when its key is absent.
 */
package com.galvinia.patientportal.features.transaction.confirmAddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galvinia.patientportal.data.entity.request.RequestShipment
import java.io.Serializable

data class ConfirmAddressFragmentArgs(
	val shipment: RequestShipment,
	val transactionId: Int,
	val isRequestSend: Boolean = false
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ConfirmAddressFragmentArgs {
			// Sets the class loader so that the bundle can rebuild the stored RequestShipment
			// object when it is read.
			bundle.setClassLoader(ConfirmAddressFragmentArgs::class.java.classLoader)
			val __shipment : RequestShipment?
			if (bundle.containsKey("shipment")) {
				// The shipment is read only if RequestShipment is Parcelable or Serializable, and
				// otherwise this throws UnsupportedOperationException. A key that is present but
				// holds null is also rejected.
				if (Parcelable::class.java.isAssignableFrom(RequestShipment::class.java) ||
						Serializable::class.java.isAssignableFrom(RequestShipment::class.java)) {
					__shipment = bundle.get("shipment") as RequestShipment?
				} else {
					throw UnsupportedOperationException(RequestShipment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__shipment == null) {
					throw IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue")
			}
			val __transactionId : Int
			if (bundle.containsKey("transactionId")) {
				__transactionId = bundle.getInt("transactionId")
			} else {
				throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
			}
			// Unlike the other two, this key is optional, so a bundle built without it still
			// parses with the flag set to false.
			val isRequestSend =
                if (bundle.containsKey("isRequestSend")) bundle.getBoolean("isRequestSend") else false
			return ConfirmAddressFragmentArgs(__shipment, __transactionId, isRequestSend)
		}
	}
}

/*
 * Rebuilds the shipping-and-payment screen's typed arguments from a Bundle and fills in defaults
 * for absent optional keys. transactionId is the only required key; isRequestSend defaults to
 * false, and receiptUrl and shipment default to null.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galvinia.patientportal.data.entity.request.RequestShipment
import java.io.Serializable

data class ShippingAndPaymentFragmentArgs(
  val transactionId: Int,
  val isRequestSend: Boolean = false,
  val receiptUrl: String? = null,
  val shipment: RequestShipment? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShippingAndPaymentFragmentArgs {
      // The class loader is set before reading so that a parceled RequestShipment can be
      // unmarshalled with this app's classes.
      bundle.classLoader = ShippingAndPaymentFragmentArgs::class.java.classLoader
      val __transactionId : Int
      if (bundle.containsKey("transactionId")) {
        __transactionId = bundle.getInt("transactionId")
      } else {
        // Key presence is checked instead of the value, because getInt would quietly give 0 for a
        // missing key.
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      val __isRequestSend : Boolean
      if (bundle.containsKey("isRequestSend")) {
        __isRequestSend = bundle.getBoolean("isRequestSend")
      } else {
        __isRequestSend = false
      }
      val __receiptUrl : String?
      if (bundle.containsKey("receiptUrl")) {
        __receiptUrl = bundle.getString("receiptUrl")
      } else {
        __receiptUrl = null
      }
      val __shipment : RequestShipment?
      if (bundle.containsKey("shipment")) {
        // The shipment is read as a raw bundle value and cast. The type check only confirms that
        // RequestShipment is Parcelable or Serializable, and the read fails with
        // UnsupportedOperationException otherwise.
        if (Parcelable::class.java.isAssignableFrom(RequestShipment::class.java) ||
            Serializable::class.java.isAssignableFrom(RequestShipment::class.java)) {
          __shipment = bundle.get("shipment") as RequestShipment?
        } else {
          throw UnsupportedOperationException(RequestShipment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shipment = null
      }
      return ShippingAndPaymentFragmentArgs(__transactionId, __isRequestSend, __receiptUrl,
          __shipment)
    }
  }
}

/*
 * Rebuilds the select-address screen's arguments from a navigation Bundle. fromBundle reads the
 * keys "shipment", "transactionId" and "isRequestSend" and fills in defaults for the optional
 * ones. It throws when transactionId is absent or when the shipment type can't be stored in a
 * Bundle.
 */
package com.galvinia.patientportal.features.transaction.selectAddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import unnamed.ResponseDetailTransaction

data class SelectAddressFragmentArgs(
    val transactionId: Int,
    val shipment: ResponseDetailTransaction.DetailTransaction.Shipment?,
    val isRequestSend: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectAddressFragmentArgs {
            // The class loader is set before any value is read, so Parcelable entries can be
            // unmarshalled with this app's classes.
            bundle.classLoader = SelectAddressFragmentArgs::class.java.classLoader
            val shipment : ResponseDetailTransaction.DetailTransaction.Shipment?
            if (bundle.containsKey("shipment")) {
                // The type check runs only when the key is present. A key mapped to null still
                // yields null through the nullable cast.
                if (!Parcelable::class.java.isAssignableFrom(ResponseDetailTransaction.DetailTransaction.Shipment::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ResponseDetailTransaction.DetailTransaction.Shipment::class.java)) {
                    throw UnsupportedOperationException(
                        ResponseDetailTransaction.DetailTransaction.Shipment::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                shipment = bundle.get("shipment") as ResponseDetailTransaction.DetailTransaction.Shipment?
            } else {
                shipment = null
            }
            // getInt would silently return 0 for a missing key, so absence is rejected up front
            // instead of passing a bogus id.
            if (!bundle.containsKey("transactionId")) {
                throw java.lang.IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            val transactionId = bundle.getInt("transactionId")
            // For example, a Bundle holding only transactionId=7 gives
            // SelectAddressFragmentArgs(7, null, false).
            val isRequestSend = if (bundle.containsKey("isRequestSend")) bundle.getBoolean("isRequestSend") else false
            return SelectAddressFragmentArgs(
                transactionId,
                shipment,
                isRequestSend
            )
        }
    }
}

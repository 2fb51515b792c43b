/*
 * Holds the reminder detail screen's navigation arguments and rebuilds them from a Bundle.
 * fromBundle reads each key in turn and passes the values to the constructor by position, so their
 * order must match the declared properties. A missing string key falls back to the constructor's
 * empty default, and a missing itemId or listener becomes null.
 */
package com.galvinia.patientportal.features.pengingat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Args Class to Easy Transfer a Data Between Destinations
 */
data class ReminderDetailFragmentArgs(
    val prn: String = "",
    val reminderDate: String = "",
    val reminderHour: String = "",
    val itemId: String? = null,
    val listener: ReminderDetailFragment.PengingatDetailListener? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReminderDetailFragmentArgs {
            // Setting the class loader lets the bundle unmarshal app classes such as a Parcelable
            // or Serializable listener.
            bundle.classLoader = ReminderDetailFragmentArgs::class.java.classLoader

            // The same rule applies to prn, reminderDate and reminderHour: a present key holding
            // null throws IllegalArgumentException, while an absent key yields an empty string.
            val prn: String = if (bundle.containsKey("prn")) {
                bundle.getString("prn") ?: throw IllegalArgumentException(
                    "Argument \"prn\" is marked as non-null but was passed a null value."
                )
            } else {
                ""
            }

            val reminderDate = if (bundle.containsKey("reminderDate")) {
                bundle.getString("reminderDate") ?: throw IllegalArgumentException(
                    "Argument \"reminderDate\" is marked as non-null but was passed a null value."
                )
            } else {
                ""
            }

            val reminderHour: String = if (bundle.containsKey("reminderHour")) {
                bundle.getString("reminderHour") ?: throw IllegalArgumentException(
                    "Argument \"reminderHour\" is marked as non-null but was passed a null value."
                )
            } else {
                ""
            }

            val itemId: String? = if (bundle.containsKey("itemId")) {
                // Unlike the other strings, a stored null is accepted here.
                bundle.getString("itemId")
            } else {
                null
            }

            val listener: ReminderDetailFragment.PengingatDetailListener? =
                if (bundle.containsKey("listener")) {
                    // The check is made on the declared interface type, not on the stored object.
                    // If that interface implements neither Parcelable nor Serializable, any bundle
                    // containing the listener key throws, even when its value is null.
                    if (Parcelable::class.java.isAssignableFrom(ReminderDetailFragment.PengingatDetailListener::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReminderDetailFragment.PengingatDetailListener::class.java)
                    ) {
                        // The cast is to a nullable type, so a stored null gives a null listener.
                        bundle["listener"] as ReminderDetailFragment.PengingatDetailListener?
                    } else {
                        throw UnsupportedOperationException(
                            ReminderDetailFragment.PengingatDetailListener::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    null
                }

            return ReminderDetailFragmentArgs(prn, reminderDate, reminderHour, itemId, listener)
        }
    }
}

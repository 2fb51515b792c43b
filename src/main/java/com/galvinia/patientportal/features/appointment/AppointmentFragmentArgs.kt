/*
 * Rebuilds the appointment screen's required AppointmentArguments from a navigation Bundle;
 * fromBundle throws instead of returning when the key is absent, the stored value is null, or the
 * type is neither Parcelable nor Serializable.
 */
package com.galvinia.patientportal.features.appointment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galvinia.patientportal.model.AppointmentArguments
import java.io.Serializable

public data class AppointmentFragmentArgs(
    public val appointmentArguments: AppointmentArguments
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AppointmentFragmentArgs {
            // The class loader is set before reading so the Bundle can unparcel the app's own
            // argument class.
            bundle.setClassLoader(AppointmentFragmentArgs::class.java.getClassLoader())
            if (bundle.containsKey("appointmentArguments")) {
                var appointmentArguments: AppointmentArguments? = null
                // This tests the declared type, so the outcome is fixed for the class; both kinds
                // share one read because Bundle.get returns whichever kind was stored.
                if (Parcelable::class.java.isAssignableFrom(AppointmentArguments::class.java) ||
                    Serializable::class.java.isAssignableFrom(AppointmentArguments::class.java)) {
                    appointmentArguments = bundle.get("appointmentArguments") as AppointmentArguments?
                    if (appointmentArguments == null) {
                        throw IllegalArgumentException("Argument \"appointmentArguments\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AppointmentArguments::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return AppointmentFragmentArgs(appointmentArguments)
            } else {
                throw IllegalArgumentException("Required argument \"appointmentArguments\" is missing and does not have an android:defaultValue")
            }
        }
    }
}

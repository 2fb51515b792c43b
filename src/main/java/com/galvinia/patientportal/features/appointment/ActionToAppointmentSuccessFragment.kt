/*
 * Builds the navigation action that carries a SuccessAppointmentArguments value to the success
 * screen, packing it into a new Bundle under the key "successAppointmentArguments" each time
 * arguments is read.
 */
package com.galvinia.patientportal.features.appointment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.appointment.successAppointment.SuccessAppointmentArguments
import java.io.Serializable

internal data class ActionToAppointmentSuccessFragment(
    private val successAppointmentArguments: SuccessAppointmentArguments
) : NavDirections {
    override val actionId: Int = R.id.action_to_appointmentSuccessFragment

    override val arguments: Bundle
        get() {
            val result: Bundle = Bundle()
            // The checks test the declared class, not the instance, so the same branch runs on
            // every read; Parcelable is tried first, so a class implementing both is stored as a
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SuccessAppointmentArguments::class.java)) {
                result.putParcelable("successAppointmentArguments",
                    this.successAppointmentArguments as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(SuccessAppointmentArguments::class.java)) {
                result.putSerializable("successAppointmentArguments",
                    this.successAppointmentArguments as Serializable
                )
            } else {
                // Reading arguments throws here rather than returning an empty Bundle.
                throw UnsupportedOperationException(SuccessAppointmentArguments::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}

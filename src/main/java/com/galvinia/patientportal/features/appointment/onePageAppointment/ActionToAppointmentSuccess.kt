/*
 * Describes a navigation to the appointment-success destination that carries one
 * SuccessAppointmentArguments value, which the navigation library reads through actionId and
 * arguments. Each read of arguments builds a new Bundle holding that value under the key
 * successAppointmentArguments.
 */
package com.galvinia.patientportal.features.appointment.onePageAppointment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.appointment.successAppointment.SuccessAppointmentArguments
import java.io.Serializable

data class ActionToAppointmentSuccess(
  private val successAppointmentArguments: SuccessAppointmentArguments
) : NavDirections {
  override val actionId: Int = com.galvinia.patientportal.R.id.action_to_appointmentSuccessFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // The branch is chosen from the declared class, not the instance. Parcelable is tried before
      // Serializable, and a class that implements neither makes every read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(SuccessAppointmentArguments::class.java)) {
        result.putParcelable("successAppointmentArguments",
            this.successAppointmentArguments as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SuccessAppointmentArguments::class.java)) {
        result.putSerializable("successAppointmentArguments",
            this.successAppointmentArguments as Serializable)
      } else {
        throw UnsupportedOperationException(SuccessAppointmentArguments::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
    "ActionToAppointmentSuccessFragment(successAppointmentArguments=$successAppointmentArguments)"
}

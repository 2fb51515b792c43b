/*
 * Holds the navigation arguments for the one-page appointment screen, and fromBundle rebuilds them
 * from a Bundle in which appointmentId is required.
 */
package com.galvinia.patientportal.features.appointment.onePageAppointment

import android.os.Bundle
import androidx.navigation.NavArgs

data class OnePageAppointmentArgs(
  val appointmentId: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnePageAppointmentArgs {
      bundle.classLoader = OnePageAppointmentArgs::class.java.classLoader
      val __appointmentId : String?
      if (bundle.containsKey("appointmentId")) {
        __appointmentId = bundle.getString("appointmentId")
        if (__appointmentId == null) {
          throw IllegalArgumentException("Argument \"appointmentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appointmentId\" is missing and does not have an android:defaultValue")
      }
      return OnePageAppointmentArgs(__appointmentId)
    }
  }
}

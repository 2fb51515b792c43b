/*
 * Holds the doctor profile screen's navigation arguments and rebuilds them from a Bundle. An
 * absent key falls back to the same default the constructor uses.
 */
package com.galvinia.patientportal.features.booking.doctorList.doctorProfile

import android.os.Bundle
import androidx.navigation.NavArgs

data class DoctorProfileFragmentArgs(
  val doctorSlug: String = "",
  val isFromWebview: Boolean = false,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DoctorProfileFragmentArgs {
      // The class loader is set on the bundle before any values are read from it.
      bundle.classLoader = DoctorProfileFragmentArgs::class.java.classLoader
      val __doctorSlug : String?
      if (bundle.containsKey("doctor_slug")) {
        __doctorSlug = bundle.getString("doctor_slug")
        // A doctor_slug key that is present but null throws, while a missing key quietly takes the
        // default.
        if (__doctorSlug == null) {
          throw IllegalArgumentException("Argument \"doctor_slug\" is marked as non-null but was passed a null value.")
        }
      } else {
        __doctorSlug = ""
      }
      val __isFromWebview : Boolean
      if (bundle.containsKey("isFromWebview")) {
        // A missing isFromWebview key gives false.
        __isFromWebview = bundle.getBoolean("isFromWebview")
      } else {
        __isFromWebview = false
      }
      return DoctorProfileFragmentArgs(__doctorSlug, __isFromWebview)
    }
  }
}

/*
 * Holds the navigation arguments of the content filter screen and rebuilds them from a Bundle.
 * fromBundle reads four keys in turn and falls back to the constructor's defaults for any key that
 * is absent. The two String arguments reject a key that is present but holds null. The two object
 * arguments are cast only after checking that their declared class is Parcelable or Serializable.
 */
package com.galvinia.patientportal.features.booking.doctorList.contentFilter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galvinia.patientportal.data.entity.response.SpesialisasiListResponse.SpecialistData
import com.galvinia.patientportal.features.booking.doctorList.contentFilter.ContentFilterFragment.ContentFilterListener
import java.io.Serializable

data class ContentFilterFragmentArgs(
  val selectedHospitalCode: String = "",
  val selectedSpecialist: SpecialistData? = null,
  val selectedDay: String = "all",
  val listener: ContentFilterListener? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ContentFilterFragmentArgs {
      // The class loader is set first so that bundle.get can unmarshal the app's own Parcelable or
      // Serializable classes for the object arguments.
      bundle.setClassLoader(ContentFilterFragmentArgs::class.java.classLoader)
      val __selectedHospitalCode : String?
      if (bundle.containsKey("selectedHospitalCode")) {
        __selectedHospitalCode = bundle.getString("selectedHospitalCode")
        // A present key holding null is treated differently from a missing key: a missing key
        // gives "", while a null value throws.
        if (__selectedHospitalCode == null) {
          throw IllegalArgumentException(
              "Argument \"selectedHospitalCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        __selectedHospitalCode = ""
      }
      val __selectedSpecialist : SpecialistData?
      if (bundle.containsKey("selectedSpecialist")) {
        // This check looks at the declared class, not the stored value, so it gives the same
        // answer on every call. If it fails, the method throws whenever the key is present.
        if (Parcelable::class.java.isAssignableFrom(SpecialistData::class.java) ||
            Serializable::class.java.isAssignableFrom(SpecialistData::class.java)) {
          @Suppress("UNCHECKED_CAST")
          __selectedSpecialist = bundle.get("selectedSpecialist") as SpecialistData?
        } else {
          throw UnsupportedOperationException(SpecialistData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedSpecialist = null
      }
      val __selectedDay : String?
      if (bundle.containsKey("selectedDay")) {
        __selectedDay = bundle.getString("selectedDay")
        if (__selectedDay == null) {
          throw IllegalArgumentException("Argument \"selectedDay\" is marked as non-null but was passed a null value.")
        }
      } else {
        // This matches the constructor default, so a Bundle without the key gives the same args as
        // the no-argument constructor.
        __selectedDay = "all"
      }
      val __listener : ContentFilterListener?
      if (bundle.containsKey("listener")) {
        if (Parcelable::class.java.isAssignableFrom(ContentFilterListener::class.java) ||
            Serializable::class.java.isAssignableFrom(ContentFilterListener::class.java)) {
          @Suppress("UNCHECKED_CAST")
          __listener = bundle.get("listener") as ContentFilterListener?
        } else {
          throw UnsupportedOperationException(ContentFilterListener::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __listener = null
      }
      // The arguments are passed by position in the constructor's parameter order, so reordering
      // the properties would silently swap same-typed values.
      return ContentFilterFragmentArgs(__selectedHospitalCode, __selectedSpecialist, __selectedDay,
          __listener)
    }
  }
}

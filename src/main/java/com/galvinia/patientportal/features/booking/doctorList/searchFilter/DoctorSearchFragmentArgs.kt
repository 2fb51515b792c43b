/*
 * Rebuilds the search screen's navigation arguments from a Bundle: a search text that defaults to
 * empty, and an optional listener that is read only when its type can be stored in a Bundle.
 */
package com.galvinia.patientportal.features.booking.doctorList.searchFilter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class DoctorSearchFragmentArgs(
  public val searchValue: String = "",
  public val listener: DoctorSearchFragment.SearchSuggestionListener? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DoctorSearchFragmentArgs {
      // The class loader is set first so that a Parcelable or Serializable listener in the bundle
      // can be unpacked.
      bundle.setClassLoader(DoctorSearchFragmentArgs::class.java.classLoader)
      val __searchValue : String?
      if (bundle.containsKey("searchValue")) {
        __searchValue = bundle.getString("searchValue")
        // A key that is present but holds null is rejected, while a missing key falls back to an
        // empty string.
        if (__searchValue == null) {
          throw IllegalArgumentException("Argument \"searchValue\" is marked as non-null but was passed a null value.")
        }
      } else {
        __searchValue = ""
      }
      val __listener : DoctorSearchFragment.SearchSuggestionListener?
      if (bundle.containsKey("listener")) {
        // The test is on the declared listener type, so if the key exists and that type is neither
        // Parcelable nor Serializable, the call throws.
        if (Parcelable::class.java.isAssignableFrom(DoctorSearchFragment.SearchSuggestionListener::class.java) ||
            Serializable::class.java.isAssignableFrom(DoctorSearchFragment.SearchSuggestionListener::class.java)) {
          __listener = bundle.get("listener") as DoctorSearchFragment.SearchSuggestionListener?
        } else {
          throw UnsupportedOperationException(DoctorSearchFragment.SearchSuggestionListener::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __listener = null
      }
      return DoctorSearchFragmentArgs(__searchValue, __listener)
    }
  }
}

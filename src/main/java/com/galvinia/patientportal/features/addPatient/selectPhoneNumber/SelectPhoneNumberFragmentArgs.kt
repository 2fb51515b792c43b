/*
 * Rebuilds the phone number screen's arguments from the Bundle it was opened with. fromBundle
 * requires both "patient" and "id" to be present and non-null, and throws IllegalArgumentException
 * otherwise. A caller that omits either key therefore fails at the first navArgs read.
 */
package com.galvinia.patientportal.features.addPatient.selectPhoneNumber

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient.Patient
import java.io.Serializable

data class SelectPhoneNumberFragmentArgs(
        val patient: Patient,
        val id: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectPhoneNumberFragmentArgs {
      // Sets the class loader so that a Parcelable patient can be unmarshalled with this app's
      // classes.
      bundle.setClassLoader(SelectPhoneNumberFragmentArgs::class.java.classLoader)
      val _patient : Patient?
      if (bundle.containsKey("patient")) {
        // The patient is read with the untyped get and then cast, so either storage form chosen by
        // the sending action works.
        if (Parcelable::class.java.isAssignableFrom(Patient::class.java) ||
            Serializable::class.java.isAssignableFrom(Patient::class.java)) {
          _patient = bundle.get("patient") as Patient?
        } else {
          throw UnsupportedOperationException(Patient::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (_patient == null) {
          throw IllegalArgumentException("Argument \"patient\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patient\" is missing and does not have an android:defaultValue")
      }
      val _id : String?
      if (bundle.containsKey("id")) {
        _id = bundle.getString("id")
        if (_id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return SelectPhoneNumberFragmentArgs(_patient, _id)
    }
  }
}

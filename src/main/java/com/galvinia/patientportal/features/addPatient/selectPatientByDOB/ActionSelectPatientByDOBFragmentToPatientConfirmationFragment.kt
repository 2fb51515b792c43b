/*
 * Describes the navigation from the date-of-birth patient search screen to the patient
 * confirmation screen. It carries the id, the chosen patient and the chosen phone number.
 * NavController reads actionId to pick the destination and reads arguments to get the Bundle the
 * destination receives. The destination must read the keys "id", "patient" and
 * "selectedPhoneNumber" exactly as written here.
 */
package com.galvinia.patientportal.features.addPatient.selectPatientByDOB

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient.Patient
import java.io.Serializable

internal data class ActionSelectPatientByDOBFragmentToPatientConfirmationFragment(
        private val id: String,
        private val patient: DatePatient.Patient,
        private val selectedPhoneNumber: Patient.Phone
) : NavDirections {
  override val actionId: Int =
      R.id.action_selectPatientByDOBFragment_to_patientConfirmationFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("id", this.id)
      // The type check decides how the patient is stored. Parcelable is tried first, so a type
      // that implements both is written with putParcelable. A type that implements neither makes
      // every read of arguments throw instead of navigating.
      if (Parcelable::class.java.isAssignableFrom(DatePatient.Patient::class.java)) {
        result.putParcelable("patient", this.patient as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DatePatient.Patient::class.java)) {
        result.putSerializable("patient", this.patient as Serializable)
      } else {
        throw UnsupportedOperationException(DatePatient.Patient::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Patient.Phone::class.java)) {
        result.putParcelable("selectedPhoneNumber", this.selectedPhoneNumber as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Patient.Phone::class.java)) {
        result.putSerializable("selectedPhoneNumber", this.selectedPhoneNumber as Serializable)
      } else {
        throw UnsupportedOperationException(Patient.Phone::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}

/*
 * Describes the navigation from the phone number selection screen to the patient confirmation
 * screen. SelectPhoneNumberFragment.navigateToPatientConfirmation builds it once a phone has been
 * picked. It writes the same three keys, "id", "patient" and "selectedPhoneNumber", as
 * ActionSelectPatientByDOBFragmentToPatientConfirmationFragment does. Whichever of the two actions
 * is used, the receiver sees the same argument shape.
 */
package com.galvinia.patientportal.features.addPatient.selectPhoneNumber

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient.Patient
import java.io.Serializable

internal data class ActionSelectPhoneNumberFragmentToPatientConfirmationFragment(
        private val id: String,
        private val patient: Patient,
        private val selectedPhoneNumber: DatePatient.Patient.Phone
) : NavDirections {
  override val actionId: Int =
      R.id.action_selectPhoneNumberFragment_to_patientConfirmationFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("id", this.id)
      if (Parcelable::class.java.isAssignableFrom(Patient::class.java)) {
        result.putParcelable("patient", this.patient as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Patient::class.java)) {
        result.putSerializable("patient", this.patient as Serializable)
      } else {
        throw UnsupportedOperationException(Patient::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The phone is stored by the same rule as the patient: Parcelable wins over Serializable. A
      // Phone type that implements neither makes this getter throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(DatePatient.Patient.Phone::class.java)) {
        result.putParcelable("selectedPhoneNumber", this.selectedPhoneNumber as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DatePatient.Patient.Phone::class.java)) {
        result.putSerializable("selectedPhoneNumber", this.selectedPhoneNumber as Serializable)
      } else {
        throw UnsupportedOperationException(DatePatient.Patient.Phone::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}

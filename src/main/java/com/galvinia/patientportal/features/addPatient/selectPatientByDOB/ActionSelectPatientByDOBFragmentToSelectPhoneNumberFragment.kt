/*
 * Describes the navigation from the date-of-birth patient search screen to the phone number
 * selection screen, passing the chosen patient and an id. The Bundle built by arguments uses the
 * keys "patient" and "id". SelectPhoneNumberFragmentArgs.fromBundle requires those same keys, so
 * renaming one side alone makes it throw.
 */
package com.galvinia.patientportal.features.addPatient.selectPatientByDOB

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient
import java.io.Serializable

internal data class ActionSelectPatientByDOBFragmentToSelectPhoneNumberFragment(
        private val patient: DatePatient.Patient,
        private val id: String
) : NavDirections {
  override val actionId: Int =
      R.id.action_selectPatientByDOBFragment_to_selectPhoneNumberFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The patient is stored with the same rule as in the other actions: Parcelable first, then
      // Serializable, otherwise a throw.
      if (Parcelable::class.java.isAssignableFrom(DatePatient.Patient::class.java)) {
        result.putParcelable("patient", this.patient as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DatePatient.Patient::class.java)) {
        result.putSerializable("patient", this.patient as Serializable)
      } else {
        throw UnsupportedOperationException(DatePatient.Patient::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("id", this.id)
      return result
    }
}

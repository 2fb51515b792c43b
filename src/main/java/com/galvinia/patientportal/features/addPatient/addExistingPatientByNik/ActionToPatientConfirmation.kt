/*
 * Carries the arguments for the navigation action from the NIK search screen to the patient
 * confirmation screen: a string id, the found patient and the chosen phone. NavController reads
 * actionId to pick the action and reads arguments for the Bundle it hands on. Each read of
 * arguments builds a new Bundle. It writes the patient and phone as Parcelable when their classes
 * implement it, else as Serializable, and throws otherwise.
 */
package com.galvinia.patientportal.features.addPatient.addExistingPatientByNik

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import java.io.Serializable

data class ActionToPatientConfirmation(
  val id: kotlin.String,
  val patient: com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient.Patient,
  val selectedPhoneNumber: com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient.Patient.Phone
) : NavDirections {
  /**
   * navigate() resolves this action id against the current destination in the navigation graph.
   */
  override val actionId: Int = R.id.action_addExistingPatientByNikFragment_to_patientConfirmationFragment

  override val arguments: Bundle
    get() = Bundle().apply {
      // These key strings are the names the receiving destination reads back, so renaming one here
      // alone loses that value.
      this.putString("id", this@ActionToPatientConfirmation.id)
      // The check is on the declared class, not the runtime instance, and Parcelable wins when a
      // class implements both because it is tested first.
      if (Parcelable::class.java.isAssignableFrom(com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient.Patient::class.java)) {
        this.putParcelable("patient", this@ActionToPatientConfirmation.patient as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient.Patient::class.java)) {
        this.putSerializable("patient", this@ActionToPatientConfirmation.patient as Serializable)
      } else {
        // Reached only when Patient implements neither interface, so the failure shows when
        // arguments is read at navigate time, not when this object is built.
        throw UnsupportedOperationException(com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient.Patient::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The phone goes through the same Parcelable-then-Serializable choice under its own key.
      if (Parcelable::class.java.isAssignableFrom(com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient.Patient.Phone::class.java)) {
        this.putParcelable("selectedPhoneNumber", this@ActionToPatientConfirmation.selectedPhoneNumber as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient.Patient.Phone::class.java)) {
        this.putSerializable("selectedPhoneNumber", this@ActionToPatientConfirmation.selectedPhoneNumber
            as Serializable)
      } else {
        throw UnsupportedOperationException(com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient.Patient.Phone::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    }

  override fun toString(): String =
    "ActionAddExistingPatientByNikFragmentToPatientConfirmationFragment(id=" + id + ", patient=" + patient +
        ", selectedPhoneNumber=" + selectedPhoneNumber + ")"
}

/*
 * Carries the navigation action from the data-based patient search screen to the patient
 * confirmation screen, together with its three arguments. The arguments getter packs them into a
 * Bundle under the keys id, patient and selectedPhoneNumber, choosing Parcelable or Serializable
 * storage for each type. Equality, hashing and the printed form are all built from those three
 * values.
 */
package com.galvinia.patientportal.features.addPatient.addExistingPatientByDataPatient

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient.Patient
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient.Patient.Phone

import java.io.Serializable

internal class ToPatientConfirmationAction(
    public val id: String,
    public val patient: Patient,
    public val selectedPhoneNumber: Phone
) : NavDirections {
    public override val actionId: Int =
        R.id.action_addExistingPatientByDataPatientFragment_to_patientConfirmationFragment

    public override val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            val result = Bundle()
            result.putString("id", this.id)
            // Patient is checked for Parcelable first, so a type that implements both interfaces
            // is stored as a Parcelable. If it implements neither, building the Bundle fails here
            // with UnsupportedOperationException rather than later at the destination.
            if (Parcelable::class.java.isAssignableFrom(Patient::class.java)) {
                result.putParcelable("patient", this.patient as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Patient::class.java)) {
                result.putSerializable("patient", this.patient as Serializable)
            } else {
                throw UnsupportedOperationException(Patient::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Phone follows the same Parcelable-then-Serializable order. A Phone that implements
            // neither makes this getter throw after id and patient have already been put into the
            // Bundle.
            if (Parcelable::class.java.isAssignableFrom(Phone::class.java)) {
                result.putParcelable("selectedPhoneNumber", this.selectedPhoneNumber as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Phone::class.java)) {
                result.putSerializable("selectedPhoneNumber", this.selectedPhoneNumber as
                        Serializable)
            } else {
                throw UnsupportedOperationException(Phone::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ToPatientConfirmationAction

        if (id != other.id) return false
        if (patient != other.patient) return false
        if (selectedPhoneNumber != other.selectedPhoneNumber) return false

        return true
    }

    /**
     * The three fields are combined with the multiplier 31, so two actions that equals treats as
     * equal (same id, patient and phone) always give the same hash.
     */
    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + patient.hashCode()
        result = 31 * result + selectedPhoneNumber.hashCode()
        return result
    }

    public override fun toString():
            String = "ActionAddExistingPatientByDataPatientFragmentToPatientConfirmationFragment(id=$id, patient=$patient, selectedPhoneNumber=$selectedPhoneNumber)"
}

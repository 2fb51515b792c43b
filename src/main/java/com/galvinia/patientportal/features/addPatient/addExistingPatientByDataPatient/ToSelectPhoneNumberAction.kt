/*
 * Describes the navigation action from the data-based patient search screen to the phone number
 * selection screen, carrying the found patient and an id string. Its Bundle stores patient as a
 * Parcelable or Serializable and id as a plain string. Equality and hashing use both values.
 */
package com.galvinia.patientportal.features.addPatient.addExistingPatientByDataPatient

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient.Patient

import java.io.Serializable

internal class ToSelectPhoneNumberAction(
    public val patient: Patient,
    public val id: String
) : NavDirections {
    public override val actionId: Int =
        R.id.action_addExistingPatientByDataPatientFragment_to_selectPhoneNumberFragment

    public override val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            val result = Bundle()
            // Parcelable wins over Serializable when Patient implements both. If Patient
            // implements neither, the getter throws UnsupportedOperationException before id is
            // added.
            if (Parcelable::class.java.isAssignableFrom(Patient::class.java)) {
                result.putParcelable("patient", this.patient as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Patient::class.java)) {
                result.putSerializable("patient", this.patient as Serializable)
            } else {
                throw UnsupportedOperationException(Patient::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("id", this.id)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ToSelectPhoneNumberAction

        if (patient != other.patient) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Hashing follows constructor order, patient then id, with the multiplier 31, and uses the
     * same two fields that equals compares.
     */
    public override fun hashCode(): Int {
        var result = patient.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    public override fun toString():
            String = "ActionAddExistingPatientByDataPatientFragmentToSelectPhoneNumberFragment(patient=$patient, id=$id)"
}

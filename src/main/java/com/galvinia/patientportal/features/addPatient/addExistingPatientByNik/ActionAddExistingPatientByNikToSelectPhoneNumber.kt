/*
 * Supplies the navigation action from the add-existing-patient-by-NIK screen to the phone-number
 * selection screen, carrying the found patient and its id. The destination receives both through
 * the Bundle built by arguments, and equals and hashCode compare both values.
 */
package com.galvinia.patientportal.features.addPatient.addExistingPatientByNik

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient
import java.io.Serializable

internal class ActionAddExistingPatientByNikToSelectPhoneNumber(
    private val patient: ResponseSearchPatient.DatePatient.Patient,
    private val patientId: String,
) : NavDirections {
    override val actionId: Int = R.id.action_addExistingPatientByNikFragment_to_selectPhoneNumberFragment


    /**
     * The Bundle is rebuilt on every read. The runtime check picks how the patient is stored under
     * "patient". Parcelable is tested first, so a type implementing both interfaces goes in as
     * Parcelable.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ResponseSearchPatient.DatePatient.Patient::class.java)) {
                result.putParcelable("patient", patient as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResponseSearchPatient.DatePatient.Patient::class.java)) {
                result.putSerializable("patient", patient as
                        Serializable)
            } else {
                // If the patient type implements neither interface, reading arguments throws
                // instead of returning a Bundle.
                throw UnsupportedOperationException(ResponseSearchPatient.DatePatient.Patient::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The destination reads the patient id under the key "id", not "patientId".
            result.putString("id", patientId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an instance of a subclass never equals one of this
        // class.
        if (other?.javaClass != javaClass) return false

        other as ActionAddExistingPatientByNikToSelectPhoneNumber

        if (patient != other.patient) return false
        if (patientId != other.patientId) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash combines both fields with the multiplier 31, so two actions that are equal
        // always hash alike.
        var result = patient.hashCode()
        result = 31 * result + patientId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionAddExistingPatientByNikFragmentToSelectPhoneNumberFragment(patient=$patient, id=$patientId)"
    }
}

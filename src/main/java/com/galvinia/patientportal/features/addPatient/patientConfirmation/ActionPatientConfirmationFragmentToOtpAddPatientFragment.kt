/*
 * A navigation action from the patient confirmation screen to the OTP add-patient screen, carrying
 * a patient id, the chosen patient, the selected phone number and a timestamp. The `arguments`
 * getter builds a new Bundle each time it is read. It picks Parcelable or Serializable storage for
 * the two object arguments by checking their declared classes at runtime. The Bundle keys must
 * match the names the destination reads back.
 */
package com.galvinia.patientportal.features.addPatient.patientConfirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient
import java.io.Serializable

internal data class ActionPatientConfirmationFragmentToOtpAddPatientFragment(
    val id: String,
    val patient: ResponseSearchPatient.DatePatient.Patient,
    val selectedPhoneNumber: ResponseSearchPatient.DatePatient.Patient.Phone,
    val timestamp: String
) : NavDirections {
    /**
     * The NavController resolves this resource id against the navigation graph to find the OTP
     * destination.
     */
    override val actionId: Int = R.id.action_patientConfirmationFragment_to_otpAddPatientFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            result.putString("id", this.id)
            // The test is on the declared class, not on the instance. Parcelable is tried first,
            // so a class implementing both interfaces is stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(ResponseSearchPatient.DatePatient.Patient::class.java)) {
                result.putParcelable("patient", this.patient as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResponseSearchPatient.DatePatient.Patient::class.java)) {
                result.putSerializable("patient", this.patient as Serializable)
            } else {
                // Because this sits inside the getter, a class implementing neither interface
                // fails only when the arguments are read during navigation, not when the action is
                // constructed.
                throw UnsupportedOperationException(ResponseSearchPatient.DatePatient.Patient::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The phone uses the same Parcelable-then-Serializable order as the patient, under the
            // key "selectedPhoneNumber".
            if (Parcelable::class.java.isAssignableFrom(ResponseSearchPatient.DatePatient.Patient.Phone::class.java)) {
                result.putParcelable("selectedPhoneNumber", this.selectedPhoneNumber as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResponseSearchPatient.DatePatient.Patient.Phone::class.java)) {
                result.putSerializable("selectedPhoneNumber",
                        this.selectedPhoneNumber as Serializable)
            } else {
                throw UnsupportedOperationException(ResponseSearchPatient.DatePatient.Patient.Phone::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("timestamp", this.timestamp)
            return result
        }
}

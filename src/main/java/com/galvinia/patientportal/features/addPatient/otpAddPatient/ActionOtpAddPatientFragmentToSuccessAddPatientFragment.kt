/*
 * Describes the navigation action from the OTP add-patient screen to the success screen. It packs
 * six patient and guarantor strings into a Bundle under fixed snake_case keys, and the receiving
 * screen must read them back under those same names.
 */
package com.galvinia.patientportal.features.addPatient.otpAddPatient

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

internal data class ActionOtpAddPatientFragmentToSuccessAddPatientFragment(
    val patientName: String,
    val patientDob: String,
    val patientAddress: String,
    val guarantorName: String,
    val guarantorDob: String,
    val guarantorAddress: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_otpAddPatientFragment_to_successAddPatientFragment

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect this
     * object or later reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("patient_name", this.patientName)
            result.putString("patient_dob", this.patientDob)
            result.putString("patient_address", this.patientAddress)
            result.putString("guarantor_name", this.guarantorName)
            result.putString("guarantor_dob", this.guarantorDob)
            result.putString("guarantor_address", this.guarantorAddress)
            return result
        }
}

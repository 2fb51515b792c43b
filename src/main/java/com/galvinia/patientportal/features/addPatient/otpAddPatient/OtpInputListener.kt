/*
 * Enables the Submit button once the OTP view reports a complete code, and on each interaction
 * enables it only for a code of exactly six characters.
 */
package com.galvinia.patientportal.features.addPatient.otpAddPatient

import com.otpview.OTPListener
import app.binding.FragmentOtpAddPatientBinding

class OtpInputListener(
    private val binding: FragmentOtpAddPatientBinding,
) : OTPListener {

    override fun onOTPComplete(otp: String) {
        binding.btnSubmit.isEnabled = true
    }

    override fun onInteractionListener() {
        val otp = binding.otpView.otp
        binding.btnSubmit.isEnabled = !otp.isNullOrEmpty() && otp.length == 6
    }
}

package com.galvinia.patientportal.features.addPatient.otpAddPatient

import V3.a_2
import app.binding.FragmentOtpAddPatientBinding

class OtpInputListener(
    private val binding: FragmentOtpAddPatientBinding,
) : a_2 {

    override fun b(otp: String) {
        binding.btnSubmit.isEnabled = true
    }

    /**
     * Submit is enabled only for exactly six characters; null or empty disables it.
     */
    override fun a() {
        val otp = binding.otpView.c()
        binding.btnSubmit.isEnabled = !otp.isNullOrEmpty() && otp.length == 6
    }
}

/*
 * Collects OTP responses from a coroutine flow and starts the ViewModel's resend countdown from
 * the OTP's timestamp. A null response is ignored, while a response without an Otp still starts
 * the countdown with a null timestamp.
 */
package com.galvinia.patientportal.features.addPatient.otpAddPatient;

import com.galvinia.patientportal.data.entity.response.ResponseOtp;
import com.galvinia.patientportal.features.addPatient.AddPatientViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

final class OtpResponseCollector<T> implements FlowCollector {

    /**
     * Passes the OTP timestamp to the ViewModel.
     */
    final OtpAddPatientFragment fragment;

    OtpResponseCollector(OtpAddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ResponseOtp response = (ResponseOtp) value;

        // A null emission does nothing, and emit still returns Unit as any completed emission
        // does.
        if (response != null) {
            AddPatientViewModel viewModel = fragment.getViewModel();
            ResponseOtp.Otp otp = response.getOtp();

            viewModel.startCountDown(otp != null ? otp.getTimestamp() : null);
        }

        return Unit.INSTANCE;
    }
}

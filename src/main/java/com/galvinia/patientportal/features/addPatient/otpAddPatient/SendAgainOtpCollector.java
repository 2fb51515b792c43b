/*
 * Writes each countdown string emitted by a flow into the resend-OTP view, formatted through the
 * fragment's buildResendText. A null value leaves the text unchanged.
 */
package com.galvinia.patientportal.features.addPatient.otpAddPatient;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

final class SendAgainOtpCollector<T> implements FlowCollector {

    /**
     * Updates the resend-OTP text with the countdown value.
     */
    final OtpAddPatientFragment fragment;

    SendAgainOtpCollector(OtpAddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a String or
        // null.
        String countdown = (String) value;
        if (countdown != null) {
            fragment.getBinding().sendAgainOtp.setText(fragment.buildResendText(countdown));
        }

        return Unit.INSTANCE;
    }
}

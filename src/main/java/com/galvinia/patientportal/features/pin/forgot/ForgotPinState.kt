/*
 * Models every screen state of the forgot-PIN flow as one sealed type: loading, idle, and success
 * or error of the OTP submission and of the PIN reset.
 */
package com.galvinia.patientportal.features.pin.forgot

import com.galvinia.patientportal.utils.UiText

sealed class ForgotPinState {
    object LoadingState : ForgotPinState()
    object IdleState : ForgotPinState()
    data class SuccessSubmitOtp(val referenceId: String) : ForgotPinState()
    data class ErrorSubmitOtp(val message: UiText) : ForgotPinState()
    data class SuccessForgotPin(val message: UiText) : ForgotPinState()
    data class ErrorForgotPin(val code: String, val message: UiText) : ForgotPinState()
}

package com.galvinia.patientportal.features.pin.forgot

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.pin.BottomSheetPIN
import com.galvinia.patientportal.features.pin.PinScreenMode
import kotlinx.coroutines.flow.FlowCollector

internal class ForgotPinStateCollector(private val pin: ForgotPIN) : FlowCollector<ForgotPinState> {
    override suspend fun emit(value: ForgotPinState) {
        pin.currentBinding.loading.isVisible = value is ForgotPinState.IdleState

        when (value) {
            is ForgotPinState.ErrorForgotPin -> {
                // buttonZero is disabled explicitly alongside numberButtons so no digit key stays
                // usable while the error is shown.
                pin.numberButtons.forEach {
                    it.isEnabled = false
                }
                pin.currentBinding.buttonZero.isEnabled = false

                // Inputs are cleared and reset to the neutral tint so the rejected entry leaves
                // nothing behind.
                pin.pinInputs.forEach {
                    it.text?.clear()
                    it.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            pin.requireContext(),
                            R.color.alto,
                        ),
                    )
                }
                pin.currentBinding.errorMessage.isVisible = true

                pin.currentBinding.descriptionBottom.isVisible = false
                // Only the "E_OTP_LOCKED" code hides the description; every other error code keeps
                // it visible.
                pin.currentBinding.description.isVisible = value.code != "E_OTP_LOCKED"
                pin.currentBinding.errorMessage.text = value.message.resolve(pin.requireContext())
            }
            is ForgotPinState.ErrorSubmitOtp -> {
                pin.currentBinding.errorMessage.isVisible = true
                pin.currentBinding.errorMessage.text = value.message.resolve(pin.requireContext())
            }
            is ForgotPinState.SuccessForgotPin -> {
                // Focus returns to the first input so a new OTP can be typed right away.
                pin.currentBinding.pinOne.requestFocus()

                pin.currentBinding.descriptionBottom.isVisible = true
                pin.currentBinding.errorMessage.isVisible = false

                pin.currentBinding.description.isVisible = true
                pin.currentBinding.description.text = value.message.resolve(pin.requireContext())

                // Success toast telling the user the OTP was sent again
                val toastBuilder = V0.a_2.a_3(0)
                toastBuilder.e(pin.requireContext())
                toastBuilder.d(V0.a_2.b_2.SUCCESS_LIGHT)
                toastBuilder.a()
                toastBuilder.b("Kode verifikasi (OTP) berhasil dikirim ulang.")
                toastBuilder.c()
            }
            is ForgotPinState.SuccessSubmitOtp -> {
                pin.currentBinding.errorMessage.isVisible = false
                // The sheet uses the activity's fragment manager rather than this fragment's child
                // manager, so it does not depend on this screen staying attached.
                BottomSheetPIN.show(
                    pin.requireActivity().supportFragmentManager,
                    PinScreenMode.UPDATE_PIN,
                    referenceId = value.referenceId,
                ) {}
                pin.dismiss()
            }
            is ForgotPinState.IdleState -> {}
            ForgotPinState.LoadingState -> {
                pin.showNoInternetDialogIfAbsent(pin.childFragmentManager)
            }
        }
    }
}

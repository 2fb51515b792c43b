/*
 * Applies each ForgotPinState emitted by the forgot-PIN flow to the views of the ForgotPIN sheet.
 * A failed resend disables the keypad, clears and greys the PIN inputs, and shows the error
 * message. A failed OTP submission only shows its message. A successful resend moves focus to the
 * first input, shows the description texts and shows a success toast. A successful submission
 * opens the update-PIN sheet with the returned referenceId as oldPin, then dismisses this sheet.
 */
package com.galvinia.patientportal.features.pin.forgot

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.pin.BottomSheetPIN
import com.galvinia.patientportal.features.pin.PinScreenMode
import kotlinx.coroutines.flow.FlowCollector
import toast.CustomToast

internal class ForgotPinStateCollector(private val pin: ForgotPIN) : FlowCollector<ForgotPinState> {
    override suspend fun emit(value: ForgotPinState) {
        pin.binding.loading.isVisible = value is ForgotPinState.IdleState

        when (value) {
            is ForgotPinState.ErrorForgotPin -> {
                pin.numberButtons.forEach {
                    it.isEnabled = false
                }
                pin.binding.buttonZero.isEnabled = false

                pin.pinInputs.forEach {
                    // text is nullable, so an input with no Editable is skipped instead of
                    // cleared.
                    it.text?.clear()
                    it.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            pin.requireContext(),
                            R.color.alto,
                        ),
                    )
                }
                pin.binding.errorMessage.isVisible = true

                pin.binding.descriptionBottom.isVisible = false
                // For the E_OTP_LOCKED code the description is hidden as well, which leaves only
                // the error message visible. Any other code keeps the description shown.
                pin.binding.description.isVisible = value.code != "E_OTP_LOCKED"
                pin.binding.errorMessage.text = value.message.resolve(pin.requireContext())
            }
            is ForgotPinState.ErrorSubmitOtp -> {
                pin.binding.errorMessage.isVisible = true
                pin.binding.errorMessage.text = value.message.resolve(pin.requireContext())
            }
            is ForgotPinState.SuccessForgotPin -> {
                pin.binding.pinOne.requestFocus()

                pin.binding.descriptionBottom.isVisible = true
                pin.binding.errorMessage.isVisible = false

                pin.binding.description.isVisible = true
                pin.binding.description.text = value.message.resolve(pin.requireContext())

                // Success toast telling the user the OTP was sent again
                val toastBuilder = CustomToast.Builder(0)
                toastBuilder.context(pin.requireContext())
                toastBuilder.type(CustomToast.ToastType.SUCCESS_LIGHT)
                toastBuilder.message("Kode verifikasi (OTP) berhasil dikirim ulang.")
                toastBuilder.show()
            }
            is ForgotPinState.SuccessSubmitOtp -> {
                pin.binding.errorMessage.isVisible = false
                // The update-PIN sheet goes on the activity's fragment manager, not this sheet's
                // child manager, so it stays open after the dismiss() below. Its callback does
                // nothing.
                BottomSheetPIN.show(
                    pin.requireActivity().supportFragmentManager,
                    PinScreenMode.UPDATE_PIN,
                    oldPin = value.referenceId,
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

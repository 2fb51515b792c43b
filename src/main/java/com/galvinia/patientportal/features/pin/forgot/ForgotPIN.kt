/*
 * Runs a bottom-sheet PIN-reset screen. The user types a six-digit one-time code on an on-screen
 * keypad, and the code is submitted once the last box is filled. onViewCreated gathers the six
 * input boxes and nine digit buttons into ordered lists, wires the keypad, asks the view model to
 * send a code over the WhatsApp channel, and starts collecting its countdown, event and validation
 * flows through collector objects. filledCount is shared by enterDigit and deleteLastDigit: it is
 * both the number of filled boxes and the index of the next box to fill. buildResendMessage turns
 * the countdown value into styled resend text.
 */
package com.galvinia.patientportal.features.pin.forgot

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import com.galvinia.patientportal.base.ui.PinInputView
import app.binding.LayoutForgotPinBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPIN : BaseBottomSheetDialogFragment<LayoutForgotPinBinding>() {
    private val viewModel: ForgotPINViewModel by viewModel()
    /**
     * Ranges from START_INDEX to pinInputs.size. At size the PIN is complete, and further digits
     * are ignored until one is deleted.
     */
    private var filledCount = START_INDEX
    /**
     * List order is entry order: box i receives the (i+1)-th digit typed.
     */
    internal val pinInputs = ArrayList<PinInputView>()
    internal val numberButtons = ArrayList<AppCompatButton>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LayoutForgotPinBinding get() {
        return LayoutForgotPinBinding::inflate
    }

    override fun onNetworkConnectionChanged(connected: Boolean) {
        viewModel.isFirstLoad = connected
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        pinInputs.also {
            it.addAll(
                listOf(
                    binding.pinOne,
                    binding.pinTwo,
                    binding.pinThree,
                    binding.pinFour,
                    binding.pinFive,
                    binding.pinSix,
                )
            )
        }
        numberButtons.also {
            it.addAll(
                listOf(
                    binding.buttonOne,
                    binding.buttonTwo,
                    binding.buttonThree,
                    binding.buttonFour,
                    binding.buttonFive,
                    binding.buttonSix,
                    binding.buttonSeven,
                    binding.buttonEight,
                    binding.buttonNine,
                )
            )
        }
        // Seeded from the current connection status before the first request;
        // onNetworkConnectionChanged updates it afterwards.
        viewModel.isFirstLoad = getConnectionStatus()
        binding.let {

            it.close.setOnClickListener(PinActionClickListener(this, ForgotPIN::dismiss))
            it.descriptionBottom.movementMethod = LinkMovementMethod.getInstance()
            // Soft input is suppressed because the boxes take focus programmatically as digits are
            // entered or deleted; otherwise the system keyboard could open over the keypad.
            pinInputs.forEach { pin ->
                pin.showSoftInputOnFocus = false
            }
            // Button at index n enters the digit n + 1
            numberButtons.forEachIndexed { inx, button ->
                button.setOnClickListener { pressDigit(inx) }
            }
            it.buttonZero.setOnClickListener(
                FragmentClickListener(
                    this,
                    ForgotPIN::pressZero
                )
            )

            it.buttonDelete.setOnClickListener(PinActionClickListener(this, ForgotPIN::deleteLastDigit))
            // The first code request from this screen always uses the WhatsApp channel.
            viewModel.doForgotPin(OTP_TYPE_WHATSAPP)
        }

        collectFlows(
            listOf(
                ::collectCountDown,
                ::collectUIEventState,
                ::collectConnectionState
            )
        )
    }

    private suspend fun collectCountDown() {
        viewModel.countDown.collect(ForgotPinDescriptionCollector<Int?>(this))
    }

    private suspend fun collectConnectionState() {
        viewModel.validationState.collect(ErrorDialogCollector(this))
    }

    private suspend fun collectUIEventState() {
        viewModel.events.collect(ForgotPinStateCollector(this))
    }

    private fun pressZero() {
        enterDigit(getString(R.string._0))
    }

    fun pressDigit(digit: Int) {
        enterDigit((digit + 1).toString())
    }

    /**
     * Writes into the box at filledCount, then advances it. For example, with five boxes filled
     * (filledCount 5), the sixth digit goes to index 5. That equals size - 1, so all six box texts
     * are joined and submitted, and filledCount becomes 6.
     */
    private fun enterDigit(value: String) {
        if (filledCount < pinInputs.size) {
            val current = pinInputs[filledCount]
            current.requestFocus()
            current.setText(value)

            // The text is set before this check so that the join includes the digit just entered.
            if (filledCount == pinInputs.size.minus(1)) {
                val password = pinInputs.joinToString("") {
                    it.text.toString()
                }
                viewModel.submitOTP(password)
            }
            filledCount++
        }
        // Delete is hidden only when no box is filled, so it stays visible after the sixth digit.
        binding.buttonDelete.visibility = if (filledCount == START_INDEX) View.INVISIBLE else View.VISIBLE
    }

    private fun deleteLastDigit() {
        // Decrements first because filledCount points one past the last filled box. Any error
        // message is hidden as soon as the user starts correcting the code.
        if (filledCount > START_INDEX) {
            binding.errorMessage.visibility = View.GONE
            filledCount--
            pinInputs[filledCount].setText("")
            pinInputs[filledCount].requestFocus()
        }
        binding.buttonDelete.visibility = if (filledCount == START_INDEX) View.INVISIBLE else View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        (requireView().parent as? ViewGroup)?.let { parent ->
            parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Stretches the sheet's parent to full height and passes the display height in pixels
            // to fitSheetToHeight.
            fitSheetToHeight(resources.displayMetrics.heightPixels, parent)
        }
    }

    /**
     * Picks the message by channel and by whether the countdown has reached zero, falling back to
     * an empty string for any other otpType. The span target is the resend word at zero, or the
     * seconds number otherwise, located by its first occurrence in the text. For example, with 30
     * seconds left the first "30" is coloured grey and nothing is clickable.
     */
    fun buildResendMessage(secondsRemaining: Int?): SpannableString {
        val text = when {
            viewModel.otpType == OTP_TYPE_WHATSAPP && secondsRemaining == 0 ->
                getString(R.string.format_resent_otp_pin_no_count_down)

            viewModel.otpType == OTP_TYPE_WHATSAPP ->
                getString(R.string.format_resent_otp_pin, secondsRemaining.toString())

            viewModel.otpType == OTP_TYPE_EMAIL && secondsRemaining == 0 ->
                getString(R.string.format_resent_otp_pin_phone_number_no_count_down)

            viewModel.otpType == OTP_TYPE_EMAIL ->
                getString(R.string.format_resent_otp_pin_phone_number, secondsRemaining.toString())

            else -> ""
        }
        val spannable = SpannableString(text)
        val target = if (secondsRemaining == 0) getString(R.string.kirim_ulang) else secondsRemaining.toString()
        // The link text offers the other channel: email while on WhatsApp, phone number otherwise.
        val clickableText = getString(
            if (viewModel.otpType == OTP_TYPE_WHATSAPP) R.string.resent_with_email
            else R.string.resent_with_phone_number
        )
        val start = spannable.indexOf(target)
        val end = start + target.length
        val clickableIndexStart = spannable.indexOf(clickableText)
        val clickableIndexEnd = clickableIndexStart + clickableText.length
        val grey = ContextCompat.getColor(requireContext(), R.color.charcoal_grey)
        val red = ContextCompat.getColor(requireContext(), R.color.indian_red)
        val isClickable = secondsRemaining == 0
        // At zero, both the resend word and the other-channel text turn red and get spans bound to
        // the view model. Otherwise only the number is styled.
        if (isClickable) {
            spannable.setSpan(
                ConditionalChannelSpan(isClickable, viewModel),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(red),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(red),
                clickableIndexStart,
                clickableIndexEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                ToggleChannelSpan(viewModel),
                clickableIndexStart,
                clickableIndexEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannable.setSpan(
                ForegroundColorSpan(grey),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }
        return spannable
    }

    companion object {

        /**
         * The filledCount value meaning no digit has been entered yet.
         */
        const val START_INDEX = 0
        /**
         * Compared against viewModel.otpType to choose the message text and the link text.
         */
        const val OTP_TYPE_WHATSAPP = "whatsapp"
        const val OTP_TYPE_EMAIL = "email"
    }
}

/*
 * Drives the OTP step of adding a patient: it shows the phone number passed in the navigation
 * arguments, starts the view model's countdown from the passed timestamp and collects four
 * view-model flows through collector objects that receive this fragment. The OTP field reports
 * input to OtpInputListener, which enables Submit, and Submit sends the typed code with the id,
 * phone id and token from the navigation arguments. buildResendText turns a countdown string into
 * styled text that becomes a resend link only at 00:00, and tapping that link requests a new OTP
 * with the same ids and token.
 */
package com.galvinia.patientportal.features.addPatient.otpAddPatient

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.data.entity.request.RequestOTP
import com.galvinia.patientportal.data.entity.request.RequestValidateOtp
import app.binding.FragmentOtpAddPatientBinding
import com.galvinia.patientportal.features.addPatient.AddPatientViewModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

// Countdown text shown once the OTP timer has run out
private const val DEFAULT_TIME = "00:00"

class OtpAddPatientFragment :
    BaseFragment<AddPatientViewModel, FragmentOtpAddPatientBinding>(
        R.layout.fragment_otp_add_patient,
    ) {

    override val binding: FragmentOtpAddPatientBinding by FragmentViewBindingDelegate(
        FragmentOtpAddPatientBinding::class.java,
        this,
    )

    override val viewModel: AddPatientViewModel by viewModel()

    private val navArgs: OtpAddPatientFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar?.tvTitle?.text = getString(R.string.add_patient)
        binding.appBar?.btnBack?.setOnClickListener { findNavController().navigateUp() }
        // Without a LinkMovementMethod, the ClickableSpan set by styleLinkText would not receive
        // taps on this TextView.
        binding.sendAgainOtp.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPhoneNumber.text = navArgs.selectedPhoneNumber.phone
        binding.btnAddNewPatient.setOnClickListener {
            findNavController().navigate(R.id.addNewPatientFragment)
        }
        // OtpInputListener holds this binding and toggles btnSubmit as digits are entered.
        binding.otpView.setOtpListener(OtpInputListener(binding))
        binding.btnSubmit.setOnClickListener { validateOtp(binding) }
        viewModel.startCountDown(navArgs.timestamp)

        collectFlows(
            listOf(
                ::collectCountdownState,
                ::collectUiState,
                ::collectAssignPatientState,
                ::collectOtpState,
            ),
        )
    }

    private suspend fun collectCountdownState() {
        viewModel.timerText
            .collect(SendAgainOtpCollector<Any>(this))
    }

    private suspend fun collectUiState() {
        viewModel.uiState
            .collect(UiStateCollector(this))
    }

    private suspend fun collectAssignPatientState() {
        viewModel.assignResult
            .collect(PatientAssignedCollector<Any>(this))
    }

    private suspend fun collectOtpState() {
        viewModel.otpResults
            .collect(OtpResponseCollector<Any>(this@OtpAddPatientFragment))
    }

    /** showError for this screen's collectors (the base's is protected). */
    internal fun showError(fragmentManager: FragmentManager, errorMessage: String) = showError(fragmentManager, errorMessage, null)

    /**
     * Builds the validation request from otpView's current code and the ids and token passed to
     * this screen.
     */
    fun validateOtp(binding: FragmentOtpAddPatientBinding) {
        viewModel.validateOtp(
            otp = RequestValidateOtp(
                id = navArgs.id,
                pass = binding.otpView.otp,
                phoneId = navArgs.selectedPhoneNumber.id,
                token = navArgs.patient.token,
            ),
        )
    }

    /**
     * Formats the countdown into the otp_text_active string. At "00:00" the otp_send_again
     * substring is bolded, coloured and made clickable; otherwise only the time is bolded and
     * coloured. For example, "01:23" styles just those five characters inside the formatted text.
     */
    fun buildResendText(text: String): SpannableString {
        val fullText = getString(R.string.otp_text_active, text)
        val resendText = getString(R.string.otp_send_again)
        val spannable = SpannableString(fullText)
        if (text == DEFAULT_TIME) {
            styleLinkText(spannable, resendText, true)
        } else {
            styleLinkText(spannable, text, false)
        }
        return spannable
    }

    private fun styleLinkText(
        spannable: SpannableString,
        textToFind: String,
        isClickable: Boolean,
    ) {
        // indexOf finds the first occurrence, so the spans cover only that one match. The end
        // index is exclusive: a start of 10 with "00:00" gives an end of 15.
        val start = spannable.indexOf(textToFind)
        val end = start + textToFind.length
        val color = ContextCompat.getColor(requireContext(), R.color.black)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                if (isClickable) resendOtp()
            }
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        spannable.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        if (isClickable) {
            spannable.setSpan(
                clickableSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    /**
     * Requests a fresh OTP with the same id, phone id and token used for validation. It is reached
     * only through the clickable span.
     */
    private fun resendOtp() {
        viewModel.requestOtp(
            RequestOTP(
                id = navArgs.id,
                phoneId = navArgs.selectedPhoneNumber.id,
                token = navArgs.patient.token,
            ),
        )
    }
}

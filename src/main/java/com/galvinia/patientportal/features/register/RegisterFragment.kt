/*
 * Drives the registration form: it wires up the buttons, validates every input field, and on
 * success sends a RequestRegister to RegisterViewModel. Clicking the register button runs
 * validateAndSubmit. That method checks the fields, then checks the terms checkbox. Only when both
 * pass does it log an analytics event and call doRegister. Results come back through the view
 * model's uiState flow, which is collected once the view is created and handed to
 * RegisterStateCollector.
 */
package com.galvinia.patientportal.features.register

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ext.watchText
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.logEvent
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.RequestRegister
import app.binding.FragmentRegisterBinding
import com.galvinia.patientportal.utils.Constant
import com.galvinia.patientportal.utils.EmailValidator
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.galvinia.patientportal.utils.openUrl
import com.google.android.material.snackbar.Snackbar
import app.model.UiState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterFragment : BaseFragment<RegisterViewModel, FragmentRegisterBinding>(R.layout.fragment_register) {
    /**
     * Resolved lazily through Koin, so the logger is only looked up on the first submit that gets
     * through validation.
     */
    private val analyticsTracker by inject<AnalyticsLogger>()
    override val binding: FragmentRegisterBinding by FragmentViewBindingDelegate(FragmentRegisterBinding::class.java, this)

    override val viewModel by viewModel<RegisterViewModel>()

    /**
     * Listeners are attached before collectFlows starts observing uiState, so results of a submit
     * always have a collector.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            btnRegister.setOnClickListener {
                validateAndSubmit()
            }
            icLeftArrow.setOnClickListener {
                findNavController().popBackStack()
            }
            tfPhoneNumber.watchText { }

            tfFullName.watchText { }
            tfConfirmPassword.watchText { }
            tfPasswordInput.watchText { }
            tfEmailAddress.watchText { }


            // Opens the terms-and-conditions page outside this screen through the activity.
            tvMore.setOnClickListener {
                requireActivity().openUrl(Constant.TERMS_AND_CONDITION_REGISTER_URL)
            }
        }

        collectFlows(
            listOf(
                ::collectUiState
            )
        )
    }

    /**
     * Each field is checked on its own, without stopping at the first failure, so every invalid
     * field shows its error at once. A field that now passes has its earlier error cleared.
     */
    internal fun validateAndSubmit() {
        var isValidate = true

        binding.apply {
            // Validate phone number
            if (etPhoneNumber.text.toString().isNullOrBlank()) {
                tfPhoneNumber.isErrorEnabled = true
                tfPhoneNumber.error = getString(R.string.error_message_phone_number_input)
                isValidate = false
            } else if (etPhoneNumber.text.toString().length < 10 || etPhoneNumber.text.toString().length > 13) {
                tfPhoneNumber.isErrorEnabled = true
                tfPhoneNumber.error =
                    getString(R.string.error_message_phone_number_min_max_input)
                isValidate = false
            } else {
                tfPhoneNumber.isErrorEnabled = false
                tfPhoneNumber.error = null
            }

            // Validate full name
            if (etFullName.text.toString().isNullOrBlank()) {
                tfFullName.isErrorEnabled = true
                tfFullName.error = getString(R.string.error_message_name_input)
                isValidate = false
            } else {
                tfFullName.isErrorEnabled = false
                tfFullName.error = null
            }

            // Validate email format
            if (etEmailAddress.text.toString().isNullOrBlank()) {
                tfEmailAddress.isErrorEnabled = true
                tfEmailAddress.error = getString(R.string.error_message_email_input)
                isValidate = false
            } else if (!EmailValidator.isValid(etEmailAddress.text.toString())) {
                tfEmailAddress.isErrorEnabled = true
                tfEmailAddress.error = getString(R.string.error_invalid_email)
                isValidate = false
            } else {
                tfEmailAddress.isErrorEnabled = false
                tfEmailAddress.error = null
            }

            // Validate Password
            if (etPassword.text.toString().isNullOrBlank()) {
                tfPasswordInput.isErrorEnabled = true
                tfPasswordInput.error = getString(R.string.error_message_password_input)
                isValidate = false
            } else {
                tfPasswordInput.isErrorEnabled = false
                tfPasswordInput.error = null
            }

            // Validate Confirm Password
            if (etConfirmPassword.text.toString().isNullOrBlank()) {
                tfConfirmPassword.isErrorEnabled = true
                tfConfirmPassword.error =
                    getString(R.string.error_message_confirm_password_input)
                isValidate = false
            } else if (etPassword.text.toString() != etConfirmPassword.text.toString()) {
                tfConfirmPassword.isErrorEnabled = true
                tfConfirmPassword.error =
                    getString(R.string.error_message_confirm_password_not_match)
                isValidate = false
            } else {
                tfConfirmPassword.isErrorEnabled = false
                tfConfirmPassword.error = null
            }
        }
        // The terms checkbox is consulted only after all fields pass. If it is unchecked, a
        // snackbar is shown and no request is sent.
        if (isValidate) {
            if(!binding.cbTnc.isChecked){
                Snackbar.make(requireView(), getString(R.string.error_message_tnc), Snackbar.LENGTH_LONG).show()
            }else{
                // The event is logged before the request is dispatched, so it records attempts
                // rather than successful registrations.
                analyticsTracker.logEvent("submit_registration")
                viewModel.doRegister(
                    getRequestRegister()
                )
            }
        }
    }

    /**
     * Only the phone number is trimmed and reformatted. Name, email and both passwords are sent
     * exactly as typed.
     */
    private fun getRequestRegister(): RequestRegister {
        binding.apply {
            // formatting phone number
            val phoneNumber = etPhoneNumber.text.toString().trim()
            // A leading 0 is replaced by 62: "08123456789" becomes "628123456789". Numbers not
            // starting with 0, such as "628123456789", are passed through unchanged.
            val cleanedNumber = if (phoneNumber.startsWith("0")) {
                "62" + phoneNumber.substring(1)
            } else {
                phoneNumber
            }

            return RequestRegister(
                fullName = etFullName.text.toString(),
                phone = cleanedNumber,
                email = etEmailAddress.text.toString(),
                password = etPassword.text.toString(),
                passwordConfirmation = etConfirmPassword.text.toString()
            )
        }
    }

    /**
     * This suspends for as long as uiState is collected, with each emitted state handled by a
     * RegisterStateCollector bound to this fragment.
     */
    private suspend fun collectUiState() {
        viewModel.uiState.collect(RegisterStateCollector<UiState>(this))

    }
}

/*
 * Lets a user request a password reset by email. The back arrow pops the screen, and the action
 * button checks the entered address before passing it to the view model. Two collectors run
 * through collectFlows. One mirrors the view model's UI state onto the button and the error
 * display. The other waits for a new reset response and then navigates to email verification with
 * the address from the field. The fragment only starts a request; the view model owns its progress
 * and result.
 */
package com.galvinia.patientportal.features.resetPassword

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.logEvent
import com.galvinia.patientportal.base.BaseFragment
import app.binding.FragmentResetPasswordBinding
import com.galvinia.patientportal.utils.EmailValidator
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import app.ext.onTextChanged
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.flow.drop

class ResetPasswordFragment :
    BaseFragment<ResetPasswordViewModel, FragmentResetPasswordBinding>(R.layout.fragment_reset_password) {
    override val binding: FragmentResetPasswordBinding by FragmentViewBindingDelegate(
        FragmentResetPasswordBinding::class.java,
        this
    )
    override val viewModel: ResetPasswordViewModel by viewModel()
    val eventTracker: AnalyticsLogger by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.icLeftArrow.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnAction.setOnClickListener {
            submitEmail(binding)
        }
        binding.tfEmailAddress.onTextChanged {
        }

        collectFlows(
            listOf(
                ::collectUiState,
                ::collectResetPassword
            )
        )
    }

    private suspend fun collectResetPassword() {
        // StateFlow gives each new collector its current value first, and drop(1) discards it;
        // StateFlow also skips a value equal to the one it holds, so an identical second response
        // would not trigger navigation again.
        viewModel.responseFlow.drop(1).collect { response ->
            if (response != null) {
                // The value already held when this view starts collecting is skipped, so navigation
                // happens only after a reset request has returned a new response.
                val navigateToEmailVerification = {
                    findNavController().navigate(
                        ResetPasswordToEmailVerificationDirections(binding.etEmailAddress.text.toString())
                    )
                }
                // The email argument is read from the text field when the response arrives, not
                // captured when the request was submitted.
                navigateToEmailVerification()
            }
        }
    }

    private suspend fun collectUiState() {
        // Disabling the button while loading blocks repeat submissions until the request finishes
        // or fails; the loading indicator and a failure's sheet (ResetPasswordErrorCollector).
        viewModel.uiState.collect { uiState ->
            binding.btnAction.isEnabled = !uiState.isLoading
            ResetPasswordErrorCollector<Any>(this).emit(uiState)
        }
    }

    /**
     * An empty address and a malformed address show the same error string on the text field layout
     * and send no request; only a valid address is logged as a click event and passed to
     * resetPassword.
     */
    fun submitEmail(binding: FragmentResetPasswordBinding) {
        if (binding.etEmailAddress.text.isNullOrEmpty()) {
            binding.tfEmailAddress.isErrorEnabled = true
            binding.tfEmailAddress.error =
                getString(R.string.error_reset_email_password)
        } else if (!EmailValidator.isValid(binding.etEmailAddress.text.toString())) {
            binding.tfEmailAddress.isErrorEnabled = true
            binding.tfEmailAddress.error =
                getString(R.string.error_reset_email_password)
        } else {
            eventTracker.logEvent("click_submit_email")
            viewModel.resetPassword(
                binding.etEmailAddress.text.toString()
            )
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}

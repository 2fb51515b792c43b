/*
 * Shows a login bottom sheet that checks the email and password fields locally, then asks
 * AuthViewModel to log in and reacts to its result and error streams. The opening screen must call
 * setListener first, because the close, register and forgot-password buttons all report to that
 * listener. Each screen visit and button press is also sent to AnalyticsLogger as a named event.
 * Login results reach the dialog only through the two LiveData observers registered in
 * onViewCreated.
 */
package com.galvinia.patientportal.features.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.logEvent
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import app.binding.FragmentLoginBinding
import com.galvinia.patientportal.utils.EmailValidator
import app.ext.isNotBlank
import kotlin.text.isNullOrBlank
import org.koin.android.ext.android.inject

class LoginDialog : BaseBottomSheetDialogFragment<FragmentLoginBinding>() {

    /**
     * lateinit, so clicking close, register or forgot-password before setListener throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var loginListener: AuthDialogListener

    /** The screen that opened the dialog (EkaActivity, HomeFragment) hears its buttons here. */
    fun setListener(listener: AuthDialogListener) {
        loginListener = listener
    }
    private val loginViewModel by inject<AuthViewModel>()
    private val tracker by inject<AnalyticsLogger>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding
        get() = FragmentLoginBinding::inflate

    /* ------------------------------------------------------------------------------------------------------------ *
                                                        Lifecycle
     * ------------------------------------------------------------------------------------------------------------ */
    override fun onStart() {
        super.onStart()
        (requireView().parent as? ViewGroup)?.apply {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            fitSheetToHeight(this@LoginDialog.resources.displayMetrics.heightPixels, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            loginInputEmail.addTextChangedListener(UsernameErrorClearWatcher(this))
            loginInputPassword.addTextChangedListener(PasswordErrorClearWatcher(this))

            loginButtonMasuk.setOnClickListener { onLoginClicked(this) }
            loginButtonBack.setOnClickListener { onCloseClicked() }
            loginButtonRegister.setOnClickListener { onRegisterClicked() }
            loginLupaPassword.setOnClickListener { onForgotPasswordClicked() }

            AnalyticsLogger.logEvent(tracker, "page_login")

            // Bound to viewLifecycleOwner so the observers are removed when the view is destroyed
            // and are not added twice if the view is created again.
            loginViewModel.loginResult.observe(viewLifecycleOwner, LoginSuccessHandler(this@LoginDialog))
            loginViewModel.errorLiveData.observe(viewLifecycleOwner, LoginErrorHandler(this@LoginDialog))
        }
    }

    /* ------------------------------------------------------------------------------------------------------------ *
                                                    Event handlers
     * ------------------------------------------------------------------------------------------------------------ */
    fun onLoginClicked(binding: FragmentLoginBinding) {
        // Closes the keyboard before validating, so error messages are not covered by it.
        view?.let { hideKeyboard(it) }
        val email = binding.loginInputEmail.text.toString()
        val password = binding.loginInputPassword.text.toString()


        // The email must be non-blank and pass EmailValidator; the password only has to be
        // non-blank.
        val isEmailValid =
            email.isNotBlank() && EmailValidator.isValid(email)
        val isPasswordValid = password.isNotBlank()

        if (isEmailValid && isPasswordValid) {
            binding.apply {
                tfUsernameInput.error = null
                tfUsernameInput.isErrorEnabled = false
            }

            AnalyticsLogger.logEvent(tracker, "click_login")
            // The network result comes back through loginResult or errorLiveData, not as a return
            // value.
            loginViewModel.login(email, password)

        } else {
            // Each field is checked on its own, so one bad field does not hide the other's state;
            // for example a blank email with a typed password shows the username error and clears
            // the password error.
            binding.run {
                if (email.isNullOrBlank() || !EmailValidator.isValid(email)) {
                    tfUsernameInput.isErrorEnabled = true
                    tfUsernameInput.error = getString(R.string.error_message_username_input)
                } else {
                    tfUsernameInput.error = null
                    tfUsernameInput.isErrorEnabled = false
                }
                if (password.isNullOrBlank()) {
                    tfPasswordInput.isErrorEnabled = true
                    tfPasswordInput.error = getString(R.string.mohon_isi_kolom_dengan_benar)
                } else {
                    tfPasswordInput.error = null
                    tfPasswordInput.isErrorEnabled = false
                }
            }
        }
    }

    fun onCloseClicked() {
        // The sheet is dismissed first, then the listener is told, so the caller reacts after the
        // dialog is already closing.
        dismiss()
        loginListener.onDismiss()
    }

    fun onRegisterClicked() {
        AnalyticsLogger.logEvent(tracker, "click_register")
        // Register maps to the listener's onCancel, and the dialog stays open; closing it is left
        // to the listener.
        loginListener.onCancel()
    }

    fun onForgotPasswordClicked() {
        AnalyticsLogger.logEvent(tracker, "click_forgot_password")
        // Forgot-password maps to onConfirm, again without dismissing the dialog here.
        loginListener.onConfirm()
    }

    companion object {
        const val NO_FLAGS = 0
    }
}

/*
 * Login screen that binds the form to AuthViewModel. It checks the email field, starts login, and
 * observes loginResult and errorLiveData to navigate or show a toast. The optional previousUrl
 * argument decides three things: whether the view saves that URL or logs out on creation, where
 * the back button goes, and where a successful login leads.
 */
package com.galvinia.patientportal.features.auth

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.AppNavigationActions
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import app.binding.FragmentLoginBinding
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import helper.showToast

class LoginFragment : BaseFragment<AuthViewModel, FragmentLoginBinding>(R.layout.fragment_login) {

    override val binding: FragmentLoginBinding by FragmentViewBindingDelegate(FragmentLoginBinding::class.java, this)
    override val viewModel: AuthViewModel by viewModel()
    private val navArgs by navArgs<LoginFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // This is captured before any error recolors the title, so the text listeners can
            // restore the original color.
            val defaultTitleColor = navbarTitleLogin.textColors
            // Typing clears the error state of the form
            loginInputEmail.doAfterTextChanged {
                navbarTitleLogin.setText(R.string.label_login)
                navbarTitleLogin.setTextColor(defaultTitleColor)
                loginInputEmail.setBackgroundResource(R.drawable.background_only_border_blue)
                loginInputPassword.setBackgroundResource(R.drawable.background_only_border_blue)
            }
            // Editing either field clears the error state, so the reset is repeated for the
            // password field.
            loginInputPassword.doAfterTextChanged {
                navbarTitleLogin.setText(R.string.label_login)
                navbarTitleLogin.setTextColor(defaultTitleColor)
                loginInputEmail.setBackgroundResource(R.drawable.background_only_border_blue)
                loginInputPassword.setBackgroundResource(R.drawable.background_only_border_blue)
            }
            loginButtonMasuk.setOnClickListener {
                val username = loginInputEmail.text.toString()
                val password = loginInputPassword.text.toString()
                // Only the username is checked here. An empty password still goes to login.
                if (username.isEmpty()) {
                    navbarTitleLogin.text = getString(R.string.error_field_required)
                    navbarTitleLogin.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                    loginInputEmail.background = requireContext().getDrawable(R.drawable.background_error_login)
                    // Returning here skips viewModel.login, so no request is sent while the email
                    // is empty.
                    return@setOnClickListener
                }
                viewModel.login(username, password)
            }

            // With a previousUrl the URL is stored for later. Without one, the session is cleared
            // each time this view is created.
            navArgs.previousUrl?.let {
                viewModel.savePreviousUrl(it)
            } ?: run {
                viewModel.logout()
            }

            loginButtonBack.setOnClickListener {
                navArgs.previousUrl?.let {
                    // A URL containing "dokter" gets the doctor-search title and any other URL
                    // gets the fixed clinic title, and the action clears the back stack.
                    findNavController().navigate(AppNavigationActions.actionToWebViewClearStack(it, if (it.contains("dokter")) getString(R.string.title_cari_dokter) else "Example Clinic"))
                } ?: run {
                    findNavController().navigateUp()
                }
            }

            loginButtonRegister.setOnClickListener {
                findNavController().navigate(R.id.action_loginFragment_to_registerFragment)
            }

            loginLupaPassword.setOnClickListener {
                findNavController().navigate(R.id.action_loginFragment_to_forgotPasswordFragment)
            }

            // Any emitted value triggers navigation, and the token itself is ignored. With a
            // previousUrl the user returns to that web view, otherwise to home.
            viewModel.loginResult.observe(viewLifecycleOwner) {
                navArgs.previousUrl?.let {
                    findNavController().navigate(AppNavigationActions.actionToWebViewClearStack(it, if (it.contains("dokter")) getString(R.string.title_cari_dokter) else "Example Clinic"))
                } ?: run {
                    findNavController().navigate(R.id.action_loginFragment_to_homeFragment)
                }
            }
            // A toast needs a context, so the error is dropped when the fragment is no longer
            // attached.
            viewModel.errorLiveData.observe(viewLifecycleOwner) {
                it.message?.let {
                    (context ?: return@observe).showToast(it)
                }
            }
        }
    }

    companion object{
        const val DEFAULT_ZERO = 0
    }
}

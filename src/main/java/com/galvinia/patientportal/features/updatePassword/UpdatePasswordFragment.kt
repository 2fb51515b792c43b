/*
 * Screen for setting a new password. It checks that both fields are filled, asks the view model to
 * update the password, and collects the UI state and auth state flows with two collectors. The
 * token comes from the current auth state when one exists, and otherwise from the "key" fragment
 * argument.
 */
package com.galvinia.patientportal.features.updatePassword

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import app.binding.UpdatePasswordBinding
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdatePasswordFragment :
    BaseFragment<UpdatePasswordViewModel, UpdatePasswordBinding>(R.layout.fragment_update_password) {

    override val viewModel: UpdatePasswordViewModel by viewModel()
    override val binding: UpdatePasswordBinding by FragmentViewBindingDelegate(
        UpdatePasswordBinding::class.java,
        this
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            icLeftArrow.setOnClickListener { findNavController().popBackStack() }
            btnAction.setOnClickListener {
                // Only emptiness is checked here. The password field is tested first, so when both
                // fields are empty the snackbar says the password is required. Mismatch and length
                // errors arrive later through the UI state.
                if (etPassword.text.toString().isEmpty() || etConfirmPassword.text.toString().isEmpty()) {
                    val descriptionSnackbar =
                        if (etPassword.text.toString()
                                .isEmpty()
                        ) getString(R.string.error_message_password_required)
                        else getString(R.string.error_message_confirm_password_required)
                    showSnackbar(descriptionSnackbar, false)
                    return@setOnClickListener
                }
                // authState stays null until an update succeeds, so the first request uses the
                // "key" argument. The view model adds the "Bearer " prefix.
                viewModel.updatePassword(
                    token = viewModel.authState.value?.data?.accessToken ?: arguments?.getString("key"),
                    password = etPassword.text.toString(),
                    confirmPassword = etConfirmPassword.text.toString()
                )
            }
        }
        collectFlows(listOf(::collectUiState, ::collectUpdatePassword))
    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect(UpdatePasswordUiStateCollector(this))
    }

    private suspend fun collectUpdatePassword() {
        viewModel.authState.collect(UpdatePasswordAuthCollector(this))
    }
}

package com.galvinia.patientportal.features.updatePassword

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseAuth
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the auth response of a password update. The state starts as null (no update yet); a
 * response means the password was changed, so the old session is dropped and the login screen
 * is opened for signing in with the new password.
 */
class UpdatePasswordAuthCollector(private val fragment: UpdatePasswordFragment) :
    FlowCollector<ResponseAuth?> {
    override suspend fun emit(value: ResponseAuth?) {
        if (value == null) return
        fragment.viewModel.clearSession()
        fragment.findNavController().navigate(R.id.action_global_loginFragmentNoHome)
    }
}

package com.galvinia.patientportal.features.verificationStatus

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseAuth
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows a successful verification. The flow starts at ResponseAuth.defaultSuccess, which has no
 * data and stands for "nothing verified yet", so only a response with data changes the screen.
 */
internal class VerifyEmailCollector(private val fragment: VerificationStatusFragment) :
    FlowCollector<ResponseAuth> {
    override suspend fun emit(value: ResponseAuth) {
        val data = value.data ?: return
        fragment.binding.tvTitleStatus.setText(R.string.verification_success_title)
        fragment.binding.tvStatusMessage.text = data.message
        fragment.binding.btnAction.setText(R.string.selanjutnya)
    }
}

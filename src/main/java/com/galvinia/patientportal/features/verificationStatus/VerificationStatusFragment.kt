/*
 * Shows the outcome of verifying an e-mail link token. On view creation it starts collectors for
 * UI state, resend results and verify results. It then reads the address from the "key" token
 * argument and asks the view model to verify that token. Finally it wires the back arrow, logo and
 * action button. The resend collector reads email, so navigation after a resend relies on a token
 * having been parsed first.
 */
package com.galvinia.patientportal.features.verificationStatus

import android.os.Bundle
import android.view.View
import com.auth0.android.jwt.JWT
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import app.binding.VerificationStatusBinding
import com.galvinia.patientportal.features.membership.order.MultiActionClickListener
import com.galvinia.patientportal.features.pin.forgot.FragmentClickListener
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import app.ext.load
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerificationStatusFragment : BaseFragment<VerificationStatusViewModel, VerificationStatusBinding>(R.layout.fragment_verification_status) {
    override val binding by FragmentViewBindingDelegate(VerificationStatusBinding::class.java, this)
    override val viewModel: VerificationStatusViewModel by viewModel()
    /**
     * Read by ResendEmailCollector when navigating, and set to an empty string when the token
     * lacks the claim.
     */
    lateinit var email:String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectFlows(
            listOf(
                ::collectUiState,
                ::collectResendVerifyEmail,
                ::collectVerifyEmail,
            )
        )
        // Without a "key" argument nothing is verified and email stays unset.
        arguments?.getString("key")?.let { token->
            // The e-mail address is carried in the token's "eml" claim
            val jwt = JWT(token)
            val exp = jwt.claims["eml"]?.asString()
            email=exp ?: ""
            viewModel.verifyEmail(token)
        }
        binding.icLeftArrow.setOnClickListener(FragmentClickListener<VerificationStatusFragment>(this) { requireActivity().onBackPressed() })
        binding.ivLogo.load(viewModel.userName)
        binding.btnAction.setOnClickListener(MultiActionClickListener(this, 14))
    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect(UiStateCollector(this))
    }

    private suspend fun collectResendVerifyEmail() {
        viewModel.resendResultFlow.collect(ResendEmailCollector(this))
    }

    private suspend fun collectVerifyEmail() {
        viewModel.verifyResultFlow.collect(VerifyEmailCollector(this))
    }
}

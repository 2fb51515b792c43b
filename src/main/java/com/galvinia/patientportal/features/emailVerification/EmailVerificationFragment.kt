/*
 * Runs the email verification screen. On creation it starts the view model's resend countdown
 * unless one is already active, then collects two flows. Countdown seconds rewrite the "send
 * again" text. UI state drives a loading indicator and snackbars. Once the countdown reaches zero,
 * a tap on the highlighted phrase asks the view model to resend to the email from the navigation
 * arguments. A successful resend restarts an inactive countdown. The logo and home button lead to
 * onboarding, and the back arrow navigates up.
 */
package com.galvinia.patientportal.features.emailVerification

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.logEvent
import com.galvinia.patientportal.base.BaseFragment
import app.binding.FragmentEmailVerificationBinding
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import app.ext.loadImage
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailVerificationFragment :
    BaseFragment<EmailVerificationViewModel, FragmentEmailVerificationBinding>(R.layout.fragment_email_verification) {
    override val binding: FragmentEmailVerificationBinding by FragmentViewBindingDelegate(
        FragmentEmailVerificationBinding::class.java,
        this
    )
    private val viewModelDelegate: EmailVerificationViewModel by viewModel()
    private val trackerDelegate: AnalyticsLogger by inject()
    private val navArgsDelegate: EmailVerificationFragmentArgs by navArgs()

    override val viewModel: EmailVerificationViewModel
        get() = viewModelDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model can outlive this view, so the check keeps a recreated view from
        // restarting a countdown that is still running.
        if (!viewModelDelegate.countdownActive) {
            viewModelDelegate.startCountdown()
        }

        AnalyticsLogger.logEvent(trackerDelegate, "email_verification")

        collectFlows(
            listOf(
                ::collectCountDownFlow,
                ::collectUiState
            )
        )

        // A TextView only delivers taps to a ClickableSpan when it has a LinkMovementMethod, so
        // without this line the resend phrase would be inert.
        binding.tvSentEmailAgain.movementMethod = LinkMovementMethod.getInstance()

        binding.btnToHomePage.setOnClickListener {
            findNavController().navigate(R.id.emailVerificationToOnboardingFragment)
        }

        binding.ivLogo.loadImage(
            viewModelDelegate.userName,
            placeHolder = ContextCompat.getDrawable(requireContext(), R.drawable.placeholder)
        )

        binding.ivLogo.setOnClickListener {
            findNavController().navigate(R.id.emailVerificationToOnboardingFragment)
        }
        binding.icLeftArrow.setOnClickListener { findNavController().navigateUp() }

    }

    private suspend fun collectUiState() {
        viewModelDelegate.uiState.collect {
            binding.loadingIndicator.isVisible = it.isLoading

            // Retry resends to the same navigation-argument email that the clickable text uses.
            if (it.isError) {
                showSnackbar(
                    message = it.errorText!!,
                    indefinite = false,
                    action_title = getString(R.string.button_retry),
                    action = { viewModel.submitAndRun { viewModel.resendEmail(navArgsDelegate.email) } }
                )
            }

            if (it.isSuccess) {
                showSnackbar(
                    message = it.successMessage
                        ?: getString(R.string.success_send_email_verification),
                    indefinite = false
                )
                // A successful resend begins a new waiting period, unless one is already counting.
                if (!viewModelDelegate.countdownActive) {
                    viewModelDelegate.startCountdown()
                }
            }
        }
    }

    private suspend fun collectCountDownFlow() {
        viewModelDelegate.countdown.collect { secondsRemaining ->
            val timeText = formatCountDownText(secondsRemaining)
            binding.tvSentEmailAgain.text = timeText
        }
    }

    /**
     * Builds the resend text for one countdown tick. At 0 seconds the sent_again phrase is
     * coloured and made clickable. At 42 seconds only the substring "42" is coloured, and nothing
     * in the text reacts to taps.
     */
    fun formatCountDownText(secondsRemaining: Int): SpannableString {
        val mainText = getString(R.string.count_down_sent_again_click, secondsRemaining)
        val clickableText = getString(R.string.sent_again)

        val spannableString = SpannableString(mainText)

        if (secondsRemaining == COUNT_ZERO) {
            highlightClickableText(spannableString, clickableText, true)
        } else {
            highlightClickableText(spannableString, secondsRemaining.toString(), false)
        }

        return spannableString
    }

    private fun highlightClickableText(
        spannableString: SpannableString,
        targetText: String,
        clickable: Boolean
    ) {
        // Only the first occurrence of targetText inside the formatted text receives the spans.
        val start = spannableString.indexOf(targetText)
        val end = start + targetText.length

        val color = ContextCompat.getColor(requireContext(), R.color.indian_red)
        val colorSpan = ForegroundColorSpan(color)

        // The span is created on every call but attached only when clickable is true, and its
        // onClick checks the same flag again.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (clickable) {
                    viewModelDelegate.resendEmail(navArgsDelegate.email)
                }
            }
        }

        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range is not coloured.
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (clickable) {
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    }

    private companion object {
        const val COUNT_ZERO = 0
    }
}

/*
 * Chooses the first screen after launch from the activity's intent and the stored session flags,
 * then fills the splash images and version label. onCreateView checks a "url" extra, a data URI
 * with an action, a first launch, a "type" extra and the handled flag, in that order. Link cases
 * go to DeepLinkHandler inside lifecycleScope coroutines. Other cases wait 1750 ms and call
 * navigateNext.
 */
package com.galvinia.patientportal.features.intro

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import app.binding.SplashBinding
import com.galvinia.patientportal.features.auth.AuthViewModel
import com.galvinia.patientportal.utils.deeplink.DeepLinkHandler
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import app.ext.isNotNullOrBlank
import app.ext.load
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import session.SessionStore

class SplashFragment : BaseFragment<AuthViewModel, SplashBinding>(R.layout.fragment_splash) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val binding: SplashBinding by FragmentViewBindingDelegate(SplashBinding::class.java, this)

    override val viewModel: AuthViewModel by viewModel()

    private val splashConfig: SessionStore by inject()

    private val deepLinkHandler: DeepLinkHandler by inject()

    // Set once the launch intent has been passed to the deep link handler
    private var intentHandled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val intent = requireActivity().intent
        // Link checks come before the first-launch check, so a link skips the splash delay even on
        // a first launch.
        if (intent.hasExtra("url")) {
            intentHandled = true
            lifecycleScope.launch {
                deepLinkHandler.handleDeeplink(
                    intent,
                    findNavController(),
                    requireActivity().supportFragmentManager
                )
            }
        } else if(intent.data != null && intent.action.isNotNullOrBlank()) {
            // Reached when the intent has a data URI and a non-blank action but no "url" extra.
            intentHandled = true
            lifecycleScope.launch {
                deepLinkHandler.handleDeeplink(
                    intent,
                    findNavController(),
                    requireActivity().supportFragmentManager
                )
            }
        }
        else if (splashConfig.isFirstLaunch()) {
            // navigateNext re-reads the flag after the delay and normally opens onboarding here.
            lifecycleScope.launch {
                delay(1750L)
                navigateNext()
            }

        } else if (intent.hasExtra("type")) {
            // Home is navigated to before the handler is launched, so the handler receives a
            // controller already on home.
            findNavController().navigate(R.id.action_splashFragment_to_homeFragment)
            lifecycleScope.launch {
                deepLinkHandler.handleDeeplink(
                    intent,
                    findNavController(),
                    requireActivity().supportFragmentManager
                )
            }
        } else if (intentHandled) {
            // Reached only if an earlier onCreateView on this same instance set the flag and the
            // intent now matches none of the branches above.
            findNavController().navigate(R.id.action_splashFragment_to_homeFragment)
        } else {
            // Returning launch with no link: the flag was already false, so navigateNext normally
            // opens home.
            lifecycleScope.launch {
                delay(1750L)
                navigateNext()
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Reads isFirstLaunch when called, after the delay, not the value seen in onCreateView.
     */
    private fun navigateNext() {
        if (splashConfig.isFirstLaunch()) {
            findNavController().navigate(R.id.action_splashFragment_to_OnboardingFragment)
        } else {
            findNavController().navigate(R.id.action_splashFragment_to_homeFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // A null URL becomes an empty string through orEmpty, and the background falls back to
            // the bundled bg_splash drawable.
            splashBgImage.load(
                splashConfig.getSplashBgUrl().orEmpty(),
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_splash)
            )
            // These images pass no fallback drawable.
            ivSplashTop.load(splashConfig.getSplashTopUrl().orEmpty(), null)
            ivSplashBottom.load(splashConfig.getSplashBottomUrl().orEmpty(), null)
            ivEkaLogo.load(splashConfig.getEkaLogoUrl().orEmpty(), null)
            // Joins the localized version label with a fixed version literal.
            txtVersionCode.text =
                resources.getString(R.string.version) + " 1.3.8"
        }
    }
}

/*
 * Shows portal pages in a fragment. It builds MyWebViewClient and its chrome client, configures
 * the WebView, merges login headers, exposes a script bridge carrying the device location and then
 * loads the start URL. The start URL comes from the navigation arguments or falls back to
 * defaultUrl, and its host also decides which origin is granted page permissions. The clients must
 * be set and the headers merged before loadUrl, because the first load reads extraHeaders at that
 * moment.
 */
package com.galvinia.patientportal.features.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.base.ui.KeyEventDispatcher
import app.binding.FragmentWebviewBinding
import com.galvinia.patientportal.features.home.HomeViewModel
import com.galvinia.patientportal.features.kunjungan.pin.PinClickDispatcher
import com.galvinia.patientportal.features.membership.order.MultiActionClickListener
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.galvinia.patientportal.utils.requestLocation
import androidx.navigation.fragment.findNavController
import session.SessionStore
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewCustomFragment : BaseFragment<HomeViewModel, FragmentWebviewBinding>(R.layout.fragment_webview) {
    companion object {
        const val initialValue = 0
    }

    /**
     * Created in onViewCreated, so reading it earlier throws.
     */
    lateinit var webViewClient: MyWebViewClient
    lateinit var webChromeClient: MyWebViewClient.FileChooserChromeClient
    override val binding: FragmentWebviewBinding by FragmentViewBindingDelegate(FragmentWebviewBinding::class.java, this)

    override val viewModel: HomeViewModel by viewModel()
    private val navArgs: WebViewCustomFragmentArgs by navArgs()
    private val appSessionCache: SessionStore by inject()
    private val analyticsTracker: AnalyticsLogger by inject()
    /**
     * Used when the custom_url argument is absent or null.
     */
    private var defaultUrl = "https://portal.example"
    /**
     * Returned to page script until requestLocation delivers a location. A null result leaves this
     * value unchanged.
     */
    private var currentLocation: String = "-6.200000,106.800000"


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The analytics event is sent only when the title equals this exact literal.
        if (navArgs.title == "Detail Janji Temu"){
            AnalyticsLogger.logEvent(analyticsTracker, "hai_mobile")
        }
        // Built inside onViewCreated, which runs before the fragment starts, as the client's
        // result-launcher registration requires.
        webViewClient = MyWebViewClient(this@WebViewCustomFragment, requireContext(), binding.loadingIndicator,
            appSessionCache.getRefreshToken(), this@WebViewCustomFragment.findNavController(), appSessionCache, binding)
        webChromeClient = webViewClient.FileChooserChromeClient(navArgs.customUrl ?: defaultUrl)
        binding.webview.apply {
            settings.apply {
                loadWithOverviewMode = true
                useWideViewPort = true
                // Puts the app tag and version in front of the system http.agent value.
                userAgentString = "PatientPortal/1.3.8/${System.getProperty("http.agent")}"
                javaScriptEnabled = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            }
            setWebViewClient(this@WebViewCustomFragment.webViewClient)
            setWebChromeClient(this@WebViewCustomFragment.webChromeClient)
            // Only a logged-in session merges the view model's headers over the client-tag and
            // refresh-token ones.
            if (viewModel.isLogin()) {
                this@WebViewCustomFragment.webViewClient.addHeaders(viewModel.getHeaders())
            }
        }
        // The bridge keeps its own copy of the string. That is why the callback updates both
        // fields: reassigning currentLocation alone would not reach the bridge.
        val javascriptInterface = MyWebViewClient.PatientPortalJavascriptInterface(requireContext(), currentLocation)
        requestLocation(requireContext()) {
            if (it != null) {
                currentLocation = "${it.latitude},${it.longitude}"
                javascriptInterface.currentlocation = currentLocation
            }
        }
        // Registered before loadUrl, so the first page can call it as PatientPortalApps.
        binding.webview.addJavascriptInterface(
            javascriptInterface,
            "PatientPortalApps"
        )
        binding.webview.loadUrl(navArgs.customUrl ?: defaultUrl, webViewClient.extraHeaders)
        binding.webview.setOnKeyListener(KeyEventDispatcher(this, 1))
        binding.icLeftArrow.setOnClickListener(MultiActionClickListener(this, 15))
        binding.icClose.setOnClickListener(PinClickDispatcher(this, 16))
        binding.tvTitle.text = navArgs.title
    }

}

/*
 * Routes a WebView's navigation. While a page loads it shows a progress bar. Payment-result,
 * sign-in and doctor-profile URLs become NavController moves, phone, mail, chat and map links go
 * to other apps, and extra headers are attached only to same-host loads. The headers start with a
 * client tag and the refresh token, and addHeaders can merge more before loading.
 * FileChooserChromeClient, an inner class, shares the progress bar and the host helper, and sends
 * file picks through a launcher registered on the fragment, with filePathCallback as the one
 * pending request. PatientPortalJavascriptInterface is a separate nested class whose methods page
 * script can call.
 */
package com.galvinia.patientportal.features.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.galvinia.patientportal.AppNavigationActions
import app.binding.FragmentWebviewBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartForResultContract
import app.ext.DateFormatUtils
import session.SessionStore
import java.net.MalformedURLException
import java.net.URL

/**
 * Must be constructed while the fragment can still register activity results, because
 * fileChooserLauncher is registered during construction and AndroidX throws if that happens after
 * the fragment is started. A null binding only skips hiding the back arrow.
 */
class MyWebViewClient constructor(
    fragment: Fragment,
    private val context: Context,
    private val progressBar: ProgressBar,
    refreshToken: String,
    private val navController: NavController,
    private val appSessionCache: SessionStore,
    private val binding: FragmentWebviewBinding?
) :
    WebViewClient() {
    /**
     * Sent with the first load and with later same-host loads. It is public and mutable, so the
     * fragment passes it to loadUrl and addHeaders merges into it, a later value replacing an
     * earlier one for the same key.
     */
    val extraHeaders = HashMap<String, String>()
    /**
     * Return target when an auth URL is hit without an access token. It stays null until a
     * matching page is seen, and orEmpty turns that null into an empty string when navigating.
     */
    private var lastDoctorScheduleUrl: String? = null

    init {
        extraHeaders.put("x-cid", "app-android")
        extraHeaders.put("x-ref", refreshToken)
    }

    // Host of the URL without a leading "www."; empty when the URL is malformed
    private fun getHostWithWww(urlString: String): String {
        var host: String = ""
        host = try {
            URL(urlString).host
        } catch (e: MalformedURLException) {
            ""
        }
        return host.removePrefix("www.")
    }

    /**
     * Holds the page's file-input callback from onShowFileChooser until the launcher result
     * arrives. It is reset to null once answered so that it is not reached a second time.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    private val fileChooserLauncher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        StartForResultContract()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val results = WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
            filePathCallback?.onReceiveValue(results)
        } else {
            filePathCallback?.onReceiveValue(null)
        }
        filePathCallback = null
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        url?.let {
            // Records schedule URLs only outside auth and patient pages, so the stored value keeps
            // the last schedule page seen outside those areas.
            if (it.contains("jadwal-dokter") && !(it.contains("auth") || it.contains("patient"))) {
                lastDoctorScheduleUrl = it
            }
            // Once a URL containing success_reg is reached, the back arrow is hidden.
            if (it.contains("success_reg")) {
                binding?.let { b -> b.icLeftArrow.visibility = View.GONE }
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        progressBar.visibility = View.GONE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Hidden again in onPageFinished, and FileChooserChromeClient sets its progress value in
        // between.
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Returning true stops the WebView's own load and false lets it go on. Only the two epayment
     * branches reach the final return true, and the link branches below return true after trying
     * an external app.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val webviewUrl = request?.url.toString()
        print("webviewUrl: $webviewUrl")
        // The id is the text between "epayment/" and "/success"; for example
        // ".../epayment/42/success" gives 42. The flag pair true,false marks success, and the
        // failed branch passes false,true.
        if (webviewUrl.contains("epayment") && webviewUrl.contains("success")) {
            navController.navigate(
                AppNavigationActions.actionWithFlags(
                    webviewUrl.substringAfter("epayment/", webviewUrl).substringBefore("/success").toInt(),
                    true,
                    false
                )
            )
        } else if (webviewUrl.contains("epayment") && webviewUrl.contains("failed")) {
            navController.navigate(
                AppNavigationActions.actionWithFlags(
                    webviewUrl.substringAfter("epayment/", webviewUrl).substringBefore("/failed").toInt(),
                    false,
                    true
                )
            )
        } else {
            // The thank-you and failed-payment checks are separate ifs that do not return, so
            // after navigating the code still runs the checks below. Everything after "thank-you/"
            // is passed on, or the whole URL if that marker is absent.
            if (webviewUrl.contains("thank-you") )    {
                navController.navigate(
                    AppNavigationActions.actionWithStringFlags(
                        webviewUrl.substringAfter("thank-you/", webviewUrl),
                        true, false
                    )
                )
            }
            if (webviewUrl.contains("failed-payment") )    {
                navController.navigate(
                    AppNavigationActions.actionWithStringFlags(
                        webviewUrl.substringAfter("failed-payment/", webviewUrl),
                        false, true
                    )
                )
            }
            // Same tracking as in doUpdateVisitedHistory, but without the patient exclusion.
            if (webviewUrl.contains("jadwal-dokter") && !webviewUrl.contains("auth")) {
                lastDoctorScheduleUrl = webviewUrl
            }
            // An auth URL with no access token sends the user to the doctor screen with the last
            // schedule page. With a token nothing happens here and the method returns false.
            if (webviewUrl.contains("auth")) {
                if (appSessionCache.getAccessToken().isEmpty()) {
                    navController.navigate(
                        AppNavigationActions.actionToDoctor(
                            lastDoctorScheduleUrl.orEmpty()
                        )
                    )
                }
            } else {
                if (webviewUrl.contains("cari-dokter")) {
                    // Only the first component of the parse result is kept. Its first element is
                    // the doctor id, and navigation needs more than three elements.
                    val (params) = DateFormatUtils.parseUrlQuery(webviewUrl)
                    val drId = params.first()
                    if (params.size > 3) navController.navigate(AppNavigationActions.actionToDoctorProfile(drId))
                }
                if (webviewUrl.contains("intent://")) {
                    // Flag 1 is Intent.URI_INTENT_SCHEME. Clearing the component and selector and
                    // adding BROWSABLE means the link can only reach activities that accept
                    // browsable intents, not a named one. NEW_TASK is needed because the context
                    // need not be an Activity.
                    val intent = Intent.parseUri(webviewUrl, 1)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        context.startActivity(intent)
                    } catch (e: android.content.ActivityNotFoundException) {
                        Log.d("MyWebViewClient", "No activity for intent link")
                    }
                    return true
                } else if (webviewUrl.startsWith("tel:") || webviewUrl.contains("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(webviewUrl));
                    try {
                        context.startActivity(intent);
                    } catch (e: android.content.ActivityNotFoundException) {
                        Log.d("MyWebViewClient", "No activity for dial link")
                    }
                    return true
                } else if (webviewUrl.startsWith("mailto:") || getHostWithWww(webviewUrl) == "wa.me" || getHostWithWww(webviewUrl) == "api.whatsapp.com" || getHostWithWww(webviewUrl) == "g.page" || getHostWithWww(webviewUrl) == "maps.google.com" || webviewUrl.startsWith(
                        "whatsapp://" ) ){
                    val intent = Intent(Intent.ACTION_VIEW);
                    intent.data = Uri.parse(webviewUrl);
                    try {
                        context.startActivity(intent);
                    } catch (e: android.content.ActivityNotFoundException) {
                        Log.d("MyWebViewClient", "No activity for app link")
                    }
                    return true
                } else if (webviewUrl.contains("google") && webviewUrl.contains("embed") && webviewUrl.contains("map")) {
                    // The map URL is wrapped in an iframe page. htmlEncode escapes quotes and
                    // angle brackets, so the URL cannot end the src attribute early.
                    view?.loadData(
                        """<html><body><iframe frameborder='0' style='border:0;width: 100%;height:100%' src='${TextUtils.htmlEncode(webviewUrl)}' allowfullscreen=''></iframe></body></html>""",
                        "text/html; charset=UTF-8", null
                    )
                } else {
                    // The extra headers carry the refresh token and go only to a URL whose host
                    // matches the page being shown. Moving to any other host loads it without
                    // them.
                    if (getHostWithWww(view?.url.orEmpty()) == getHostWithWww(webviewUrl)) {
                        view?.loadUrl(webviewUrl, extraHeaders)
                    } else {
                        view?.loadUrl(webviewUrl)
                    }
                }
            }
            return false
        }
        return true
    }

    fun addHeaders(map: HashMap<String, String>) {
        // Affects only loads made after the call.
        extraHeaders.putAll(map)
    }

    /** [startUrl]: the page that the screen opened; only its site may use the camera or microphone. */
    inner class FileChooserChromeClient(private val startUrl: String) : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Feeds WebView's 0 to 100 progress into the same bar that onPageStarted shows.
            progressBar.progress = newProgress
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            if (request == null) return
            if (getHostWithWww(request.origin.toString()) == getHostWithWww(startUrl)) request.grant(request.resources) else request.deny()
        }

        override fun onShowFileChooser(
            view: WebView?,
            callback: ValueCallback<Array<Uri>>?,
            params: FileChooserParams?
        ): Boolean {
            // An earlier request that is still pending is answered with null first, so that file
            // input is not left waiting before the new callback takes its place.
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null

            filePathCallback = callback
            val intent = params!!.createIntent()

            // True tells WebView that the launcher will answer later. If no app can pick files,
            // the callback is dropped, a toast is shown and false is returned.
            return try {

                fileChooserLauncher.launch(intent)
                true
            } catch (e: android.content.ActivityNotFoundException) {
                filePathCallback = null
                Toast.makeText(context, "Tidak bisa membuka folder", Toast.LENGTH_LONG).show()
                false
            }
        }

    }

    class PatientPortalJavascriptInterface(
        private val mContext: Context,
        @Volatile var currentlocation: String
    ) {
        private val LOG = "JS_INTERFACE_LOG"

        @JavascriptInterface
        fun getAndroidVersion(): String {
            // Gives the SDK level followed by the release name in parentheses.
            return "${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})"
        }

        @JavascriptInterface
        fun getCurrentLocation(): String {
            Log.d(LOG, "Current Location $currentlocation")
            return currentlocation
        }

        @JavascriptInterface
        fun isAccessFromWebview(): Boolean {
            Log.d(LOG, "This is accessed from webview")
            return true
        }
    }
}

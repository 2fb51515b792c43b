/*
 * Holds the two optional navigation arguments for the web view screen and reads them from a
 * Bundle. A missing key gives null, so the fragment falls back to its default URL and shows no
 * title.
 */
package com.galvinia.patientportal.features.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewCustomFragmentArgs(
        val customUrl: String? = null,
        val title: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewCustomFragmentArgs {
            bundle.classLoader = WebViewCustomFragmentArgs::class.java.classLoader
            // A key that is present but holds a null value also yields null.
            return WebViewCustomFragmentArgs(
                    customUrl = if (bundle.containsKey("custom_url")) {
                        bundle.getString("custom_url")
                    } else null,
                    title = if (bundle.containsKey("title")) {
                        bundle.getString("title")
                    } else null
            )
        }
    }

}

/*
 * Navigation directions to the custom webview screen with an optional URL and title, both stored
 * even when null.
 */
package com.galvinia.patientportal

import android.os.Bundle
import androidx.navigation.NavDirections

data class WebViewCustomAction(
        val customUrl: String? = null,
        val title: String? = null
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_webViewCustomFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        // The key is custom_url, not the property name customUrl, so the receiver must read that
        // exact key.
        result.putString("custom_url", customUrl)
        result.putString("title", title)
        return result
    }

    override fun toString(): String =
            "ActionGlobalWebViewCustomFragment(customUrl=$customUrl, title=$title)"
}

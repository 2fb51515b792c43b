/*
 * Navigation request for the custom web view screen, carrying an optional URL and title under the
 * "custom_url" and "title" keys. Both may be null, and equality and hashing use both values.
 */
package com.galvinia.patientportal

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionGlobalWebViewCustomFragment(
    private val customUrl: String?,
    private val title: String?
) : NavDirections {
    constructor() : this(null, null)

    override val actionId: Int = R.id.action_global_webViewCustomFragment

    override val arguments: Bundle
        get() = Bundle().also {
            it.putString("custom_url", customUrl)
            it.putString("title", title)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalWebViewCustomFragment) return false
        if (customUrl != other.customUrl) return false
        if (title != other.title) return false
        return true
    }

    /**
     * Null parts count as 0, so customUrl null and title null give 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = customUrl?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionGlobalWebViewCustomFragment(customUrl=$customUrl, title=$title)"
}

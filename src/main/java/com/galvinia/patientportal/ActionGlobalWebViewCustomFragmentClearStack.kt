/*
 * Carries the same arguments under the same keys as ActionGlobalWebViewCustomFragment, but with
 * the action_global_webViewCustomFragmentClearStack id. The navigation graph entry for that id,
 * not this class, governs how the move is made.
 */
package com.galvinia.patientportal

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionGlobalWebViewCustomFragmentClearStack(
    private val customUrl: String?,
    private val title: String?
) : NavDirections {
    constructor() : this(null, null)

    override val actionId: Int = R.id.action_global_webViewCustomFragmentClearStack

    override val arguments: Bundle
        get() = Bundle().also {
            it.putString("custom_url", customUrl)
            it.putString("title", title)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of this type check, an instance never equals an
        // ActionGlobalWebViewCustomFragment, even with an identical URL and title.
        if (other !is ActionGlobalWebViewCustomFragmentClearStack) return false
        if (customUrl != other.customUrl) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = customUrl?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionGlobalWebViewCustomFragmentClearStack(customUrl=$customUrl, title=$title)"
}

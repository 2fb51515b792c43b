/*
 * Describes a navigation action from the booking screen to the custom web view screen. It passes
 * an optional URL and title as bundle arguments.
 */
package com.galvinia.patientportal.features.booking

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

internal data class ActionBookingFragmentToWebViewFragmentCustom(
    val customUrl: String? = null,
    val title: String? = null
) : NavDirections {
    override val actionId: Int get() = R.id.action_bookingFragment_to_webViewFragmentCustom

    override val arguments: Bundle get() = Bundle().apply {
        putString("custom_url", customUrl)
        putString("title", title)
    }
}

package com.galvinia.patientportal.features.booking

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

private data class ActionBookingFragmentToWebViewFragmentCustom(
    val customUrl: String? = null,
    val title: String? = null
) : NavDirections {
    override fun getActionId(): Int = R.id.action_bookingFragment_to_webViewFragmentCustom

    /**
     * Keys must match the argument names this destination declares in the navigation graph; null
     * values are stored as null strings.
     */
    override fun getArguments(): Bundle = Bundle().apply {
        putString("custom_url", customUrl)
        putString("title", title)
    }
}

package com.galvinia.patientportal.utils.deeplink

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

/**
 * Opens the screen an incoming link or notification asks for (the intent's "url" or "type"
 * extras, or its data URI), navigating with [NavController] and showing sheets on the
 * [FragmentManager].
 */
interface DeepLinkHandler {
    suspend fun handleDeeplink(
        intent: Intent,
        navController: NavController,
        fragmentManager: FragmentManager,
    )
}

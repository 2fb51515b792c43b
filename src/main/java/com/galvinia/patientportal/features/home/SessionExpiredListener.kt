package com.galvinia.patientportal.features.home

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R

/**
 * The confirm button of the session-expired dialog on home: the ended session is cleared and home
 * is shown again, as a guest.
 */
internal class SessionExpiredListener(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.clearSession()
        fragment.findNavController().navigate(R.id.action_global_homeFragment)
    }
}

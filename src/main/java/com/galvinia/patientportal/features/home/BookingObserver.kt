package com.galvinia.patientportal.features.home

import androidx.lifecycle.Observer

/**
 * Home's watch on the shared booking status: once the session has expired ("EXPIRED"), the
 * appointments shown for the ended session are dropped by reloading home as a guest.
 */
internal class BookingObserver(private val fragment: HomeFragment) : Observer<String> {
    override fun onChanged(value: String) {
        if (value == "EXPIRED" && fragment.isAdded) fragment.viewModel.clearSession()
    }
}

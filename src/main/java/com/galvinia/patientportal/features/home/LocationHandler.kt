package com.galvinia.patientportal.features.home

import android.location.Location

/**
 * Passes the current location, if known, to the view model.
 */
internal class LocationHandler(private val fragment: HomeFragment) : Function1<Location?, Unit> {
    override fun invoke(it: Location?) {
        // With no location, both coordinates are null and appointments still load.
        fragment.viewModel.getTodayAppointment(
            latitude = it?.latitude,
            longitude = it?.longitude,
        )
    }
}

package com.galvinia.patientportal.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices

/**
 * Request the last known location.
 * @param onLocationReceived Callback that will be called with the location, or with null when the
 * fine location permission is missing or the request fails.
 */
@SuppressLint("MissingPermission")
fun requestLocation(context: Context, onLocationReceived: (Location?) -> Unit) {
    val client = LocationServices.getFusedLocationProviderClient(context)

    // Only fine location is checked; with coarse alone the callback gets null at once.
    if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        onLocationReceived(null)
        return
    }

    // lastLocation can itself be null when no fix is cached; that null is passed on.
    client.lastLocation
        .addOnSuccessListener { location: Location? -> onLocationReceived(location) }
        .addOnFailureListener { onLocationReceived(null) }
}

package com.galvinia.patientportal.start

import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's part for location: Play services' fused location never answers under Robolectric,
 * so the phone's last known location is given here, as the framework would give it (null, "no fix
 * cached", until a test puts the phone somewhere). Installed for every test by
 * robolectric.properties, so all tests share one sandbox (and one server replacement).
 */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        var location: Location? = null

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                when (method.name) {
                    "getLastLocation" -> Tasks.forResult(location)
                    else -> throw UnsupportedOperationException("fused location: ${method.name}")
                }
            } as FusedLocationProviderClient
    }
}

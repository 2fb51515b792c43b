/*
 * Applies a geocode result from the view model to the select-address screen. The first match fills
 * the search box and the address label, and becomes the fragment's stored coordinates. It is then
 * shown as the only marker on the map, and the camera animates to it.
 */
package com.galvinia.patientportal.features.transaction.selectAddress

import android.widget.Toast
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseGeocode
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.flow.FlowCollector

internal class GeocodeEmitter(private val fragment: SelectAddressFragment) : FlowCollector<ResponseGeocode?> {
    override suspend fun emit(value: ResponseGeocode?) {
        with(fragment) {
            // A null result or a null list does nothing. Because let is inline, the return below
            // exits emit itself, so an empty list only shows a short toast.
            value?.geocode?.let { geocode ->
                if (geocode.isEmpty()){
                    Toast.makeText(requireContext(), "Alamat tidak ditemukan, mohon periksa kembali keyword yang anda masukkan.", Toast.LENGTH_SHORT).show()
                    return
                }
                // Passing false sets the text without submitting it, so the search listener does
                // not start a new lookup by name.
                binding.search.setQuery(geocode[0]?.formattedAddress, false)

                binding.tvAddress.text = geocode[0]?.formattedAddress

                // Missing coordinates fall back to 0.0, the value the fragment treats as no
                // location.
                with(
                    LatLng(
                        geocode[0]?.geometry?.location?.lat ?: 0.0,
                        geocode[0]?.geometry?.location?.lng ?: 0.0
                    )
                ) {
                    fragment.latitude = latitude
                    fragment.longitude = longitude
                    // Clearing first keeps a single marker on the map. googleMap must already have
                    // been set by the map-ready callback.
                    googleMap.clear()
                    googleMap.addMarker(
                        MarkerOptions().apply {
                            position(this@with)
                            icon(
                                com.galvinia.patientportal.features.transaction.confirmAddress.MarkerIconV21Api.bitmapDescriptorFromVector(
                                    androidx.core.content.ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_placemarker
                                    )
                                )
                            )
                        }
                    )
                    // When the camera stops, the fragment's idle listener requests the address of
                    // the new centre.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLng(this))
                }
            }
        }
    }
}

/*
 * Puts a response's data into the fragment's etKabupatenValue dropdown through a new
 * AddressDropdownAdapter.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import app.adapter.AddressDropdownAdapter
import com.galvinia.patientportal.data.entity.response.AlamatResponse

internal class CityAdapterUpdater(
    private val fragment: AlamatDialogFragment
) {
    suspend operator fun invoke(response: AlamatResponse?) {
        val ctx = fragment.requireContext()
        // A null response or null data skips this step and leaves the previous adapter in place.
        response?.data?.let { data ->
            val adapter = AddressDropdownAdapter(ctx, data)
            fragment.binding.etKabupatenValue.setAdapter(adapter)
        }
    }
}

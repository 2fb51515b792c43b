/*
 * Fills the kelurahan dropdown from an address response's data list and replaces its adapter
 * whenever a response with data arrives.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import app.adapter.AddressDropdownAdapter
import com.galvinia.patientportal.data.entity.response.AlamatResponse

internal class CollectKelurahanSuspendLambda(private val fragment: AlamatDialogFragment) {
    suspend fun invoke(it: AlamatResponse?) {
        val context = fragment.requireContext()
        it?.let {
            // If the response or its data is null, the dropdown keeps its previous entries.
            val listData = it.data ?: return
            val adapter = AddressDropdownAdapter(context, listData)
            fragment.binding.etKelurahanValue.setAdapter(adapter)
            return
        }
    }
}

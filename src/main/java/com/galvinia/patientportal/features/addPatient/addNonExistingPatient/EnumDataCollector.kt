/*
 * Fills the four dropdowns of the fragment's binding with option lists from a LengkapiData
 * response. It is called as a function, and each field gets a new StringDropdownAdapter built on
 * the fragment's context.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import app.adapter.StringDropdownAdapter
import com.galvinia.patientportal.data.entity.response.LengkapiDataLainResponse

internal class EnumDataCollector(
    private val fragment: LengkapiDataDialogFragment
) {
    /**
     * A null response, or a null list inside it, gives that dropdown an empty adapter instead of
     * failing.
     */
    suspend operator fun invoke(value: LengkapiDataLainResponse.LengkapiData?) {
        // The binding and requireContext are read from the fragment on each call, and
        // requireContext throws if the fragment is not attached, so this must run while the dialog
        // is attached.
        val binding = fragment.binding
        binding.apply {
            etPerkawinanValue.setAdapter(
                StringDropdownAdapter(
                    fragment.requireContext(),
                    value?.maritalStatus ?: emptyList()
                )
            )

            etAgamaValue.setAdapter(
                StringDropdownAdapter(
                    fragment.requireContext(),
                    value?.religions ?: emptyList()
                )
            )

            etPendidikanValue.setAdapter(
                StringDropdownAdapter(
                    fragment.requireContext(),
                    value?.educations ?: emptyList()
                )
            )

            etPekerjaanValue.setAdapter(
                StringDropdownAdapter(
                    fragment.requireContext(),
                    value?.professionals ?: emptyList()
                )
            )
        }
    }
}

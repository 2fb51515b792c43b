/*
 * Navigates from PinFragment along its kunjungan action when given a non-empty string; an empty
 * string is ignored.
 */
package com.galvinia.patientportal.features.kunjungan

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R

class PinInputHandler(private val fragment: PinFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        if(p1.length > 0) fragment.findNavController().navigate(R.id.action_pinFragment_to_kunjunganFragment)

    }
}

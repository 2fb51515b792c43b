/*
 * Turns a tap on a doctor suggestion into navigation to that doctor's profile, keyed by the
 * doctor's slug.
 */
package com.galvinia.patientportal.features.booking.doctorList.searchFilter

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.DoctorProfileAction
import com.galvinia.patientportal.data.entity.response.DoctorSearchSuggestionResponse

internal class DoctorClickHandler(val fragment: DoctorSearchFragment) : (DoctorSearchSuggestionResponse.Doctor) -> Unit {
    override fun invoke(doctorData: DoctorSearchSuggestionResponse.Doctor) {
        // The profile action's second argument is always false here.
        fragment.findNavController().navigate(DoctorProfileAction(
            doctorData.slug.toString(),
            false
        ))
    }
}

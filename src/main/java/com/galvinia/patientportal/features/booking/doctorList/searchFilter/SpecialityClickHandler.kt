/*
 * Handles a tap on a speciality suggestion by passing its name to the listener from the screen's
 * arguments, when there is one, and then leaving the search screen.
 */
package com.galvinia.patientportal.features.booking.doctorList.searchFilter

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.data.entity.response.DoctorSearchSuggestionResponse

internal class SpecialityClickHandler(val fragment: DoctorSearchFragment) : (DoctorSearchSuggestionResponse.Speciality?) -> Unit {
    override fun invoke(specialityData: DoctorSearchSuggestionResponse.Speciality?) {
        fragment.args.listener?.onSearch(specialityData?.name.toString())
        fragment.findNavController().popBackStack()
    }
}

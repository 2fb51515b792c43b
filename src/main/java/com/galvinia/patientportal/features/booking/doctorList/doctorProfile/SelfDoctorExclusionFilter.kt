/*
 * Returns true for the doctor whose slug equals the view model's doctorId, so removeIf drops the
 * doctor whose profile is shown.
 */
package com.galvinia.patientportal.features.booking.doctorList.doctorProfile

import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse

internal class SelfDoctorExclusionFilter(
    private val fragment: DoctorProfileFragment
) : Function1<DoctorListBookingResponse.DoctorData, Boolean> {
    override fun invoke(doctorData: DoctorListBookingResponse.DoctorData): Boolean {
        return doctorData.slug == fragment.viewModel.doctorId
    }
}

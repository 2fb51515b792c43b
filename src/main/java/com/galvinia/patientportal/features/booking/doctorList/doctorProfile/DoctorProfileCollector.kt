/*
 * For a non-null profile, reveals the content and records the first weekly schedule's specialityId
 * as the specialty. It then binds the profile and loads the doctor list; a null profile is
 * ignored.
 */
package com.galvinia.patientportal.features.booking.doctorList.doctorProfile

import com.galvinia.patientportal.data.entity.response.DoctorProfileResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DoctorProfileCollector(
    private val fragment: DoctorProfileFragment
) : FlowCollector<DoctorProfileResponse?> {
    override suspend fun emit(response: DoctorProfileResponse?) {
        if (response != null) {
            fragment.containerSkeleton?.showOriginal()
            fragment.setContentVisible(true)
            val specialtyName = response.profileData?.weekSchedules?.firstOrNull()?.specialityId
            // This is set before loadDoctors because scroll paging waits until specialty is
            // non-null.
            fragment.viewModel.specialty = specialtyName
            fragment.bindDoctorProfile(response)
            fragment.viewModel.loadDoctors()
        }
    }
}

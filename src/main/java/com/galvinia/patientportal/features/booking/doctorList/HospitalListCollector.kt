/*
 * Collects the hospital list flow, hands the hospitals to the doctor list adapter and then
 * requests the doctor list.
 */
package com.galvinia.patientportal.features.booking.doctorList

import com.galvinia.patientportal.data.entity.response.HospitalListResponse
import kotlinx.coroutines.flow.FlowCollector

internal class HospitalListCollector<T>(
    private val fragment: DoctorListBookingFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each value is cast to HospitalListResponse. A null response or null data returns early,
        // so no doctor fetch is triggered.
        val hospitalList = value as HospitalListResponse?
        if (hospitalList == null) return
        val data = hospitalList.data
        if (data == null) return
        // The adapter receives a new ArrayList copy of the data.
        fragment.adapterDoctorList.updateHospitals(ArrayList(data))
        fragment.viewModel.getDoctorList()
    }
}

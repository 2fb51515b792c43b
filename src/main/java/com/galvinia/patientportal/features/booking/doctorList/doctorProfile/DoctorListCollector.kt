package com.galvinia.patientportal.features.booking.doctorList.doctorProfile

import android.view.View
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DoctorListCollector(
    private val fragment: DoctorProfileFragment
) : FlowCollector<MutableList<DoctorListBookingResponse.DoctorData>?> {
    /**
     * Null emissions are ignored, so the previously shown list stays.
     */
    override suspend fun emit(list: MutableList<DoctorListBookingResponse.DoctorData>?) {
        if (list != null) {
            fragment.showNoInternet2()
            // The adapter is attached once, on the first non-null list.
            if (fragment.binding.rvDoctorList.adapter == null) {
                fragment.binding.rvDoctorList.adapter = fragment.adapterDoctorList
            }
            // Visibility here uses the size before exclusion. The section-level hide below uses
            // the size after it.
            fragment.binding.rvDoctorList.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            fragment.skeletonDokterLainnya.showOriginal()
            // Leave out the doctor whose profile is being shown
            list.removeIf(FunctionPredicate(SelfDoctorExclusionFilter(fragment)))
            if (list.isEmpty()) {
                fragment.binding.tvTitleRekomendasiDokter.visibility = View.GONE
                fragment.binding.containerDokterLainnya.visibility = View.GONE
            }
            fragment.adapterDoctorList.submitList(list)
        }
    }
}

/*
 * Fills the today-appointment list from each emitted response, building a fresh adapter with the
 * click handler and the view model's check-in hospital lists, or hides the list when the response
 * or its data is null.
 */
package com.galvinia.patientportal.features.home

import android.view.View
import com.galvinia.patientportal.data.entity.response.ResponseAppointment
import com.galvinia.patientportal.features.home.adapter.AppointmentAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows today's appointments and hides the list when there are none.
 */
internal class TodayAppointmentCollector(private val fragment: HomeFragment) :
    FlowCollector<ResponseAppointment?> {
    override suspend fun emit(value: ResponseAppointment?) {
        // records is a flag: it is true only when data was present and the list was filled, and
        // false when the value or its data is null.
        val records = value?.data?.let { records ->
            fragment.binding.rvTodayAppointment.visibility = View.VISIBLE
            val isCheckInHospitalList = fragment.viewModel.checkInConfig.value?.staticData?.isCanSelfCheckInHospitalList
            val isShowButtonHospitalList = fragment.viewModel.checkInConfig.value?.staticData?.isShowButtonHospitalList
            // Null entries are dropped from both hospital lists and from the submitted
            // appointments.
            fragment.appointmentAdapter = AppointmentAdapter(AppointmentClickHandler(fragment), isCheckInHospitalList?.filterNotNull(), isShowButtonHospitalList?.filterNotNull())
            fragment.binding.rvTodayAppointment.adapter = fragment.appointmentAdapter
            fragment.appointmentAdapter?.submitList(records.filterNotNull())
            true
        } ?: false
        if (!records) {
            fragment.binding.rvTodayAppointment.visibility = View.GONE
        }
    }
}

/*
 * Swaps in a new list of time slots when one arrives. It drops the adapter's selection, empties
 * the list, clears the shared selected time and then submits the new schedules.
 */
package com.galvinia.patientportal.features.appointment.detailAppointment

import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.data.entity.response.ResponseWeekScheduleDetail
import com.galvinia.patientportal.model.DoctorSchedule
import kotlinx.coroutines.flow.FlowCollector

class DoctorScheduleFlowCollector(private val fragment: DetailAppointmentFragment) : FlowCollector<List<DoctorSchedule>> {
    override suspend fun emit(value: List<DoctorSchedule>) {


        fragment.doctorScheduleTimeAdapter.setSelectedPosition(RecyclerView.NO_POSITION)

        // Emptying the list first makes the new slots replace the previous rows rather than be
        // compared with them.
        fragment.doctorScheduleTimeAdapter.submitList(null)

        // An empty string clears the shared time, so a slot picked from the old schedule does not
        // carry over.
        fragment.sharedViewModel.selectTime("")

        fragment.doctorScheduleTimeAdapter.submitList(value)
    }

}

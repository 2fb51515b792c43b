/*
 * Reacts to spinner selections on the doctor profile. On a pick, it fills the day adapter with the
 * chosen schedule grouped by day and recolours the spinner's first child. It also writes the
 * call-info text using the phone number of the hospital that matches the selection. Whether there
 * is a single schedule is judged from the response, but the schedule itself is looked up by
 * position in the schedules list passed in. So position must be a valid index into that list.
 */
package com.galvinia.patientportal.features.booking.doctorList.doctorProfile

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.FragmentDoctorProfileBinding
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse
import com.galvinia.patientportal.features.booking.doctorList.adapter.ScheduleDayAdapter

class WeekScheduleSelectionListener(
    private val response: com.galvinia.patientportal.data.entity.response.DoctorProfileResponse,
    private val fragment: DoctorProfileFragment,
    private val schedules: List<DoctorListBookingResponse.WeekSchedule>,
    private val adapter: ScheduleDayAdapter,
    private val binding: FragmentDoctorProfileBinding
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // If profileData or weekSchedules is null, the size comparison is false, and the full
        // update branch runs.
        val isSingleSchedule =
            response.profileData?.weekSchedules?.size == 1
        if (isSingleSchedule) {
            // With a single schedule the selection stays greyed out
            (parent?.getChildAt(0) as TextView?)
                ?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey_tint))
        } else {
            // A position outside schedules throws IndexOutOfBoundsException.
            val weekSchedule = schedules[position]
            // groupBy yields a map from day to that day's entries, or null when weekSchedule is
            // null. toScheduleList comes from the fragment's scope through with.
            adapter.submitList(with(fragment) { weekSchedule.weekSchedule?.groupBy { it.day }.toScheduleList() })
            (parent?.getChildAt(0) as TextView?)
                ?.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.charcoal_grey
                    )
                )
            // The phone comes from the first hospital whose name equals the selected item's
            // hospitalName. With no match or a null hospitalList, null is passed to the string
            // format. A selected item that is not a WeekSchedule makes the cast throw.
            binding.tvAppointmentCallInfo.text = fragment.getString(
                R.string.call_appointment_content,
                fragment.hospitalList?.firstOrNull { it.hospitalName == (binding.spinner.selectedItem as DoctorListBookingResponse.WeekSchedule).hospitalName }?.hospitalPhone
            )
        }
    }

    /**
     * Clearing the selection leaves the list, colours and call info as they were.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}

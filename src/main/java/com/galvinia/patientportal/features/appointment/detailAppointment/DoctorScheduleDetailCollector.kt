/*
 * Builds an AppointmentCalendar for each emitted list of week schedule details and starts it,
 * wiring it to the fragment's calendar views, month label, navigation buttons, scroll view, both
 * view models, the parent appointment fragment's arguments and the fragment's context. The
 * trailing lambda passed to the calendar opens a bottom sheet that warns about Sundays, and its
 * retry action does nothing.
 */
package com.galvinia.patientportal.features.appointment.detailAppointment

import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import com.galvinia.patientportal.data.entity.response.ResponseWeekScheduleDetail
import com.galvinia.patientportal.features.appointment.AppointmentCalendar
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every emission reads the fragment's binding and calls requireContext, so collection must only
 * run while the fragment's view exists and the fragment is attached.
 */
class DoctorScheduleDetailCollector(private val fragment: DetailAppointmentFragment) :FlowCollector<List<ResponseWeekScheduleDetail.ScheduleDetail>> {
    override suspend fun emit(value: List<ResponseWeekScheduleDetail.ScheduleDetail>) {


        // A new calendar is created on every emission, and this class keeps no reference to the
        // earlier ones.
        val calendar = AppointmentCalendar(
            value,
            fragment.binding.calendarView,
            fragment.binding.loadingCalendar,
            fragment.binding.tvMonth,
            fragment.binding.previous,
            fragment.binding.next,
            fragment.viewModel,
            fragment.sharedViewModel,
            fragment.binding.scrollView,
            fragment.binding.root,
            fragment.getAppointmentFragment().args.appointmentArguments,
            fragment.requireContext()
        ) {
            // Tampilkan dialog Bottom Sheet Base jika user klik Minggu
            BaseFailedBottomSheetDialog.Factory.create(
                title = fragment.getString(R.string.title_block_sunday),
                description = fragment.getString(R.string.desc_block_sunday),
                iconRes = R.drawable.ic_block_sunday,
                onRetry = {}
            ).show(fragment.childFragmentManager, "blockSunday")
        }

        // Setup runs once per emission, on the calendar just built.
        calendar.setupCalendar()
    }

}

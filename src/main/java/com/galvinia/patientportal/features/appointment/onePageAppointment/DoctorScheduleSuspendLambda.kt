/*
 * Builds an AppointmentCalendar from a doctor's week schedule and the fragment's calendar views,
 * then calls setupCalendar on it. The calendar also gets the view models, the root views and the
 * context. Its trailing lambda shows a failure bottom sheet with the Sunday-block texts and a
 * dismiss action that does nothing.
 */
package com.galvinia.patientportal.features.appointment.onePageAppointment

import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import com.galvinia.patientportal.data.entity.response.ResponseWeekScheduleDetail
import com.galvinia.patientportal.features.appointment.AppointmentCalendar

internal class DoctorScheduleSuspendLambda(
	private val fragment: OnePageAppointmentFragment
) : suspend (List<ResponseWeekScheduleDetail.ScheduleDetail>) -> Unit {
	override suspend operator fun invoke(schedules: List<ResponseWeekScheduleDetail.ScheduleDetail>) {
		// If the fragment reports no appointment arguments, or they are null, the schedules are
		// dropped and no calendar is built.
		fragment.takeIf { it.hasAppointmentArguments }?.appointmentArguments?.let {
			AppointmentCalendar(
				schedules,
				fragment.binding.calendarView,
				fragment.binding.loadingCalendar,
				fragment.binding.tvMonth,
				fragment.binding.previous,
				fragment.binding.next,
				fragment.detailViewModel,
				fragment.viewModel,
				fragment.binding.content,
				fragment.binding.root,
				it,
				fragment.requireContext()
			  ) {
				// Sundays cannot be booked
				BaseFailedBottomSheetDialog.Factory.create(
					title = fragment.getString(R.string.title_block_sunday),
					description = fragment.getString(R.string.desc_block_sunday),
					iconRes = R.drawable.ic_block_sunday
				) {

				}.show(fragment.childFragmentManager, "blockSunday")
			}.setupCalendar()
		}
	}
}

/*
 * Fills a read-only appointment summary screen from selections held in the activity-scoped
 * AppointmentViewModel, which other screens of the same activity share. All values are read once
 * in onViewCreated and never observed, so later changes to the selection are not shown until the
 * view is created again. Missing selections leave the matching text empty, apart from the
 * last-visit line, which is hidden.
 */
package com.galvinia.patientportal.features.appointment.summary

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import app.binding.AppointmentSummaryBinding
import com.galvinia.patientportal.features.appointment.AppointmentViewModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.galvinia.patientportal.viewmodel.EkaViewModel
import app.ext.load
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.format.DateTimeFormatter
import java.util.Locale

class AppointmentSummaryFragment : BaseFragment<EkaViewModel, AppointmentSummaryBinding>(
    R.layout.fragment_appointment_summary
) {

    override val binding: AppointmentSummaryBinding by FragmentViewBindingDelegate(
        AppointmentSummaryBinding::class.java,
        this
    )
    override val viewModel: EkaViewModel by viewModel()
    /**
     * Scoped to the activity, so it holds the patient, schedule, date, time and note picked on
     * earlier screens of the same flow.
     */
    private val appointmentViewModel: AppointmentViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.patientName.text = appointmentViewModel.selectedPatient.value?.name
        val lastVisit = appointmentViewModel.selectedPatient.value?.lastVisit
        // Only the location decides visibility, so a visit with a location but no date still
        // shows, with the date slot filled from null.
        binding.lastVisi.visibility = if (lastVisit?.location == null) View.GONE else View.VISIBLE
        binding.lastVisi.text = getString(R.string.format_last_visit, lastVisit?.location, lastVisit?.date)

        binding.doctorName.text = appointmentViewModel.selectedSchedule?.fullName
        binding.imageDoctor.load(
            url = appointmentViewModel.selectedSchedule?.avatar,
            errorDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_find_doctor)
        )

        binding.speciality.text = appointmentViewModel.selectedSchedule?.specialities?.firstOrNull()
        // When no date is selected the date view keeps whatever text the layout gave it.
        appointmentViewModel.selectedDate?.let { date ->
            val formatter = DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale("id", "ID"))
            binding.tvDate.text = date.format(formatter)
        }
        binding.tvTime.text = appointmentViewModel.selectedTime.value

        // Only the exact note "selfpaid" counts as self paid; any other note, including null,
        // shows the insurance label.
        val paymentMethod =
            if (appointmentViewModel.selectedNote.value == "selfpaid") R.string.self_paid else R.string.insurance
        binding.paymentMethod.text = getString(paymentMethod)

    }
}

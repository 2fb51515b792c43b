/*
 * Shows the confirmation screen after an appointment is booked. When the view is created it fills
 * each text view from the navigation argument and formats the birth date and the chosen date. It
 * wires two buttons to the patientAppointmentFragment and patientHomeFragment destinations and
 * logs an analytics event. It then passes a collector for the activity-scoped view model's
 * createResult flow to the base class, so the creation result is observed by the screen sharing
 * that view model.
 */
package com.galvinia.patientportal.features.appointment.successAppointment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.BaseViewModel
import app.binding.AppointmentSuccessBinding
import com.galvinia.patientportal.features.appointment.AppointmentViewModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import app.ext.reformatUtcToJakartaZoned
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuccessAppointmentFragment: BaseFragment<AppointmentViewModel, AppointmentSuccessBinding>(R.layout.fragment_appointment_success) {
    /**
     * Koin scopes this instance to the fragment, so it is a different AppointmentViewModel object
     * from sharedViewModel below, which lives as long as the activity.
     */
    override val viewModel: AppointmentViewModel by viewModel()
    override val binding: AppointmentSuccessBinding by FragmentViewBindingDelegate(AppointmentSuccessBinding::class.java, this)

    /**
     * Resolved lazily on first access from the fragment's arguments through
     * SuccessAppointmentFragmentArgs.fromBundle, which throws if the entry is absent or null.
     */
    val args by navArgs<SuccessAppointmentFragmentArgs>()
    private val analyticsTracker: AnalyticsLogger by inject()

    // Shared with the activity; holds the result of creating the appointment
    private val sharedViewModel: AppointmentViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            tvPatientProfileValue.text = args.arguments.patientName

            val patientDob = args.arguments.patientDob
            // The stored birth date string goes to reformatUtcToJakartaZoned with a pattern of
            // two-digit day, full month name and four-digit year.
            tvPatientDob.text = patientDob.reformatUtcToJakartaZoned("dd MMMM yyyy")

            tvDoctorNameValue.text = args.arguments.doctorName
            tvDoctorSpeciality.text = args.arguments.doctorSpeciality

            // The Indonesian locale makes the weekday and month names come out in Indonesian, in
            // the order weekday, two-digit day, month name, year.
            tvScheduleValue.text = args.arguments.selectedDate
                .format(DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale("id", "ID")))

            tvScheduleHour.text = args.arguments.selectedTime
            tvPaymentMethodValue.text = args.arguments.paymentMethod
            tvLocationValue.text = args.arguments.hospitalName

            btnAppointment.setOnClickListener {
                findNavController().navigate(R.id.patientAppointmentFragment)
            }

            btnToHomePage.setOnClickListener {
                findNavController().navigate(R.id.patientHomeFragment)
            }
            // This runs on every view creation, so a recreated view logs the event again.
            AnalyticsLogger.logEvent(analyticsTracker, "appointment_success")
        }
        // Hands the suspend collector to collectFlows from BaseFragment as a function reference.
        collectFlows(
            listOf(::collectCreateAppointment)
        )
    }

    /**
     * collect suspends until the flow completes, so this function does not return while
     * createResult is still active.
     */
    private suspend fun collectCreateAppointment() {
        // The booked time slot of the created appointment (AppointmentSlotCollector).
        sharedViewModel.createResult.collect(AppointmentSlotCollector<Any?>(this))
    }
}

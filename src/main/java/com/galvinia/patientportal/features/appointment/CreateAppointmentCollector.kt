/*
 * Collects the create-appointment result and, once it carries data, builds the success screen's
 * arguments from the fragment's view model, navigates there, and then clears the view model.
 */
package com.galvinia.patientportal.features.appointment

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import com.galvinia.patientportal.data.entity.response.ResponseCreateAppointment
import com.galvinia.patientportal.features.appointment.successAppointment.SuccessAppointmentArguments
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal class CreateAppointmentCollector<T>(
    private val fragment: AppointmentFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of another type throws ClassCastException here; a null response or a response
        // with null data returns without navigating.
        val resource: ResponseCreateAppointment? = value as ResponseCreateAppointment?
        if (resource?.data == null) return

        // Any other note, including null, is labelled as insurance.
        val paymentLabel = if (fragment.viewModel.selectedNote.value == "selfpaid") {
            fragment.getString(R.string.self_paid)
        } else {
            fragment.getString(R.string.insurance)
        }

        val nav: NavController = fragment.findNavController()
        val patient: PatientListResponse.PatientData? =
            fragment.viewModel.selectedPatient.value
        // Doctor fields prefer the selected schedule, then the loaded detail, then an empty
        // string; specialities ["A","B"] become "A,B". The hospital name falls back to the
        // navigation arguments, and the date falls back to today.
        val args: SuccessAppointmentArguments = SuccessAppointmentArguments(
            patient?.name ?: "",
            patient?.dateOfBirth ?: "",
            fragment.viewModel.selectedSchedule?.fullName
                ?: fragment.viewModel.detail.value
                    ?.doctor?.fullName ?: "",
            fragment.viewModel.selectedSchedule?.specialities?.joinToString(",")
                ?: fragment.viewModel.detail.value
                    ?.doctor?.specialityName ?: "",
            fragment.viewModel.selectedTime.value ?: "",
            paymentLabel,
            fragment.viewModel.detail.value?.hospital?.hospitalName ?: fragment.args.appointmentArguments.hospitalName,
            fragment.viewModel.selectedDate ?: LocalDate.now()
        )
        nav.navigate(ActionToAppointmentSuccessFragment(args))
        // Reset runs only after every value above has been read.
        fragment.viewModel.reset()
    }
}

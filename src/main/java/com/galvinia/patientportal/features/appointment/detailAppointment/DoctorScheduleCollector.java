package com.galvinia.patientportal.features.appointment.detailAppointment;

import android.widget.TextView;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.data.entity.response.ResponseDoctorWeekSchedule;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

final class DoctorScheduleCollector<T> implements FlowCollector {

    /**
     * Collector for doctor schedule data.
     */
    final DetailAppointmentFragment fragment;

    DoctorScheduleCollector(DetailAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ResponseDoctorWeekSchedule response = (ResponseDoctorWeekSchedule) value;
        // A null response or a null schedule skips every step below, leaving the date text and the
        // stored schedule unchanged.
        if (response != null) {
            ResponseDoctorWeekSchedule.DoctorWeekSchedule doctorSchedule = response.getDoctorWeekSchedule();
            if (doctorSchedule != null) {
                TextView tvDate = fragment.getBinding().tvDate;

                Object[] formatArgs = new Object[1];
                DetailAppointmentViewModel viewModel = fragment.getViewModel();
                List<String> days = doctorSchedule.getDay();

                // The day list is joined into one string and passed as the single format argument
                // of jadwal_praktek_text.
                formatArgs[0] = viewModel.joinNames(days);

                tvDate.setText(fragment.getString(R.string.jadwal_praktek_text, formatArgs));

                // Show the doctor in the parent's header, and store the schedule in the shared ViewModel
                fragment.getAppointmentFragment().bindDoctorSchedule(doctorSchedule);

                // Runs after the parent shows the schedule and before the selected date is copied
                // over from the parent's ViewModel.
                fragment.getSharedViewModel().setSelectedSchedule(doctorSchedule);

                // Sync selected date from parent to shared ViewModel
                viewModel.setSelectedDate(
                        fragment.getAppointmentFragment().getViewModel().getSelectedDate());
            }
        }

        return Unit.INSTANCE;
    }
}

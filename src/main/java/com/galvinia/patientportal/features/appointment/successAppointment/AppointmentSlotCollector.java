/*
 * Shows the booked time range of a newly created appointment on the success screen. Each
 * ResponseCreateAppointment from the flow is formatted as start, dash, end and inserted into the
 * format_time_wib string resource. A null response or null data leaves the text untouched.
 */
package com.galvinia.patientportal.features.appointment.successAppointment;

import android.widget.TextView;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.data.entity.response.ResponseCreateAppointment;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

final class AppointmentSlotCollector<T> implements FlowCollector {

    /**
     * Shows the booked time slot of the created appointment.
     */
    final SuccessAppointmentFragment fragment;

    AppointmentSlotCollector(SuccessAppointmentFragment successAppointmentFragment) {
        this.fragment = successAppointmentFragment;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        ResponseCreateAppointment response = (ResponseCreateAppointment) value;
        if (response != null) {
            ResponseCreateAppointment.Data body = response.getData();
            if (body != null) {
                TextView tvScheduleHour = fragment.getBinding().tvScheduleHour;
                Object[] formatArgs = new Object[1];
                StringBuilder builder = new StringBuilder();
                ResponseCreateAppointment.Data.TimeSlot slot = body.getTimeSlot();
                // StringBuilder.append writes the text "null" for a null value, so a missing time
                // slot yields "null - null" instead of an exception.
                StringBuilder withStart = builder.append(slot != null ? slot.getStartTime() : null).append(" - ");
                ResponseCreateAppointment.Data.TimeSlot endSlot = body.getTimeSlot();
                // Example: start 09:00 and end 10:00 give "09:00 - 10:00" as the single format
                // argument.
                formatArgs[0] = withStart.append(endSlot != null ? endSlot.getEndTime() : null).toString();
                tvScheduleHour.setText(fragment.getString(R.string.format_time_wib, formatArgs));
            }
        }

        return Unit.INSTANCE;
    }
}

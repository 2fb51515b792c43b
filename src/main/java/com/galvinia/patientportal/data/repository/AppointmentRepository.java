package com.galvinia.patientportal.data.repository;

import com.galvinia.patientportal.data.entity.request.RequestCheckinAppointment;
import kotlinx.coroutines.flow.Flow;

public interface AppointmentRepository {
    Flow checkinAppointment(RequestCheckinAppointment requestCheckinAppointment);

    Flow getAppointments();

    Flow getUpcomingAppointments();

    /**
     * Boxed Double lets callers pass null coordinates.
     */
    Flow checkInAtLocation(Double latitude, Double longitude);

    Flow getCurrentCheckin();

    Flow cancelAppointment(String appointmentId);

    Flow getAppointmentDetail(String appointmentId);
}

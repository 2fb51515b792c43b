package com.galvinia.patientportal.data.repository;

import com.galvinia.patientportal.data.entity.request.JanjiTemuCancelRequest;
import com.galvinia.patientportal.data.entity.request.RequestCreateAppointment;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public interface AppointmentRepository2 {

    final class DefaultImpls {
        // Each bit set in mask selects the default value for the matching argument.
        public static Object searchAppointments(AppointmentRepository2 repository, String search, String hospitalCode, String status, String orderBy, String doctorId, int page, int size, Continuation con, int mask) {
            // Example: mask 96 (32 | 64) keeps the caller's filters but uses page 1 and size 10.
            // Mask 12 (4 | 8) gives status "all" and orderBy "first_name". A clear bit passes the
            // argument through even when it is null.
            return repository.searchAppointments((mask & 1) != 0 ? null : search, (mask & 2) != 0 ? null : hospitalCode, (mask & 4) != 0 ? "all" : status, (mask & 8) != 0 ? "first_name" : orderBy, (mask & 16) != 0 ? null : doctorId, (mask & 32) != 0 ? 1 : page, (mask & 64) != 0 ? 10 : size);
        }
    }

    Flow createAppointment(RequestCreateAppointment request);

    /**
     * page and size are primitive ints, so the defaults in DefaultImpls are the only way to fall
     * back to 1 and 10.
     */
    Flow searchAppointments(String search, String hospitalCode, String status, String orderBy, String doctorId, int page, int size);

    Flow updateAppointmentStatus(String appointmentId, Integer status);

    Flow cancelAppointment(JanjiTemuCancelRequest request);

    Flow getAppointmentDetail(String appointmentId);

    Flow getAppointmentHistory(String patientId);

    Flow getAvailableSlots(String patientId, String timeSlot, String queueNumber, String scheduleNote);

    Flow getAppointmentTypes();

    Flow getAppointmentSummary(String appointmentId);

    Flow getAppointmentInstructions(String appointmentId);

    Flow submitAppointmentFeedback(String appointmentId, String feedback, String rating);

    Flow getAppointmentQueue(String appointmentId);
}

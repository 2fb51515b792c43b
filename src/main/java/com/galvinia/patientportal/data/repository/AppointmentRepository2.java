/*
 * Declares the appointment-booking contract, in which every method returns a Flow of Result
 * values, so callers get outcomes by collecting rather than from a return value. A nested helper
 * supplies default arguments for the doctor list query.
 */
package com.galvinia.patientportal.data.repository;

import com.galvinia.patientportal.data.entity.request.JanjiTemuCancelRequest;
import com.galvinia.patientportal.data.entity.request.RequestCreateAppointment;
import app.model.Result;
import com.galvinia.patientportal.data.entity.response.CancelJanjiTemuResponse;
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse;
import com.galvinia.patientportal.data.entity.response.DoctorProfileResponse;
import com.galvinia.patientportal.data.entity.response.DoctorSearchSuggestionResponse;
import com.galvinia.patientportal.data.entity.response.HospitalListResponse;
import com.galvinia.patientportal.data.entity.response.JanjiTemuListResponse;
import com.galvinia.patientportal.data.entity.response.ResponseCreateAppointment;
import com.galvinia.patientportal.data.entity.response.ResponseDetailAppointment;
import com.galvinia.patientportal.data.entity.response.ResponseDoctorWeekSchedule;
import com.galvinia.patientportal.data.entity.response.ResponseScheduleDay;
import com.galvinia.patientportal.data.entity.response.ResponseWeekScheduleDetail;
import com.galvinia.patientportal.data.entity.response.SpesialisasiListResponse;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public interface AppointmentRepository2 {

    /**
     * Holds one static helper that keeps no state and only forwards to the repository it is given.
     */
    final class DefaultImpls {
        // Each bit set in mask selects the default value for the matching argument.
        public static Object getDoctorList(AppointmentRepository2 repository, String search, String hospitalCode, String status, String orderBy, String doctorId, int page, int size, Continuation con, int mask) {
            // Example: mask 96 (32 + 64) replaces only page and size, so the call becomes
            // getDoctorList(search, hospitalCode, status, orderBy, doctorId, 1, 10), and mask 12
            // swaps in status "all" and orderBy "first_name". Bits 1, 2 and 16 turn search,
            // hospitalCode and doctorId into null, so those three may reach the implementation as
            // null.
            return repository.getDoctorList((mask & 1) != 0 ? null : search, (mask & 2) != 0 ? null : hospitalCode, (mask & 4) != 0 ? "all" : status, (mask & 8) != 0 ? "first_name" : orderBy, (mask & 16) != 0 ? null : doctorId, (mask & 32) != 0 ? 1 : page, (mask & 64) != 0 ? 10 : size);
        }
    }

    Flow<Result<ResponseCreateAppointment>> createAppointment(RequestCreateAppointment request);

    /**
     * page and size are primitive ints, so they can never be null, and their defaults of 1 and 10
     * come only through DefaultImpls.
     */
    Flow<Result<DoctorListBookingResponse>> getDoctorList(String search, String hospitalCode, String status, String orderBy, String doctorId, int page, int size);

    Flow<Result<JanjiTemuListResponse>> getAppointments(String appointmentType, Integer page);

    Flow<Result<CancelJanjiTemuResponse>> cancelAppointment(JanjiTemuCancelRequest request);

    Flow<Result<SpesialisasiListResponse>> getSpecialities(String hospitalCode);

    Flow<Result<ResponseDoctorWeekSchedule>> getDoctorWeekSchedule(String doctorSlug);

    /**
     * Takes four String keys with date first, whereas getDaySchedule puts date last, so positional
     * calls must match each signature.
     */
    Flow<Result<ResponseWeekScheduleDetail>> getWeekScheduleDetail(String date, String doctorId, String specialityId, String hospitalCode);

    Flow<Result<HospitalListResponse>> getHospitals();

    Flow<Result<ResponseDetailAppointment>> getAppointmentDetail(String appointmentId);

    Flow<Result<DoctorProfileResponse>> getDoctorProfile(String doctorSlug);

    Flow<Result<ResponseScheduleDay>> getDaySchedule(String doctorId, String hospitalId, String date);

    Flow<Result<DoctorSearchSuggestionResponse>> searchDoctorSuggestions(String query);
}

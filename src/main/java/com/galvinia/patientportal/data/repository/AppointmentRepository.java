/*
 * Contract for appointment check-in, home and app-init data, today's appointment, unread lab
 * notices, care plans and static content, each returned as a kotlinx Flow of app.model.Result.
 */
package com.galvinia.patientportal.data.repository;

import com.galvinia.patientportal.data.entity.request.RequestCheckinAppointment;
import app.model.Result;
import com.galvinia.patientportal.data.entity.response.ResponseAppointment;
import com.galvinia.patientportal.data.entity.response.ResponseCarePlan;
import com.galvinia.patientportal.data.entity.response.ResponseCheckIn;
import com.galvinia.patientportal.data.entity.response.ResponseHome;
import unnamed.ResponseInit;
import com.galvinia.patientportal.data.entity.response.ResponseStaticData;
import com.galvinia.patientportal.data.entity.response.UnreadLabResponse;
import kotlinx.coroutines.flow.Flow;

public interface AppointmentRepository {
    Flow<Result<ResponseCheckIn>> checkinAppointment(RequestCheckinAppointment requestCheckinAppointment);

    Flow<Result<ResponseHome>> getHome();

    /**
     * Emits ResponseInit values wrapped in Result, the type whose init holds the services-nav
     * list.
     */
    Flow<Result<ResponseInit>> getAppInit();

    /**
     * Latitude and longitude are boxed Doubles, so either may be passed as null.
     */
    Flow<Result<ResponseAppointment>> getTodayAppointment(Double latitude, Double longitude);

    Flow<Result<UnreadLabResponse>> getUnreadLabNotif();

    /**
     * Keyed by the appointmentHashId string rather than a number.
     */
    Flow<Result<ResponseCarePlan>> getCarePlan(String appointmentHashId);

    Flow<Result<ResponseStaticData>> getStaticData(String slug);
}

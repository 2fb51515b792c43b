/*
 * Declares the suspend Retrofit calls behind booking: the hospital list, a hospital's
 * specialities, doctors, their weekly and daily schedules, and creating an appointment and reading
 * one back by id. Path placeholders are filled from the annotated arguments and URL-encoded, and
 * query arguments are appended. No parameter here is nullable, so every declared value is always
 * sent.
 */
package app.remote.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.galvinia.patientportal.data.entity.request.RequestCreateAppointment
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse
import com.galvinia.patientportal.data.entity.response.DoctorProfileResponse
import com.galvinia.patientportal.data.entity.response.DoctorSearchSuggestionResponse
import com.galvinia.patientportal.data.entity.response.HospitalListResponse
import com.galvinia.patientportal.data.entity.response.ResponseCreateAppointment
import com.galvinia.patientportal.data.entity.response.ResponseDetailAppointment
import com.galvinia.patientportal.data.entity.response.ResponseDoctorWeekSchedule
import com.galvinia.patientportal.data.entity.response.ResponseScheduleDay
import com.galvinia.patientportal.data.entity.response.ResponseWeekScheduleDetail
import com.galvinia.patientportal.data.entity.response.SpesialisasiListResponse

interface BookingApi {

    @GET("appointment/detail/{appointmentId}")
    suspend fun getAppointmentDetail(
        @Path("appointmentId") appointmentId: String
    ): ResponseDetailAppointment

    @GET("hospitals")
    suspend fun getHospitals(): HospitalListResponse

    @GET("specialities")
    suspend fun getSpecialities(
        @Query("limit") limit: Int,
        @Query("hospital_code") hospitalCode: String
    ): SpesialisasiListResponse

    /**
     * All eight query parameters are non-null, so each one is always sent. An empty query still
     * goes out as q= with no value.
     */
    @GET("doctors_week_schedule_all")
    suspend fun getDoctorListBooking(
        @Query("hospital_code") hospitalCode: String,
        @Query("speciality_id") speciality_id: String,
        @Query("day") day: String,
        @Query("orderby") orderBy: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("q") query: String,
        @Query("fix_week") fix_week: Int
    ): DoctorListBookingResponse

    /**
     * The fixed fix_week=1 in the path is sent on every call. getDoctorProfile hits the same path
     * but lets the caller choose fix_week, and it parses the reply into a different response type.
     */
    @GET("doctors_week_schedule/{doctorSlug}?fix_week=1")
    suspend fun getDoctorWeekSchedule(
        @Path("doctorSlug") doctorSlug: String
    ): ResponseDoctorWeekSchedule

    @GET("search/suggestions")
    suspend fun searchDoctorSuggestions(
        @Query("q") query: String
    ): DoctorSearchSuggestionResponse

    @GET("doctors_week_schedule/{doctorSlug}")
    suspend fun getDoctorProfile(
        @Path("doctorSlug") doctorSlug: String,
        @Query("fix_week") fixWeek: Int
    ): DoctorProfileResponse

    @GET("day_schedule?")
    suspend fun getDaySchedule(
        @Query("doctor_id") doctorId: String,
        @Query("hospital_id") hospitalId: String,
        @Query("date") date: String
    ): ResponseScheduleDay

    /**
     * Each argument fills one path segment in the order shown. A value containing a slash is
     * percent-encoded rather than adding a segment.
     */
    @GET("doctors/week_schedule/{date}/date/{doctorId}/{specialityId}/{hospitalCode}")
    suspend fun getWeekScheduleDetail(
        @Path("date") date: String,
        @Path("doctorId") doctorId: String,
        @Path("specialityId") specialityId: String,
        @Path("hospitalCode") hospitalCode: String
    ): ResponseWeekScheduleDetail

    @POST("appointment")
    suspend fun createAppointment(
        @Body requestCreateAppointment: RequestCreateAppointment
    ): ResponseCreateAppointment

}

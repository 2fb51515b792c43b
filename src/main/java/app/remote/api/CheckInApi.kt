/*
 * Declares suspend Retrofit calls to self check-in for an appointment, to fetch today's
 * appointment and to read the unread lab notification state.
 */
package app.remote.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.galvinia.patientportal.data.entity.request.RequestCheckinAppointment
import com.galvinia.patientportal.data.entity.response.ResponseAppointment
import com.galvinia.patientportal.data.entity.response.ResponseCheckIn
import com.galvinia.patientportal.data.entity.response.UnreadLabResponse

interface CheckInApi {

    @POST("account/appointment/checkin")
    suspend fun checkInAppointment(
        @Body requestCheckinAppointment: RequestCheckinAppointment
    ): ResponseCheckIn

    /**
     * lat and lng default to null and are then omitted, so the request can go out without a
     * location. lng is sent under the key long.
     */
    @GET("account/appointment/today")
    suspend fun getTodayAppointment(
        @Query("lat") lat: Double? = null,
        @Query("long") lng: Double? = null
    ): ResponseAppointment

    @GET("medicalrecord/lab/notif")
    suspend fun getUnreadLabNotif(): UnreadLabResponse

}

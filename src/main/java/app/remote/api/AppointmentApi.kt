/*
 * Declares suspend Retrofit calls to list appointments by state and to cancel one. Each call
 * returns the parsed body and throws HttpException on a non-2xx reply.
 */
package app.remote.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.galvinia.patientportal.data.entity.request.JanjiTemuCancelRequest
import com.galvinia.patientportal.data.entity.response.CancelJanjiTemuResponse
import com.galvinia.patientportal.data.entity.response.JanjiTemuListResponse

interface AppointmentApi {

    /**
     * Retrofit leaves a null query value out of the URL, so a call given only appointmentType
     * sends just state.
     */
    @GET("appointment")
    suspend fun getAppointments(
        @Query("state") appointmentType: String,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null
    ): JanjiTemuListResponse

    @POST("cancel")
    suspend fun cancelAppointment(
        @Body request: JanjiTemuCancelRequest
    ): CancelJanjiTemuResponse

}

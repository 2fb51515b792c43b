/*
 * Declares suspend Retrofit calls for public home content, app start-up data, static content by
 * type, and an appointment's care plan.
 */
package app.remote.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import com.galvinia.patientportal.data.entity.response.ResponseCarePlan
import com.galvinia.patientportal.data.entity.response.ResponseHome
import com.galvinia.patientportal.data.entity.response.ResponseStaticData

import unnamed.ResponseInit

interface ContentApi {

    @GET("public/home")
    suspend fun getHome(): ResponseHome

    @GET("public/apps")
    suspend fun getAppInit(): ResponseInit

    @GET("public/static/{type}")
    suspend fun getStaticData(
        @Path("type") type: String
    ): ResponseStaticData

    /**
     * Both flags are required and are sent as the strings true or false, so the cache and
     * self-check-in choices are made on every request.
     */
    @GET("careplan/{appointmentId}")
    suspend fun getCarePlan(
        @Path("appointmentId") appointmentId: String,
        @Query("no-cache") noCache: Boolean,
        @Query("canselfcheckin") canSelfCheckIn: Boolean
    ): ResponseCarePlan

}

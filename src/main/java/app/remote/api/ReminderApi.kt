/*
 * Declares suspend Retrofit calls to read the drugs due on a reminder date, to read one reminder's
 * drug detail, and to change a reminder's state. All three calls sit under the prn path segment.
 */
package app.remote.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import com.galvinia.patientportal.data.entity.request.ReminderStateRequest
import com.galvinia.patientportal.data.entity.response.CreateReminderResponse
import com.galvinia.patientportal.data.entity.response.PengingatDetailResponse
import com.galvinia.patientportal.data.entity.response.PengingatResponse

interface ReminderApi {
    /**
     * reminder_drug_hour and item_ids are non-null and always sent, while a null reminderDate is
     * dropped from the query.
     */
    @GET("medicalrecord/reminder/{prn}/drugDetail")
    suspend fun getReminderDrugDetail(
        @Path("prn") prn: String,
        @Query("reminder_date") reminderDate: String?,
        @Query("reminder_drug_hour") reminderDrugHour: String,
        @Query("item_ids") itemIds: String
    ): PengingatDetailResponse

    /**
     * A null reminderDate, page or limit is left out of the query, so the call can run with prn
     * alone.
     */
    @GET("medicalrecord/reminder/{prn}/drugs")
    suspend fun getReminderDrugs(
        @Path("prn") prn: String,
        @Query("reminder_date") reminderDate: String?,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null
    ): PengingatResponse

    /**
     * A PUT with a JSON-converted body. It returns the same CreateReminderResponse as
     * MedicalRecordApi.setReminder.
     */
    @PUT("medicalrecord/reminder/{prn}/state")
    suspend fun updateReminderState(
        @Path("prn") prn: String,
        @Body reminderStateRequest: ReminderStateRequest
    ): CreateReminderResponse

}

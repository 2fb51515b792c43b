/*
 * Declares suspend Retrofit calls for visit history, lab and drug details, lab document download,
 * medication reminder settings, and the PIN and OTP calls around account security. createPin and
 * updatePin share one request and response type, and submitPin and getPinRecovery share
 * PinResponse. A change to either shared type therefore affects both calls that use it. The lab
 * notification path is posted to here, while CheckInApi reads the same path with GET.
 */
package app.remote.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.galvinia.patientportal.data.entity.request.CreateReminderRequest
import com.galvinia.patientportal.data.entity.request.PinRequest
import com.galvinia.patientportal.data.entity.request.RequestCreatePin
import com.galvinia.patientportal.data.entity.request.RequestForgotPin
import com.galvinia.patientportal.data.entity.request.RequestOTP
import com.galvinia.patientportal.data.entity.request.UnreadLabRequest
import com.galvinia.patientportal.data.entity.response.CreateReminderResponse
import com.galvinia.patientportal.data.entity.response.DocumentDownloadResponse
import com.galvinia.patientportal.data.entity.response.DrugDetailResponse
import com.galvinia.patientportal.data.entity.response.LabResultResponse
import com.galvinia.patientportal.data.entity.response.PinAvailableResponse
import com.galvinia.patientportal.data.entity.response.PinResponse
import com.galvinia.patientportal.data.entity.response.ResponseCreatePin
import com.galvinia.patientportal.data.entity.response.ResponseForgotPin
import com.galvinia.patientportal.data.entity.response.ResponseSubmitOTPForgotPIN
import com.galvinia.patientportal.data.entity.response.RiwayatKunjunganResponse
import com.galvinia.patientportal.data.entity.response.UpdateUnreadLabResponse

interface MedicalRecordApi {

    /**
     * prnNumber is URL-encoded into the path. ReminderApi's updateReminderState returns the same
     * CreateReminderResponse type from a sibling state path.
     */
    @POST("medicalrecord/reminder/{prnNumber}/setting")
    suspend fun setReminder(
        @Path("prnNumber")  prnNumber: String,
        @Body reminderRequest: CreateReminderRequest
    ): CreateReminderResponse

    @GET("account/security/pin/check")
    suspend fun checkPinAvailable(): PinAvailableResponse

    @POST("account/security/pin/create")
    suspend fun createPin(
        @Body requestCreatePin: RequestCreatePin
    ): ResponseCreatePin

    @POST("account/security/pin/update")
    suspend fun updatePin(
        @Body requestCreatePin: RequestCreatePin
    ): ResponseCreatePin

    /**
     * All five queries are non-null and always sent. An empty caseYear or caseDate goes out as a
     * key with no value, not as an omitted filter.
     */
    @GET("medicalrecords")
    suspend fun getMedicalRecords(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("case_year") caseYear: String,
        @Query("case_date") caseDate: String,
        @Query("prn") prn: String
    ): RiwayatKunjunganResponse

    @POST("account/security/pin/submit")
    suspend fun submitPin(
        @Body pinRequest: PinRequest
    ): PinResponse

    @GET("medicalrecord/{caseId}/lab")
    suspend fun getLabResult(
        @Path("caseId") caseId: String
    ): LabResultResponse

    @GET("account/security/pin/recovery")
    suspend fun getPinRecovery(): PinResponse

    @GET("medicalrecord/{caseId}/drug")
    suspend fun getDrugDetail(
        @Path("caseId") caseId: String
    ): DrugDetailResponse

    /**
     * The reply is parsed into a DocumentDownloadResponse by the converter. Both ids are encoded
     * into separate path segments, caseId first.
     */
    @GET("medicalrecord/{caseId}/lab/download/{documentId}")
    suspend fun downloadLabDocument(
        @Path("caseId") caseId: String,
        @Path("documentId") documentId: String
    ): DocumentDownloadResponse

    @POST("account/security/pin/forgot")
    suspend fun forgotPin(
        @Body requestForgotPin: RequestForgotPin
    ): ResponseForgotPin

    /**
     * Uses the same RequestOTP body type as PatientApi's assign and token calls, so changing its
     * fields changes all three requests.
     */
    @POST("account/security/otp/submit")
    suspend fun submitPinOtp(
        @Body requestOTP: RequestOTP
    ): ResponseSubmitOTPForgotPIN

    @POST("medicalrecord/lab/notif")
    suspend fun updateUnreadLab(
        @Body unreadLabRequest: UnreadLabRequest
    ): UpdateUnreadLabResponse

}

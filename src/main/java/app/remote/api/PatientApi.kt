/*
 * Declares suspend Retrofit calls for the patients on an account. They list, search, link and
 * delete patients, and scan identity documents by OCR. They also register a new patient with its
 * enum lists and address lookups, and handle patient token and OTP verification. NIK search and
 * plain search share one request and response type, and the assign and token calls share
 * RequestOTP. Each address call sends one filters value, and the province call carries its filter
 * fixed in the URL.
 */
package app.remote.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest
import com.galvinia.patientportal.data.entity.request.RequestOTP
import com.galvinia.patientportal.data.entity.request.RequestSearchPatient
import com.galvinia.patientportal.data.entity.request.RequestValidateOtp
import com.galvinia.patientportal.data.entity.response.AlamatResponse
import com.galvinia.patientportal.data.entity.response.IdentityUploadResponse
import com.galvinia.patientportal.data.entity.response.LengkapiDataLainResponse
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import com.galvinia.patientportal.data.entity.response.ResponseAssignExistingPatient
import com.galvinia.patientportal.data.entity.response.ResponseOtp
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient
import com.galvinia.patientportal.data.entity.response.ResponseValidateOtp
import com.galvinia.patientportal.data.entity.response.SubmitNewPatientResponse

import okhttp3.MultipartBody

interface PatientApi {

    @GET("patients")
    suspend fun getPatients(): PatientListResponse

    @POST("patient/search/nik")
    suspend fun searchPatientByNik(
        @Body body: RequestSearchPatient
    ): ResponseSearchPatient

    @POST("patient/assign")
    suspend fun assignExistingPatient(@Body body: RequestOTP) : ResponseAssignExistingPatient

    /**
     * Returns Any, so the body has no declared shape and callers can rely only on the call
     * completing or throwing.
     */
    @DELETE("patient/{patientId}")
    suspend fun deletePatient(@Path("patientId") patientId: String): Any

    @Multipart
    @POST("ocr/sim")
    suspend fun scanSim(
        @Part body: MultipartBody.Part,
    ): IdentityUploadResponse

    @Multipart
    @POST("ocr/ktp")
    suspend fun scanKtp(
        @Part body: MultipartBody.Part,
    ): IdentityUploadResponse

    @Multipart
    @POST("ocr/passpor")
    suspend fun scanPassport(
            @Part body: MultipartBody.Part,
    ): IdentityUploadResponse

    @POST("patient/register")
    suspend fun registerPatient(
        @Body submitNewPatientBody: AddPatientFormSubmitRequest
    ): SubmitNewPatientResponse

    @POST("patient/security/token")
    suspend fun getPatientToken(@Body body: RequestOTP): ResponseOtp

    @POST("patient/security/verify")
    suspend fun verifyPatientOtp(@Body body: RequestValidateOtp): ResponseValidateOtp

    @POST("patient/search")
    suspend fun searchPatient(@Body body: RequestSearchPatient): ResponseSearchPatient

    @GET("patient/enums")
    suspend fun getPatientEnums(): LengkapiDataLainResponse

    /**
     * The argument is sent unchanged as the filters query value. The type is non-null, so this
     * call never omits the filter.
     */
    @GET("address/villages")
    suspend fun getVillages(@Query("filters") kecamatanId: String): AlamatResponse

    @GET("address/sub_districts")
    suspend fun getSubDistricts(@Query("filters") cityId: String): AlamatResponse

    @GET("address/cities")
    suspend fun getCities(@Query("filters") provinsiId: String): AlamatResponse

    @GET("address/provinces?filters=country_id:1")
    suspend fun getProvinces(): AlamatResponse

}

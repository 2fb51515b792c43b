/*
 * Declares suspend Retrofit calls for sign-in, sign-up, sign-out, password reset and change, email
 * verification and a device-token post. Each call is a POST whose request object is serialized as
 * the body. Most calls return the parsed body and throw HttpException on a non-2xx reply. The
 * token call returns a Response wrapper instead.
 */
package app.remote.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import com.galvinia.patientportal.data.entity.request.LoginRequest
import com.galvinia.patientportal.data.entity.request.RequestForgotPassword
import com.galvinia.patientportal.data.entity.request.RequestLogout
import com.galvinia.patientportal.data.entity.request.RequestRefreshFirebaseToken
import com.galvinia.patientportal.data.entity.request.RequestRegister
import com.galvinia.patientportal.data.entity.request.RequestResendEmail
import com.galvinia.patientportal.data.entity.request.RequestUpdatePassword
import com.galvinia.patientportal.data.entity.request.RequestVerifyEmail
import com.galvinia.patientportal.data.entity.response.LoginResponse
import com.galvinia.patientportal.data.entity.response.ResponseAuth
import com.galvinia.patientportal.data.entity.response.ResponseLogout
import com.galvinia.patientportal.data.entity.response.ResponseRegister

import retrofit2.Response

interface AuthApi {

    @POST("user/login")
    suspend fun login(@Body loginRequest: LoginRequest): LoginResponse

    @POST("user/register")
    suspend fun register(@Body requestRegister: RequestRegister): ResponseRegister

    @POST("user/logout")
    suspend fun logout(@Body requestLogout: RequestLogout): ResponseLogout

    @POST("user/forgotpassword")
    suspend fun forgotPassword(@Body requestForgotPassword: RequestForgotPassword) : ResponseAuth

    /**
     * Posts to profile/me. Because the result is wrapped in Response, an HTTP error arrives as a
     * Response with isSuccessful false rather than as an exception, and body() may then be null.
     */
    @POST("profile/me")
    suspend fun refreshFirebaseToken(@Body requestRefreshFirebaseToken: RequestRefreshFirebaseToken) : Response<Boolean>

    /**
     * Only this call and verifyEmail take the Authorization header as a parameter, and the token
     * string is sent exactly as passed.
     */
    @POST("user/update-password")
    suspend fun updatePassword(
        @Header("Authorization") token: String,
        @Body requestUpdatePassword: RequestUpdatePassword
    ) : ResponseAuth

    @POST("user/verify-email")
    suspend fun verifyEmail(
        @Header("Authorization") token: String,
        @Body requestVerifyEmail: RequestVerifyEmail
    ) : ResponseAuth

    @POST("user/resend-verify")
    suspend fun resendVerifyEmail(@Body requestRegister: RequestResendEmail) : ResponseAuth

}

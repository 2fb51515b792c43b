/*
 * Wraps two patient API calls, OTP verification and identity document upload, as flows that emit
 * one Result each. Each flow is cold, so the call runs only when collected, on Dispatchers.IO. Any
 * exception becomes a Result.Failure with a display message, HTTP status and error code. Both
 * share errorHandler's mutable error field: an HTTP failure stores its parsed error there first,
 * and the message, code and title are then read back from it.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestValidateOtp
import com.galvinia.patientportal.data.entity.response.IdentityUploadResponse
import com.galvinia.patientportal.data.entity.response.ResponseValidateOtp
import app.model.Result
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import retrofit2.HttpException

// Members of PatientRepositoryImpl (PatientRepositoryImpl.java), written as its extensions: patientApi
// and errorHandler (the ErrorHandler) are that class's.

    /**
     * Emits exactly one Result. Any Exception from the call becomes a Result.Failure instead of
     * failing the flow.
     */
    fun PatientRepositoryImpl.validateOtp(body: RequestValidateOtp): Flow<Result<ResponseValidateOtp>> {
        return flow {
            val resource: Result<ResponseValidateOtp> = try {
                // withContext moves only the network call off the collector's dispatcher; emit
                // still runs in the collector's context.
                val response = withContext(Dispatchers.IO) {
                    patientApi.verifyPatientOtp(body = body)
                }
                Result.Success(response)
            } catch (e: Exception) {
                val isHttpException = e is HttpException
                // The parsed error must be stored before the when blocks below, because the 4xx
                // message and code read errorHandler.error.
                if (isHttpException) {
                    val apiError = errorHandler.parseError(e as HttpException)
                    errorHandler.error = apiError
                }
                val msg = when {
                    e is IOException -> errorHandler.context.getString(R.string.error_connection)
                    // 504 is tested before the general HTTP branch so a gateway timeout shows the
                    // connection message, as an IOException does.
                    isHttpException && (e as HttpException).code() == 504 -> errorHandler.context.getString(R.string.error_connection)
                    // For 4xx the server's own message is shown, or an empty string if none was
                    // parsed; 5xx other than 504 falls through to the generic service message.
                    isHttpException && (e as HttpException).code() in 400..499 -> errorHandler.error?.message.orEmpty()
                    isHttpException -> errorHandler.context.getString(R.string.error_service)
                    else -> errorHandler.context.getString(R.string.error_unknown)
                }
                val statusCode = when {
                    // -1 marks a failure with no HTTP response; for example, an IOException gives
                    // httpCode -1 and code null.
                    e is IOException -> -1
                    isHttpException -> (e as HttpException).code()
                    else -> -1
                }
                // Example: 404 gives code = codeString, 500 or 504 gives "", and a non-HTTP
                // exception gives null.
                val errorCode = if (isHttpException && (e as HttpException).code() in 400..499) {
                    errorHandler.error?.codeString
                } else if (isHttpException) {
                    ""
                } else {
                    null
                }
                // Title is whatever errorHandler.error currently holds; only HTTP failures replace
                // it in this method.
                val title = errorHandler.error?.title
                Result.Failure(msg, title = title, httpCode = statusCode, code = errorCode)
            }
            // Exactly one Result is emitted, and the flow then completes.
            emit(resource)
        }
    }

    /** Uploads an identity document scan; the endpoint is chosen by [identityType]. */
    fun PatientRepositoryImpl.uploadIdentity(
        identityType: String,
        body: MultipartBody.Part
    ): Flow<Result<IdentityUploadResponse>> = flow {
            val resource: Result<IdentityUploadResponse> = try {
                val response = withContext(Dispatchers.IO) {
                    // Any identityType other than "KTP" or "SIM", including unexpected values, is
                    // sent to the passport endpoint.
                    when (identityType) {
                        "KTP" -> patientApi.scanKtp(body = body)
                        "SIM" -> patientApi.scanSim(body = body)
                        else -> patientApi.scanPassport(body = body)
                    }
                }
                Result.Success(response)
            } catch (e: Exception) {
                // Smart casts on e replace validateOtp's explicit casts; the mapping rules are the
                // same.
                if (e is HttpException) {
                    val apiError = errorHandler.parseError(e)
                    errorHandler.error = apiError
                }
                val msg = when {
                    e is IOException -> errorHandler.context.getString(R.string.error_connection)
                    e is HttpException && e.code() == 504 -> errorHandler.context.getString(R.string.error_connection)
                    e is HttpException && e.code() in 400..499 -> errorHandler.error?.message.orEmpty()
                    e is HttpException -> errorHandler.context.getString(R.string.error_service)
                    else -> errorHandler.context.getString(R.string.error_unknown)
                }
                val statusCode = when {
                    e is IOException -> -1
                    e is HttpException -> e.code()
                    else -> -1
                }
                // Same error-code rule as validateOtp: 4xx gives the parsed codeString, other HTTP
                // statuses give "", and non-HTTP exceptions give null.
                val errorCode = if (e is HttpException && e.code() in 400..499) {
                    errorHandler.error?.codeString
                } else if (e is HttpException) {
                    ""
                } else {
                    null
                }
                val title = errorHandler.error?.title
                Result.Failure(msg, title = title, httpCode = statusCode, code = errorCode)
            }
            emit(resource)
        }

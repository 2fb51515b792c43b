/*
 * Submits an OTP request through the repository's medical record API and turns the outcome into a
 * single Result emitted by a cold Flow. The network call runs on Dispatchers.IO, while the emit
 * stays in the collector's context. Failures are sorted by exception type and HTTP status. The
 * repository's errorHandler supplies the localized strings through its context and the parsed
 * server error through its error field.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestOTP
import com.galvinia.patientportal.data.entity.response.ResponseSubmitOTPForgotPIN
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

class SubmitOtp(
    private val repository: MembershipPinRepositoryImpl,
    private val requestOtp: RequestOTP
) {
    operator fun invoke(): Flow<Result<ResponseSubmitOTPForgotPIN>> = flow {
        // Every Exception becomes Result.Failure, so the flow always emits exactly one value
        // instead of throwing.
        val result: Result<ResponseSubmitOTPForgotPIN> = try {
            // Only the call moves to IO; emitting inside withContext would break the flow's
            // context rule and throw.
            val data = withContext(Dispatchers.IO) {
                repository.medicalRecordApi.submitPinOtp(requestOtp)
            }
            Result.Success(data)

        } catch (e: Exception) {
            if (e is HttpException) {
                // This must run before Result.Failure is built, because message, title and
                // codeString read errorHandler.error, which this fills from the response.
                repository.errorHandler.error = repository.errorHandler.parseError(e)
            }
            Result.Failure(
                message = when (e) {
                    is IOException -> {
                        repository.errorHandler.context
                            .getString(R.string.error_connection)
                    }
                    is HttpException ->
                        when (e.code()) {
                            // 504 is matched before the 4xx range and shares the connection
                            // message with IOException, so a gateway timeout reads like a network
                            // failure.
                            504 -> {
                                repository.errorHandler.context
                                    .getString(R.string.error_connection)
                            }
                            in 400..499 -> {
                                // For client errors the server's own message is shown, and if none
                                // was parsed the message is an empty string rather than a
                                // fallback.
                                repository.errorHandler.error?.message ?: ""
                            }
                            else -> {
                                repository.errorHandler.context
                                    .getString(R.string.error_service)
                            }
                        }
                    else -> {
                        repository.errorHandler.context
                            .getString(R.string.error_unknown)
                    }
                },
                title = repository.errorHandler.error?.title,
                httpCode = when (e) {
                    // Example: HTTP 404 gives httpCode 404, while an IOException or any other
                    // exception gives -1.
                    !is IOException -> {
                        if (e is HttpException) {
                            e.code()
                        } else {
                            -1
                        }
                    }
                    else -> {
                        -1
                    }
                },
                code = when (e) {
                    is HttpException -> {
                        // Example: 404 yields the parsed codeString, 500 or 504 yields an empty
                        // string, and non-HTTP failures yield null.
                        if (e.code() in 400..499) {
                            repository.errorHandler.error?.codeString
                        } else {
                            ""
                        }
                    }
                    else -> {
                        null
                    }
                },
            )
        }
        emit(result)
    }
}

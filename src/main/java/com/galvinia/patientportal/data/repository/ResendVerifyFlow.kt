/*
 * Asks the auth API to resend a verification email and emits one Result to the given collector.
 * The result is either Success with the response or Failure built from the caught exception. The
 * network call runs on Dispatchers.IO. Error parsing and string lookup go through the repository's
 * errorHandler, whose error field is written here before the Failure reads it.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestResendEmail
import com.galvinia.patientportal.data.entity.response.ResponseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

internal class ResendVerifyFlow(
    private val repository: AuthRepositoryImpl,
    private val requestResendEmail: RequestResendEmail
) {
    suspend operator fun invoke(subscription: FlowCollector<Result<ResponseAuth>>) {
        val errorHandler = repository.errorHandler
        val result = try {
            val authApi = repository.authApi
            val resendVerifyResponse = withContext(Dispatchers.IO) {
                authApi.resendVerifyEmail(requestResendEmail)
            }
            Result.Success(resendVerifyResponse)
        } catch (e: Exception) {
            // Only HTTP errors carry a server error body worth keeping
            if (e is HttpException) {
                // This must run before the Failure is built, because its message, title and code
                // all read errorHandler.error.
                errorHandler.error = errorHandler.parseError(e)
            }
            Result.Failure(
                message = when {
                    e is IOException -> errorHandler.context.getString(R.string.error_connection)
                    // A 504 is treated like an IOException and gets the connection message. Other
                    // 5xx codes, such as 500, get the service message instead.
                    e is HttpException -> if (e.code() == 504) {
                        errorHandler.context.getString(R.string.error_connection)
                    } else if (e.code() in 400..499) {
                        errorHandler.error?.message ?: ""
                    } else {
                        errorHandler.context.getString(R.string.error_service)
                    }
                    else -> errorHandler.context.getString(R.string.error_unknown)
                },
                title = errorHandler.error?.title,
                httpCode = if (e is IOException) -1 else if (e is HttpException) e.code() else -1,
                code = if (e is HttpException) {
                    // A 4xx passes on the server's code string, which may be null. Any other HTTP
                    // status gives "" and a non-HTTP failure gives null, so a 500 yields code ""
                    // and httpCode 500.
                    if (e.code() in 400..499) errorHandler.error?.codeString else ""
                } else null
            )
        }
        // The emit sits outside the try, so an exception thrown by the collector is not caught and
        // turned into a Failure.
        subscription.emit(result)
    }
}

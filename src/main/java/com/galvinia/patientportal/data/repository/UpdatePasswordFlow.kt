/*
 * Sends a password update with the given token to the auth API and emits one Result to the
 * collector. The call runs on Dispatchers.IO, and a Success wraps the API response. Any exception
 * becomes a Failure: IOException and 504 map to the connection message, 4xx to the parsed server
 * message, and other statuses to the service message. The server error is parsed into the
 * repository's shared errorHandler before the Failure reads it.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestUpdatePassword
import com.galvinia.patientportal.data.entity.response.ResponseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

internal class UpdatePasswordFlow(
    private val repository: AuthRepositoryImpl,
    private val token: String,
    private val requestUpdatePassword: RequestUpdatePassword
) {
    suspend operator fun invoke(subscription: FlowCollector<Result<ResponseAuth>>) {
        val errorHandler = repository.errorHandler
        val result = try {
            val authApi = repository.authApi
            val updatePasswordResponse = withContext(Dispatchers.IO) {
                // The token is passed through unchanged as the first argument of updatePassword.
                authApi.updatePassword(token, requestUpdatePassword)
            }
            Result.Success(updatePasswordResponse)
        } catch (e: Exception) {
            // Only HTTP errors carry a server error body worth keeping
            if (e is HttpException) {
                // The Failure's message, title and code read this stored error, so it must be set
                // first.
                errorHandler.error = errorHandler.parseError(e)
            }
            Result.Failure(
                message = when {
                    e is IOException -> errorHandler.context.getString(R.string.error_connection)
                    // For example, a 504 gives the connection message, a 403 gives the parsed
                    // message or "", and a 502 gives the service message.
                    e is HttpException -> if (e.code() == 504) errorHandler.context.getString(R.string.error_connection) else if (e.code() in 400..499) errorHandler.error?.message ?: "" else errorHandler.context.getString(R.string.error_service)
                    else -> errorHandler.context.getString(R.string.error_unknown)
                },
                title = errorHandler.error?.title,
                httpCode = if (e is IOException) -1 else if (e is HttpException) e.code() else -1,
                code = if (e is HttpException) if (e.code() in 400..499) errorHandler.error?.codeString else "" else null
            )
        }
        // Emitting after the try keeps collector exceptions out of the Failure mapping.
        subscription.emit(result)
    }
}

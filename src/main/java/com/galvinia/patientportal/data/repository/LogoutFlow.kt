/*
 * Sends the given logout request through the auth API and emits a single Result to the collector:
 * Success with the response, or a Failure. The request runs on the IO dispatcher. An HttpException
 * is parsed into the repository's shared error handler before the Failure is built, because the
 * Failure's message, title and code are read from that handler.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestLogout
import com.galvinia.patientportal.data.entity.response.ResponseLogout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

class LogoutFlow(private val repository: AuthRepositoryImpl, private val logout: RequestLogout) {
    suspend operator fun invoke(collector: FlowCollector<Result<ResponseLogout>>) {
        val context = repository.errorHandler
        val result: Result<ResponseLogout> = try {
            val response = withContext(Dispatchers.IO) { repository.authApi.logout(logout) }
            Result.Success(response)
        } catch (e: Exception) {
            if (e is HttpException) {
                // Only HTTP failures are parsed here; an IOException or any other exception leaves
                // the handler's error field unchanged.
                context.error = context.parseError(e)
            }
            Result.Failure(
                message = when (e) {
                    is IOException -> context.context.getString(R.string.error_connection)
                    is HttpException -> when (e.code()) {
                        504 -> context.context.getString(R.string.error_connection)
                        in 400..499 -> context.error?.message ?: ""

                        else -> context.context.getString(R.string.error_service)
                    }

                    else -> context.context.getString(R.string.error_unknown)
                },
                title = context.error?.title,
                httpCode = when (e) {
                    is IOException -> -1
                    is HttpException -> e.code()
                    else -> -1
                },
                // client errors carry the server's code string, other HTTP errors an empty one
                code = if (e is HttpException) {
                    if (e.code() in 400..499) context.error?.codeString else ""
                } else {
                    // Non-HTTP failures carry a null code and httpCode -1. For example, a dropped
                    // connection gives the connection message, -1 and null.
                    null
                }
            )
        }

        collector.emit(result)
    }
}

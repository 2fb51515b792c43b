/*
 * Sends the token refresh request through the auth API and emits a single Result to the collector,
 * where success wraps the raw Retrofit Response<Boolean>. The call runs on the IO dispatcher.
 * Failures use the same mapping as the other repository flows: HTTP errors are parsed into the
 * shared error handler, whose fields supply the message, title and code.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestRefreshFirebaseToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class RefreshFcmTokenFlow(
    private val repository: AuthRepositoryImpl,
    private val token: RequestRefreshFirebaseToken
) {

    suspend operator fun invoke(collector: FlowCollector<Result<Response<Boolean>>>) {
        val context = repository.errorHandler
        val result: Result<Response<Boolean>> = try {
            val response = withContext(Dispatchers.IO) { repository.authApi.refreshFirebaseToken(token) }
            // Because the result is a Response, a non-2xx reply may arrive here as Success instead
            // of throwing, so callers have to check the wrapped response.
            Result.Success(response)
        } catch (e: Exception) {
            if (e is HttpException) {
                context.error = context.parseError(e)
            }
            Result.Failure(
                message = when (e) {
                    is IOException -> context.context.getString(R.string.error_connection)
                    is HttpException -> when (e.code()) {
                        // For example, a 504 gives the connection message with httpCode 504 and an
                        // empty code, while a 401 gives the parsed message and codeString.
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
                    null
                }
            )
        }

        collector.emit(result)
    }
}

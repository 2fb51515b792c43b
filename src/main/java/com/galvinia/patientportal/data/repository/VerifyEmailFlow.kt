/*
 * Verifies an email address against the auth API and emits the outcome as one Result on the
 * calling flow. The raw token is sent as a Bearer authorization value together with a default
 * RequestVerifyEmail, on the IO dispatcher. Failures go through errorResource, which stores any
 * parsed HTTP error body on the shared error handler. It then builds the message, title, status
 * and code from the exception type and that stored error.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestVerifyEmail
import com.galvinia.patientportal.data.entity.response.ResponseAuth
import app.model.ErrorHandler
import app.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/** Verifies the email with the given token and emits the result as a [Result]. */
internal suspend fun FlowCollector<Result<ResponseAuth>>.verifyEmailFlow(
    repository: AuthRepositoryImpl,
    token: String
) {
    val errorMapper = repository.errorHandler
    val resource: Result<ResponseAuth> = try {
        val data = withContext(Dispatchers.IO) {
            // The "Bearer " prefix is added here, so callers pass the bare token.
            repository.authApi.verifyEmail(
                token = "Bearer $token",
                requestVerifyEmail = RequestVerifyEmail()
            )
        }
        Result.Success(data)
    } catch (e: Exception) {
        errorResource(errorMapper, e)
    }
    // Emission happens after the context switch returns, keeping emit in the collector's context.
    emit(resource)
}

/** Maps a failed call to an error [Result], using the error parsed from an HTTP error body where available. */
private fun <T> errorResource(errorMapper: ErrorHandler, e: Exception): Result<T> {
    if (e is HttpException) {
        errorMapper.error = errorMapper.parseError(e)
    }

    val message = when {
        e is IOException -> errorMapper.context.getString(R.string.error_connection)
        // For example, 504 maps to the connection message, 401 to the server's parsed message (or
        // "" if none), and 503 to the service message.
        e is HttpException -> when (e.code()) {
            504 -> errorMapper.context.getString(R.string.error_connection)
            in 400..499 -> errorMapper.error?.message ?: ""
            else -> errorMapper.context.getString(R.string.error_service)
        }

        else -> errorMapper.context.getString(R.string.error_unknown)
    }

    // IOException and any other non-HTTP failure both report -1, so httpCode alone cannot separate
    // a network fault from an unexpected error; the message does.
    val statusCode = when {
        e is IOException -> -1
        e is HttpException -> e.code()
        else -> -1
    }

    // A 422 carries the parsed codeString, other HTTP codes an empty string, and non-HTTP failures
    // null.
    val codeString = if (e is HttpException) {
        when (e.code()) {
            in 400..499 -> errorMapper.error?.codeString
            else -> ""
        }
    } else {
        null
    }

    return Result.Failure(
        message = message,
        title = errorMapper.error?.title,
        httpCode = statusCode,
        code = codeString
    )
}

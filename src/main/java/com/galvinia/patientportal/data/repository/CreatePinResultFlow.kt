/*
 * Wraps one PIN-creation call in a cold flow that emits a single Result each time it is collected.
 * The API call runs on the IO dispatcher, and any exception becomes a Failure. HTTP errors are
 * first parsed into the repository's shared error handler, and the message, title and code are
 * then read back from it.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestCreatePin
import com.galvinia.patientportal.data.entity.response.ResponseCreatePin
import app.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.io.IOException

internal object CreatePinResultFlow {

    fun create(
        repo: MembershipPinRepositoryImpl,
        pin: RequestCreatePin
    ): Flow<Result<ResponseCreatePin>> = flow {
        emit(
            try {
                val result = withContext(Dispatchers.IO) {
                    repo.medicalRecordApi.createPin(pin)
                }
                Result.Success(result)
            } catch (e: Exception) {
                if (e is retrofit2.HttpException) {
                    // This must run before the message and code are built, because the 4xx
                    // branches read this stored error.
                    repo.errorHandler.error = repo.errorHandler.parseError(e)
                }
                val msg = when (e) {
                    is IOException -> repo.errorHandler.context.getString(R.string.error_connection)
                    is retrofit2.HttpException -> when {
                        e.code() == 504 -> repo.errorHandler.context.getString(R.string.error_connection)
                        // A 404, for example, shows the server's parsed message, or an empty
                        // string when the body has none.
                        e.code() in 400..499 -> repo.errorHandler.error?.message ?: ""
                        else -> repo.errorHandler.context.getString(R.string.error_service)
                    }

                    else -> repo.errorHandler.context.getString(R.string.error_unknown)
                }
                // The HTTP status is -1 for connection and other non-HTTP failures; a 503 yields
                // 503 with the service-error text.
                Result.Failure(
                    message = msg,
                    title = repo.errorHandler.error?.title,
                    httpCode = if (e is IOException) -1 else (e as? retrofit2.HttpException)?.code() ?: -1,
                    code = if (e is retrofit2.HttpException) {
                        val errorCode = e.code()
                        // Only 4xx responses carry the parsed error code. Other HTTP statuses give
                        // an empty string, and non-HTTP failures give null.
                        if (errorCode in 400..499) repo.errorHandler.error?.codeString else ""
                    } else {
                        null
                    }
                )
            }
        )
    }

}

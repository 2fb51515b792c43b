/*
 * Asks medicalRecordApi whether a PIN is available and wraps the answer in a flow that emits one
 * Result. Failures are mapped as in the other repository calls but through errorHandler. Its error
 * field is overwritten on each HTTP failure and read back for the message, inner code and title.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.PinAvailableResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.model.Result
import retrofit2.HttpException
import java.io.IOException

fun MembershipPinRepositoryImpl.checkPinAvailable(): Flow<Result<PinAvailableResponse>> = flow {
    emit(
        try {
            Result.Success(withContext(Dispatchers.IO) { medicalRecordApi.checkPinAvailable() })
        } catch (e: Exception) {
            val isNetworkError = e is IOException
            val isServerError = e is HttpException

            if (isServerError) errorHandler.error = errorHandler.parseError(e as HttpException)
            val message = when {
                isNetworkError -> errorHandler.context.getString(R.string.error_connection)
                isServerError -> if ((e as HttpException).code() == 504) errorHandler.context.getString(
                    R.string.error_connection
                )
                else {
                    // For a 4xx the server's parsed message is shown, falling back to an empty
                    // string when no error or no message was parsed. For example, a 409 with a
                    // body message yields that message and code 409.
                    if (e.code() in 400..499) errorHandler.error?.message ?: "" else
                        errorHandler.context.getString(
                            R.string.error_service
                        )
                }
                else -> errorHandler.context.getString(R.string.error_unknown)
            }
            val errorCode =
                if (isNetworkError) -1 else if (isServerError) (e as HttpException).code() else -1
            val innerErrorCodeString =
                if (isServerError) (if ((e as HttpException).code() in 400..499) errorHandler.error?.codeString else "") else null
            val title = errorHandler.error?.title

            Result.Failure(message, title, errorCode, innerErrorCodeString)
        }
    )
}

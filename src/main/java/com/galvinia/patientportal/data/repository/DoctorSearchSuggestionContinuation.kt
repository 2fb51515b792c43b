/*
 * Requests doctor search suggestions for a query and emits exactly one Result: Success with the
 * API body, or a Failure built from the caught exception. HTTP errors first have their body parsed
 * into the shared errorHandler.error, and the 4xx message, code and title are then read from that
 * field.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.DoctorSearchSuggestionResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

internal fun AppointmentRepositoryImpl2.getDoctorSearchSuggestion(query: String): Flow<Result<DoctorSearchSuggestionResponse>> = flow {
    val result = try {
        val res = withContext(Dispatchers.IO) {
            appointmentSlotApi.searchDoctorSuggestions(query)
        }
        Result.Success(res)
    } catch (e: java.lang.Exception) {
        if (e is HttpException) {
            errorHandler.error = errorHandler.parseError(e)
        }

        // A 504 gets the same connection message as an IOException, while other 4xx codes use the
        // parsed server message, or an empty string if none was parsed; a 500, for example, gets
        // the service message.
        val message = when {
            e is IOException -> errorHandler.context.getString(R.string.error_connection)
            e is HttpException -> when {
                e.code() == 504 -> errorHandler.context.getString(R.string.error_connection)
                e.code() in 400..499 -> errorHandler.error?.message.orEmpty()
                else -> errorHandler.context.getString(R.string.error_service)
            }
            else -> errorHandler.context.getString(R.string.error_unknown)
        }

        val httpCode = if (e is IOException) -1 else if (e is HttpException) e.code() else -1

        // Non-HTTP failures carry no error code; HTTP failures outside 4xx get an empty one
        val errorCode = if (e !is HttpException) null else when (e.code()) {
            in 400..499 -> errorHandler.error?.codeString
            else -> ""
        }

        // Only HTTP failures overwrite errorHandler.error, so for any other failure the title is
        // whatever an earlier call left there.
        val errorTitle = errorHandler.error?.title

        Result.Failure(message = message, httpCode = httpCode, title = errorTitle, code = errorCode)
    }
    emit(result)
}

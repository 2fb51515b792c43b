/*
 * Loads a doctor's weekly schedule by slug and emits one Result holding either the response or a
 * Failure. The request runs on the IO dispatcher, and failures are mapped the same way as in the
 * suggestion search, through the parsed error that errorHandler shares.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseDoctorWeekSchedule
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

internal fun AppointmentRepositoryImpl2.getDoctorWeekSchedule(doctorSlug: String): Flow<Result<ResponseDoctorWeekSchedule>> = flow {
    val result = try {
        val res = withContext(Dispatchers.IO) {
            appointmentSlotApi.getDoctorWeekSchedule(doctorSlug)
        }
        Result.Success(res)
    } catch (e: java.lang.Exception) {
        if (e is HttpException) {
            errorHandler.error = errorHandler.parseError(e)
        }

        val message = when {
            e is IOException -> errorHandler.context.getString(R.string.error_connection)
            e is HttpException -> when {
                e.code() == 504 -> errorHandler.context.getString(R.string.error_connection)
                // For a 4xx such as 409, the user sees the server message parsed at the top of
                // this block, and a missing message becomes an empty string rather than null.
                e.code() in 400..499 -> errorHandler.error?.message.orEmpty()
                else -> errorHandler.context.getString(R.string.error_service)
            }
            else -> errorHandler.context.getString(R.string.error_unknown)
        }

        // IOException and every other non-HTTP exception both yield -1, so only real HTTP
        // responses carry their status; a 404, for example, stays 404.
        val httpCode = if (e is IOException) -1 else if (e is HttpException) e.code() else -1

        // Non-HTTP failures carry no error code; HTTP failures outside 4xx get an empty one
        val errorCode = if (e !is HttpException) null else when (e.code()) {
            in 400..499 -> errorHandler.error?.codeString
            else -> ""
        }

        val errorTitle = errorHandler.error?.title

        Result.Failure(message = message, httpCode = httpCode, title = errorTitle, code = errorCode)
    }
    emit(result)
}

/*
 * Fetches one day schedule and reports it through a caller-supplied emit callback, which receives
 * exactly one Result per invoke. DayScheduleApiCall runs on the IO dispatcher. Any exception is
 * turned into a Failure by the repository's ErrorHandler.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import app.model.ErrorHandler
import app.model.Result
import com.galvinia.patientportal.data.entity.response.ResponseScheduleDay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

class DayScheduleFetcher(
    private val repository: AppointmentRepositoryImpl2,
    private val doctorId: String,
    private val hospitalId: String,
    private val date: String
) {
    suspend operator fun invoke(emit: suspend (Result<ResponseScheduleDay>) -> Unit) {
        val result = try {
            // Only the network call is moved to Dispatchers.IO, so emit runs in the caller's
            // context after withContext returns.
            val response = withContext(Dispatchers.IO) {
                DayScheduleApiCall(repository, doctorId, hospitalId, date).invoke()
            }
            Result.Success(response)
        } catch (e: Exception) {
            repository.errorHandler.toFailure(e)
        }
        emit(result)
    }

    private fun ErrorHandler.toFailure(e: Exception): Result.Failure {
        val http = e as? HttpException
        // Saves the parsed error body on the handler's error property, where the 4xx message, the
        // code and the title below read it.
        http?.let { error = parseError(it) }
        // The 504 branch must stay ahead of the general HTTP branch. For example, a 504 gets the
        // connection text, a 404 gets the parsed message or an empty string, and a 500 gets the
        // service text.
        val message = when {
            e is IOException             -> context.getString(R.string.error_connection)
            http?.code() == 504          -> context.getString(R.string.error_connection)
            http?.code() in 400..499     -> error?.message ?: ""
            http != null                 -> context.getString(R.string.error_service)
            else                         -> context.getString(R.string.error_unknown)
        }
        // httpCode is -1 when there is no HTTP response. code is null for non-HTTP exceptions, the
        // parsed codeString for 4xx responses, and an empty string for other statuses.
        return Result.Failure(
            message        = message,
            httpCode       = http?.code() ?: -1,
            code     = when {
                http == null              -> null
                http.code() in 400..499   -> error?.codeString
                else                      -> ""
            },
            title = error?.title
        )
    }
}

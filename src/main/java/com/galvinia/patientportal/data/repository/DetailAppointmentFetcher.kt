/*
 * Loads the detail of one appointment and hands the outcome to an emit callback, exactly once per
 * invoke. The request runs on Dispatchers.IO. Failures are mapped by an ErrorHandler extension
 * into a Result.Failure carrying a message, an HTTP status and a code.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import app.model.ErrorHandler
import app.model.Result
import com.galvinia.patientportal.data.entity.response.ResponseDetailAppointment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

class DetailAppointmentFetcher(
    private val repository: AppointmentRepositoryImpl2,
    private val appointmentId: String
) {
    suspend operator fun invoke(emit: suspend (Result<ResponseDetailAppointment>) -> Unit) {
        val result = try {
            // Only the API call leaves the caller's dispatcher; the Result is built and emitted
            // after returning from the IO context.
            val response = withContext(Dispatchers.IO) {
                DetailAppointmentApiCall(repository, appointmentId).invoke()
            }
            Result.Success(response)
        } catch (e: Exception) {
            repository.errorHandler.toFailure(e)
        }
        emit(result)
    }

    private fun ErrorHandler.toFailure(e: Exception): Result.Failure {
        val http = e as? HttpException
        // Non-HTTP exceptions skip parsing, so the handler's error property keeps whatever value
        // it already had.
        http?.let { error = parseError(it) }
        // For example, an IOException or a 504 both give the connection text, a 403 gives the
        // parsed server message, and a 502 gives the service text.
        val message = when {
            e is IOException             -> context.getString(R.string.error_connection)
            http?.code() == 504          -> context.getString(R.string.error_connection)
            http?.code() in 400..499     -> error?.message ?: ""
            http != null                 -> context.getString(R.string.error_service)
            else                         -> context.getString(R.string.error_unknown)
        }
        // For an IOException this yields httpCode -1 and code null. A 401 carries the parsed
        // codeString, and a 503 carries an empty code.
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

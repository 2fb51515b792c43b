/*
 * Fetches static data of one type from the appointment API on the IO dispatcher and emits one
 * Result to the collector. Failures are mapped the same way as in the membership check. Here the
 * error handler is the repository's localDataSource. Its error field is set from an HttpException
 * before the message, title and code are read from it.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseStaticData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/** Emits the static data of the given type, mapping failures to [Result.Failure]. */
internal class StaticDataFlow(
    private val repository: AppointmentRepositoryImpl,
    private val type: String
) {
    suspend fun collect(collector: FlowCollector<Result<ResponseStaticData>>) {
        val generalError = repository.localDataSource
        val result = try {
            val response = withContext(Dispatchers.IO) {
                repository.appointmentApi.getStaticData(type)
            }
            Result.Success(response)
        } catch (e: Exception) {
            if (e is HttpException) generalError.error = generalError.parseError(e)

            val message = when (e) {
                is IOException -> generalError.context.getString(R.string.error_connection)
                is HttpException -> {
                    // A 503 is neither 504 nor in 400..499, so it gets R.string.error_service,
                    // httpCode 503 and an empty-string code. A 504 shows the connection text but
                    // keeps httpCode 504.
                    if (e.code() == 504) generalError.context.getString(R.string.error_connection)
                    else if (e.code() in 400..499) generalError.error?.message ?: ""
                    else generalError.context.getString(R.string.error_service)
                }
                else -> generalError.context.getString(R.string.error_unknown)
            }
            Result.Failure(
                message = message,
                title = generalError.error?.title,
                httpCode = if (e is IOException || e !is HttpException) -1 else e.code(),
                code = if (e is HttpException) {
                    if (e.code() in 400..499) generalError.error?.codeString else ""
                } else null
            )
        }
        // The emit comes after the try/catch, so the collector receives either the Success or the
        // Failure, never both.
        collector.emit(result)
    }
}

package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseAppointment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * Emits today's appointment for the given coordinates, mapping failures to [Result.Failure]. A
 * null lat or lng is passed to the API unchanged.
 */
internal class TodayAppointmentFlow(
    private val repository: AppointmentRepositoryImpl,
    private val lat: Double?,
    private val lng: Double?
) {
    suspend fun collect(collector: FlowCollector<Result<ResponseAppointment>>) {
        val generalError = repository.localDataSource
        val result = try {
            val response = withContext(Dispatchers.IO) {
                repository.locationApi.getTodayAppointment(lat = lat, lng = lng)
            }
            Result.Success(response)
        } catch (e: Exception) {
            if (e is HttpException) generalError.error = generalError.parseError(e)

            val message = when (e) {
                is IOException -> generalError.context.getString(R.string.error_connection)
                is HttpException -> {
                    if (e.code() == 504) generalError.context.getString(R.string.error_connection)
                    // A 4xx uses the parsed server message, falling back to an empty string; other
                    // 5xx and other statuses get the service error text.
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
        // Success and Error are both emitted once, in the collector's context.
        collector.emit(result)
    }
}

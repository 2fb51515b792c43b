/*
 * Cancels an appointment by sending the cancel request through the repository's appointment API on
 * the IO dispatcher, then emits one Result to the collector passed to invoke. Callers use the
 * class as a function inside a flow builder. On an HTTP error, the parsed error body is stored on
 * the repository's errorHandler. The message, title and code string of the Result.Failure are then
 * read back from there.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.JanjiTemuCancelRequest
import com.galvinia.patientportal.data.entity.response.CancelJanjiTemuResponse
import app.model.Result
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class CancelAppointmentFlow(
    private val repository: AppointmentRepositoryImpl2,
    private val request: JanjiTemuCancelRequest
) {
    suspend operator fun invoke(collector: FlowCollector<Result<CancelJanjiTemuResponse>>) {
        // Any Exception from the call becomes a Result.Failure, so the collector receives a single
        // value either way.
        val emit = try {
            // withContext runs the network call on Dispatchers.IO and resumes on the caller's
            // dispatcher before the result is emitted.
            val response = withContext(Dispatchers.IO) {
                repository.appointmentApi.cancelAppointment(request)
            }
            Result.Success(response)
        } catch (exception: Exception) {
            val isHttpException = exception is HttpException
            val isIOException = exception is IOException

            if (isHttpException) {
                // The error must be parsed before the message is built, because the 4xx branch,
                // the title and the code below all read errorHandler.error.
                repository.errorHandler.error = repository.errorHandler.parseError(exception as HttpException)
            }

            // Example: a 504 gives the connection string, a 404 gives the server's message (or ""
            // if none was parsed), and a 500 gives the service string.
            val message = when {
                isIOException -> repository.errorHandler.context.getString(R.string.error_connection)
                isHttpException -> {
                    if ((exception as HttpException).code() == 504) {
                        repository.errorHandler.context.getString(R.string.error_connection)
                    } else if ((exception as HttpException).code() in 400..499) {
                        repository.errorHandler.error?.message ?: ""
                    } else {
                        repository.errorHandler.context.getString(R.string.error_service)
                    }
                }
                else -> {
                    repository.errorHandler.context.getString(R.string.error_unknown) }
            }

            Result.Failure(
                message,
                repository.errorHandler.error?.title,
                httpCode = if (isIOException || !isHttpException) -1 else (exception as HttpException).code(),
                code = if (isHttpException) {
                    val code = (exception as HttpException).code()
                    if (code in 400..499) repository.errorHandler.error?.codeString else ""
                } else {
                    null
                }
            )
        }
        // The emit call sits outside the try, so an exception thrown by the collector is not
        // turned into a Failure.
        collector.emit(emit)
    }
}

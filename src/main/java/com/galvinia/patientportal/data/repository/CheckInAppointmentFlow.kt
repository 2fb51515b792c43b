/*
 * Checks the patient in for an appointment by sending the check-in request and emits the outcome
 * as a single Result. The flow returned by invoke calls locationApi on the IO dispatcher and emits
 * Success with the response, or a Failure built from the exception. For HTTP errors, the body is
 * first parsed into the repository's localDataSource.error. The Failure then reads that stored
 * value for its message, code and title.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestCheckinAppointment
import com.galvinia.patientportal.data.entity.response.ResponseCheckIn
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class CheckInAppointmentFlow(
    private val repository:AppointmentRepositoryImpl,
    private val requestCheckinAppointment: RequestCheckinAppointment
) {
    operator fun invoke(): Flow<Result<ResponseCheckIn>> {
        return flow {
            emit(
                try {
                    Result.Success(
                        withContext(Dispatchers.IO) {

                            // The same request object held since construction is sent on every
                            // collection, so collecting the flow twice sends the check-in twice.
                            repository.locationApi.checkInAppointment( requestCheckinAppointment)

                        }
                    )
                } catch (e: Exception) {
                    // The 4xx message and codeString below come from this parsed error, so it is
                    // stored before the Failure is built.
                    if (e is HttpException) repository.localDataSource.error = repository.localDataSource.parseError(e)

                    Result.Failure(
                        message = when {
                           e is IOException -> repository.localDataSource.context.getString(R.string.error_connection)
                           e is HttpException -> when (e.code()) {
                                // For example, a 409 gives the parsed message and codeString with
                                // httpCode 409. A 502 gives the service-error string, httpCode 502
                                // and code "". A parsing or other non-IO exception gives the
                                // unknown-error string, httpCode -1 and code null.
                                504 -> repository.localDataSource.context.getString(R.string.error_connection)

                                // client error: show the message parsed from the error body
                                in 400..499 -> repository.localDataSource.error?.message ?: ""

                                else ->  repository.localDataSource.context.getString(R.string.error_service)
                            }


                            else -> repository.localDataSource.context.getString(R.string.error_unknown)
                        },
                        httpCode =
                        if (e is IOException || e !is HttpException) -1
                        else e.code(),
                        code = if (e !is HttpException) null
                        else when (e.code()) {
                            in 400..499 -> repository.localDataSource.error?.codeString
                            else -> ""
                            },

                            title = repository.localDataSource.error?.title
                        )
                }

            )
        }
    }

}

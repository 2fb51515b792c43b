/*
 * Fetches the care plan for one appointment hash id and wraps it in a Result. The flow returned by
 * invoke calls getCarePlan on the IO dispatcher and emits Success with the response. Any exception
 * becomes a Failure instead. For HTTP errors, the body is first parsed into the repository's
 * localDataSource.error. The Failure's message, code and title then read that stored value, so the
 * parse must precede building the Failure.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseCarePlan
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class CarePlanFlow(
    private val repository:AppointmentRepositoryImpl,
   private val appointmentHashId:String,

) {

    /**
     * One-shot flow: each collection repeats the request and emits a single Result, either
     * Success or Error.
     */
    operator fun invoke(): Flow<Result<ResponseCarePlan>> {
        return flow {
            emit(
                try {
                    Result.Success(
                        withContext(Dispatchers.IO) {
                            // Both boolean arguments are passed as true on every call, and the
                            // hash id comes unchanged from the constructor.
                            repository.appointmentApi.getCarePlan(
                                appointmentHashId,
                                true,
                                true
                            )
                        }
                    )
                } catch (e: Exception) {
                    if (e is HttpException) repository.localDataSource.error = repository.localDataSource.parseError(e)

                    // httpCode is -1 for every exception that is not an HttpException, since the
                    // IOException test adds nothing beyond the !is HttpException test. The code
                    // field is null in that case, the parsed codeString for 4xx, and an empty
                    // string for other HTTP statuses.
                    Result.Failure(
                        message = when {
                            e is IOException -> repository.localDataSource.context.getString(R.string.error_connection)
                            // Worked cases: a 404 gives the parsed message, or an empty string if
                            // none was parsed, with httpCode 404. A 500 gives the service-error
                            // string with httpCode 500. A 504 is worded as a connection failure,
                            // like an IOException.
                            e is HttpException -> when (e.code()) {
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

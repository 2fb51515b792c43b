/*
 * Fetches one doctor profile as a cold flow that emits a single Result, running the API call on
 * Dispatchers.IO. The response, or any thrown Exception, is folded into that Result. On an
 * HttpException the body is first parsed into the repository's shared errorHandler state. That
 * state is then read back for the failure's message, title and code, so the parse has to happen
 * before the Failure is built.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import app.model.Result
import com.galvinia.patientportal.data.entity.response.DoctorProfileResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

class GetDoctorProfileFlow(
    private val repository: AppointmentRepositoryImpl2,
    private val doctorSlug: String
) {
    fun build(): Flow<Result<DoctorProfileResponse>> = flow {
        // Worked cases: a 504 gives the connection text with httpCode 504 and code ""; a 404 gives
        // the parsed body message (or "" if none), httpCode 404 and the parsed codeString.
        val result = try {
            val doctorResponse = withContext(Dispatchers.IO) {
                repository.appointmentSlotApi.getDoctorProfile(doctorSlug, 1)
            }
            Result.Success(doctorResponse)
        } catch (e: Exception) {
            // Only an HttpException carries a status code; for any other exception this is null,
            // which later yields httpCode -1 and code null.
            val exception = e as? HttpException
            exception?.let { repository.errorHandler.error = repository.errorHandler.parseError(it) }
            // 4xx responses use the error parsed from the response body
            Result.Failure(
                message = when (e) {
                    is IOException -> repository.errorHandler.context.getString(R.string.error_connection)
                    else -> exception?.let {
                        if (exception.code() == 504) {
                            repository.errorHandler.context.getString(R.string.error_connection)
                        } else if (exception.code() in 400..499) {
                            repository.errorHandler.error?.message ?: ""
                        } else
                            repository.errorHandler.context.getString(R.string.error_service)

                    } ?: repository.errorHandler.context.getString(R.string.error_unknown)
                },
                title = repository.errorHandler.error?.title,
                httpCode = if (e is IOException) -1 else exception?.code() ?: -1,
                code = if (exception == null) null else if (exception.code() in 400..499) repository.errorHandler.error?.codeString else "",
            )
        }
        // The flow emits exactly one value per collection, and each new collection repeats the
        // request.
        emit(result)
    }
}

/*
 * Wraps one call to the doctor booking-list endpoint in a cold Flow that emits a single Result
 * each time it is collected. The constructor fixes every query parameter, and invoke runs the
 * request on Dispatchers.IO. Any exception becomes a Result.Failure with a user message, title,
 * numeric code and code string. For an HttpException, the error is first parsed into the
 * repository's shared errorHandler.error, and the later message, codeString and title lookups read
 * it, so that assignment must come first.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

class DoctorListBookingFlow(
    private val repository: AppointmentRepositoryImpl2,
    private val hospitalCode: String,
    private val specialityId: String,
    private val day: String,
    private val orderBy: String,
    private val page: Int,
    private val limit: Int,
    private val query: String
) {
    operator fun invoke(): Flow<Result<DoctorListBookingResponse>> = flow {
        val resource = try {
            val response = withContext(Dispatchers.IO) {
                // fix_week is always sent as 1, and the other arguments come unchanged from the
                // constructor.
                repository.appointmentSlotApi.getDoctorListBooking(
                    hospitalCode = hospitalCode,
                    speciality_id = specialityId,
                    day = day,
                    orderBy = orderBy,
                    page = page,
                    limit = limit,
                    query = query,
                    fix_week = 1
                )
            }

            Result.Success(response)
        } catch (e: Exception) {
            if (e is HttpException) {
                repository.errorHandler.error = repository.errorHandler.parseError(e)
            }
            val message = when {
                e is IOException -> repository.errorHandler.context.getString(R.string.error_connection)
                e is HttpException -> {
                    // For example, a 504 gives the same connection message as an IOException. A
                    // 404 gives the parsed server message, or "" when it has none. A 500 gives the
                    // generic service message.
                    if (e.code() == 504) repository.errorHandler.context.getString(R.string.error_connection)
                    else if (e.code() in 400..499) repository.errorHandler.error?.message
                        ?: "" else repository.errorHandler.context.getString(R.string.error_service)
                }

                else -> repository.errorHandler.context.getString(R.string.error_unknown)
            }
            // -1 marks failures that carry no HTTP status.
            val code = if (e is HttpException) e.code() else -1
            val codeString = when (e) {
                is HttpException -> if (e.code() in 400..499) {
                    repository.errorHandler.error?.codeString
                } else {
                    ""
                }

                else -> null
            }
            val title = repository.errorHandler.error?.title
            Result.Failure(message, title, code, codeString)
        }
        emit(resource)
    }
}

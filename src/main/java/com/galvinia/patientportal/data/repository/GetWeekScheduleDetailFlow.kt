/*
 * Loads a doctor's week schedule detail for a date, speciality and hospital code and emits one
 * Result per collection. The request runs on Dispatchers.IO, and a failure is mapped through
 * errorHandler, which parses HTTP errors and holds the context for the connection, service and
 * unknown error strings, into a message, title, numeric code and code string.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseWeekScheduleDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

fun AppointmentRepositoryImpl2.getWeekScheduleDetailFlow(
        date: String,
        doctorId: String,
        specialityId: String,
        hospitalCode: String,
    ): Flow<Result<ResponseWeekScheduleDetail>> = flow {
        val r =
            try {
                val data =
                    withContext(Dispatchers.IO) {
                        // The four arguments are passed through unchanged and in the order they
                        // are received.
                        appointmentSlotApi.getWeekScheduleDetail(
                            date,
                            doctorId,
                            specialityId,
                            hospitalCode,
                        )
                    }
                Result.Success(data)
            } catch (e: Exception) {
                // The parse result must be stored before the message, code string and title are
                // built, because all three read errorHandler.error.
                if (e is HttpException) errorHandler.error = errorHandler.parseError(e)
                // Declared without a value; the compiler accepts this because each branch of the
                // when below assigns it exactly once.
                val errMsg: String
                when {
                    e is IOException ->
                        errMsg = errorHandler.context.getString(R.string.error_connection)
                    e is HttpException -> {
                        errMsg =
                            if (e.code() == 504) {
                                // a gateway timeout is shown as a connection error
                                errorHandler.context.getString(R.string.error_connection)
                            } else {
                                // Only a 4xx takes its text from appError(), and a null message becomes
                                // "". Any other HTTP code except 504, e.g. 503, shows error_service.
                                when (e.code()) {
                                    in 400..499 -> errorHandler.error?.message ?: ""
                                    else -> errorHandler.context.getString(R.string.error_service)
                                }
                            }
                    }
                    else -> errMsg = errorHandler.context.getString(R.string.error_unknown)
                }
                // Worked cases: a 404 gives 404, a 504 gives 504, and an IOException or any other
                // non-HTTP exception gives -1.
                val errCode =
                    when {
                        e is IOException -> -1
                        e is HttpException -> e.code()
                        else -> -1
                    }
                // For a 404 this is the parsed code string, which may be null; a 504 or 500 gives
                // "", and an IOException gives null.
                val errCodeStr =
                    when {
                        e is HttpException -> {
                            when (e.code()) {
                                in 400..499 -> errorHandler.error?.codeString
                                else -> ""
                            }
                        }
                        else -> null
                    }
                // The title is read from errorHandler.error for every kind of failure, not only
                // for HTTP ones.
                val errTitle = errorHandler.error?.title
                Result.Failure(errMsg, errTitle, errCode, errCodeStr)
            }

        // Exactly one value is emitted, so each new collection of this flow sends the request
        // again.
        emit(r)
    }

/*
 * Fetches reminder-drug detail for one prn, date, hour and item-id string through reminderApi and
 * emits the outcome as a single Result. The request runs on Dispatchers.IO inside a flow builder,
 * so nothing happens until the flow is collected, and each collection repeats the request.
 * Failures are mapped the same way as in DoctorListBookingFlow.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.PengingatDetailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * Emits exactly one Result per collection: Success with the reminder-drug detail, or Error built
 * from the caught exception.
 */
class PengingatDetailFlow(
    private val repository: ReminderRepositoryImpl2,
    private val prn: String,
    private val reminderDate: String,
    private val reminderDrugHour: String,
    private val itemIds: String
) {
    operator fun invoke(): Flow<Result<PengingatDetailResponse>> = flow {
        val resource = try {
            val response = withContext(Dispatchers.IO) {
                repository.reminderApi.getReminderDrugDetail(
                    prn = prn,
                    reminderDate = reminderDate,
                    reminderDrugHour = reminderDrugHour,
                    itemIds = itemIds
                )
            }
            Result.Success(response)
        } catch (e: Exception) {
            // This parse must run before the message and codeString lookups below, which read
            // errorHandler.error.
            if (e is HttpException) {
                repository.errorHandler.error = repository.errorHandler.parseError(e)
            }
            val message = when {
                e is IOException -> repository.errorHandler.context.getString(R.string.error_connection)
                e is HttpException -> {
                    if (e.code() == 504) repository.errorHandler.context.getString(R.string.error_connection)
                    else if (e.code() in 400..499) repository.errorHandler.error?.message
                        ?: "" else repository.errorHandler.context.getString(R.string.error_service)
                }

                else -> repository.errorHandler.context.getString(R.string.error_unknown)
            }
            val code = if (e is HttpException) e.code() else -1
            // codeString is the parsed value for 4xx statuses, empty for other HTTP statuses, and
            // null for non-HTTP exceptions such as IOException.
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
        // emit sits outside the try, so an exception thrown by the collector propagates instead of
        // becoming a Failure.
        emit(resource)
    }
}

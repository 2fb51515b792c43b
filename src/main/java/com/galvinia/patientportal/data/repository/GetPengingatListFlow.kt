/*
 * Loads reminder drug entries for a prn, optionally filtered by date and paged by page and limit,
 * as a cold flow that emits one Result. The API call runs on Dispatchers.IO. Failures become
 * Result.Failure after any HttpException is parsed into the repository's shared errorHandler. Its
 * error field then supplies the title and, for 4xx responses, the message and code.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import app.model.Result
import com.galvinia.patientportal.data.entity.response.PengingatResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

class GetPengingatListFlow(
    private val repository: ReminderRepositoryImpl2,
    private val prn: String,
    private val reminderDate: String?,
    private val page: Int?,
    private val limit: Int?
) {
    fun build(): Flow<Result<PengingatResponse>> = flow {
        val result = try {
            val pengingat = withContext(Dispatchers.IO) {
                // The nullable date, page and limit are handed to the API unchanged.
                repository.reminderApi.getReminderDrugs(prn, reminderDate, page, limit)
            }
            Result.Success(pengingat)
        } catch (e: Exception) {
            val exception = e as? HttpException
            // This assignment must come before the Failure is built, because title, message and
            // code all read errorHandler.error; non-HTTP exceptions do not update the field here.
            exception?.let { repository.errorHandler.error = repository.errorHandler.parseError(it) }
            // 4xx responses use the error parsed from the response body
            Result.Failure(
                message = when (e) {
                    is IOException -> repository.errorHandler.context.getString(R.string.error_connection)
                    else -> exception?.let {
                        // A gateway timeout gets the same connection text as an IOException but
                        // keeps httpCode 504 and code "".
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
        emit(result)
    }
}

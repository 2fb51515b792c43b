/*
 * Performs one patient search and emits its outcome once as a Result through a cold Flow.
 * SearchPatientExecute does the request on the IO dispatcher. Exceptions are caught and mapped to
 * Failure: an HTTP error body is first parsed into errorHandler's shared error field, and the
 * message, title and codes are then derived from the status.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestSearchPatient
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

internal class SearchPatientFlow(
    private val repository: PatientRepositoryImpl,
    private val body: RequestSearchPatient
) {
    operator fun invoke(): Flow<Result<ResponseSearchPatient>> = flow {
        val errorHandler = repository.errorHandler
        val result = try {
            // IO work is confined to this block, so emit runs later in the collector's own
            // context, as flow demands.
            val data = withContext(Dispatchers.IO) {
                SearchPatientExecute(repository, body).invoke()
            }
            Result.Success(data)
        } catch (throwable: Exception) {
            val header = throwable as? HttpException
            // The error field must be set here before it is read for the message and title.
            header?.let { errorHandler.error = errorHandler.parseError(it) }

            val message = when {
                throwable is IOException -> {
                    errorHandler.context.getString(R.string.error_connection)
                }
                header != null -> {
                    // For example, 504 shows error_connection, 403 shows the parsed message or "",
                    // and 503 shows error_service.
                    if (header.code() == 504) {
                        errorHandler.context.getString(R.string.error_connection)
                    } else if (header.code() in 400..499) {
                        errorHandler.error?.message ?: ""
                    } else {
                        errorHandler.context.getString(R.string.error_service)
                    }
                }
                else -> {
                    errorHandler.context.getString(R.string.error_unknown)
                }
            }

            // IOException and other non-HTTP exceptions carry no response, so they get -1.
            val code = if (throwable is IOException || header == null) {
                -1
            } else {
                header.code()
            }

            Result.Failure(
                message = message,
                title = errorHandler.error?.title,
                httpCode = code,
                code = when (header?.code()) {
                    in 400..499 -> errorHandler.error?.codeString
                    null -> null
                    else -> ""
                },
            )
        }

        emit(result)
    }
}

/*
 * Builds a flow body that loads the patient list on the IO dispatcher and emits exactly one
 * Result. On success it emits the list. On failure it turns the exception into a Failure carrying
 * a message, title, status code and code string. For an HttpException, the error body is parsed
 * into the repository's shared errorHandler before those fields are read.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import app.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

class GetPatientsFlowCoroutine(
    private val repository: PatientRepositoryImpl
) {
    operator fun invoke(): suspend FlowCollector<Result<PatientListResponse>>.() -> Unit = {
        val errorHandler = repository.errorHandler
        emit(
            try {
                Result.Success(
                    withContext(Dispatchers.IO) {
                        GetPatientsFetchCoroutine(repository).invoke()
                    }
                )
            } catch (e: Exception) {
                // HTTP failures keep their parsed error body for message, title and code string
                if (e is HttpException) {
                    errorHandler.error = errorHandler.parseError(e)
                }
                val message = when (e) {
                    is IOException -> errorHandler.context.getString(R.string.error_connection)
                    is HttpException -> when {
                        // A 504 status counts as a connection failure, not a service failure.
                        e.code() == 504 -> errorHandler.context.getString(R.string.error_connection)
                        // For 400 to 499 the message comes from the parsed error body and falls
                        // back to an empty string. For example, a 422 shows the body message and a
                        // 503 shows the service error text.
                        e.code() in 400..499 -> errorHandler.error?.message ?: ""
                        else -> errorHandler.context.getString(R.string.error_service)
                    }
                    else -> errorHandler.context.getString(R.string.error_unknown)
                }
                // The code is -1 when there is no HTTP status.
                val code = if (e is HttpException) e.code() else -1
                val codeString = if (e is HttpException) {
                    // Client errors carry the body's code string, other HTTP errors carry an empty
                    // string, and all other exceptions carry null.
                    if (e.code() in 400..499) errorHandler.error?.codeString else ""
                } else {
                    null
                }
                Result.Failure(
                    message,
                    errorHandler.error?.title,
                    code,
                    codeString
                )
            }
        )
    }
}

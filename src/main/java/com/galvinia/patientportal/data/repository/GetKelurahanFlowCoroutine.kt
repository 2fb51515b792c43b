/*
 * Builds a flow body that fetches the villages for one kecamatan on the IO dispatcher and emits a
 * single Result. On success it emits the AlamatResponse. On any exception it emits a Failure whose
 * message, title, status code and code string come from the exception type. For HTTP errors, it
 * first stores the parsed error body on the repository's shared errorHandler and then reads from
 * it.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.AlamatResponse
import app.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

class GetKelurahanFlowCoroutine(
    private val repository: PatientRepositoryImpl,
    private val kecamatanId: Long
) {
    operator fun invoke(): suspend FlowCollector<Result<AlamatResponse>>.() -> Unit = {
        val errorHandler = repository.errorHandler
        emit(
            try {
                Result.Success(
                    withContext(Dispatchers.IO) {
                        GetKelurahanFetchCoroutine(repository, kecamatanId).invoke()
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
                        // A 504 gateway timeout is shown with the same connection text as an
                        // IOException.
                        e.code() == 504 -> errorHandler.context.getString(R.string.error_connection)
                        // Client errors show the server's own message from the parsed body, or an
                        // empty string if there is none. For example, a 404 uses the body message,
                        // while a 500 falls to the service error text.
                        e.code() in 400..499 -> errorHandler.error?.message ?: ""
                        else -> errorHandler.context.getString(R.string.error_service)
                    }
                    else -> errorHandler.context.getString(R.string.error_unknown)
                }
                // Failures that are not HTTP have no status, so they report -1.
                val code = if (e is HttpException) e.code() else -1
                val codeString = if (e is HttpException) {
                    // The code string comes from the body for 4xx, is empty for other HTTP
                    // statuses and is null for failures that are not HTTP.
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

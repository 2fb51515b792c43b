/*
 * Sends a patient search request to the patient API and emits one Result to the collector. It
 * emits Success with the response, or a Failure whose message, title, HTTP status and code are
 * derived from the exception. The request runs on Dispatchers.IO. Failures are interpreted through
 * the repository's errorHandler, which keeps the parsed server error in its error field for the
 * Failure to read.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestSearchPatient
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

internal class SearchPatientByDobFlow(
    private val repository: PatientRepositoryImpl,
    private val requestSearchPatient: RequestSearchPatient
) {
    suspend operator fun invoke(subscription: FlowCollector<Result<ResponseSearchPatient>>) {
        val errorHandler = repository.errorHandler
        val result = try {
            val patientApi = repository.patientApi
            val searchPatientResponse = withContext(Dispatchers.IO) {
                patientApi.searchPatientByNik(requestSearchPatient)
            }
            Result.Success(searchPatientResponse)
        } catch (e: Exception) {
            // Only HTTP errors carry a server error body worth keeping
            if (e is HttpException) {
                // Parsing comes first so the 4xx message and code below can read it.
                errorHandler.error = errorHandler.parseError(e)
            }
            Result.Failure(
                message = when {
                    e is IOException -> errorHandler.context.getString(R.string.error_connection)
                    e is HttpException -> if (e.code() == 504) {
                        errorHandler.context.getString(R.string.error_connection)
                    } else if (e.code() in 400..499) {
                        // For a 4xx such as 404, the message comes from the parsed server error,
                        // or is an empty string if it has no message.
                        errorHandler.error?.message ?: ""
                    } else {
                        errorHandler.context.getString(R.string.error_service)
                    }
                    else -> errorHandler.context.getString(R.string.error_unknown)
                },
                title = errorHandler.error?.title,
                httpCode = if (e is IOException) -1 else if (e is HttpException) e.code() else -1,
                code = if (e is HttpException) {
                    // A 4xx gives the server's code string, any other HTTP status gives "", and an
                    // IOException or other exception gives null; httpCode is -1 for those non-HTTP
                    // cases.
                    if (e.code() in 400..499) errorHandler.error?.codeString else ""
                } else null
            )
        }
        // The single emit after the try means success and failure reach the collector the same
        // way, and errors from the collector itself are not wrapped.
        subscription.emit(result)
    }
}

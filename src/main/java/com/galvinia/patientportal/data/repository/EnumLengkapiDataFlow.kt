/*
 * Fetches the patient enum lists through repo.patientApi off the main thread and emits exactly one
 * Result into the collecting flow. Failures become Result.Failure according to the exception type.
 * HTTP error bodies are parsed and stored on repo.errorHandler before the message is chosen, and
 * the title and code fields then read that stored error.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.LengkapiDataLainResponse
import app.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

// Loads the patient enums on the IO dispatcher and emits either the data or a mapped error.
internal suspend fun FlowCollector<Result<LengkapiDataLainResponse>>.emitEnumLengkapiData(
    repo: PatientRepositoryImpl,
) {
    val out = this
    // The explicit type argument lets the Success and Failure branches unify as
    // Result<LengkapiDataLainResponse>.
    val result = runCatching<Result<LengkapiDataLainResponse>> {
        Result.Success(withContext(Dispatchers.IO) { repo.patientApi.getPatientEnums() })
    }.getOrElse { e ->
        if (e !is Exception) throw e
        // A 504 gives the connection message, a 404 gives the server's own message (empty if it
        // has none), and a 500 gives the generic service message.
        val msg = when (e) {
            is IOException -> repo.errorHandler.context.getString(R.string.error_connection)
            is HttpException -> {
                val errorBody = repo.errorHandler.parseError(e)
                repo.errorHandler.error = errorBody
                if (e.code() == 504) {
                    repo.errorHandler.context.getString(R.string.error_connection)
                } else if (e.code() in 400..499) {
                    repo.errorHandler.error?.message ?: ""
                } else {
                    repo.errorHandler.context.getString(R.string.error_service)
                }
            }
            else -> repo.errorHandler.context.getString(R.string.error_unknown)
        }
        return@getOrElse Result.Failure(
            message = msg,
            title = repo.errorHandler.error?.title,
            httpCode = if (e is IOException || e !is HttpException) -1 else e.code(),
            code = if (e is HttpException) {
                if (e.code() in 400..499) repo.errorHandler.error?.codeString else ""
            } else {
                null
            },
        )
    }

    out.emit(result)
}

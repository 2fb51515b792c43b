/*
 * Requests the sub-districts belonging to one city through repo.patientApi on the IO dispatcher
 * and emits one Result to the collector. IO errors and 504 map to connection text, and other 4xx
 * codes map to the parsed server message. Any other HTTP code maps to generic service text, and
 * everything else maps to unknown text.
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

// Loads the sub-districts of a city on the IO dispatcher and emits either the data or a mapped error.
internal suspend fun FlowCollector<Result<AlamatResponse>>.emitKecamatan(
    repo: PatientRepositoryImpl,
    cityId: Long,
) {
    val out = this
    val result = runCatching<Result<AlamatResponse>> {
        Result.Success(withContext(Dispatchers.IO) {
            // The city id is sent as a filter string, so a cityId of 3201 becomes
            // "parent_code:3201".
            repo.patientApi.getSubDistricts(cityId = "parent_code:$cityId")
        })
    }.getOrElse { e ->
        if (e !is Exception) throw e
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
        // An HTTP 422 yields httpCode 422 and the handler's codeString, while a 502 yields an
        // empty code string. An IO error yields httpCode -1 and a null code.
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

/*
 * Fetches the province list from the patient API and emits the outcome to the given collector as
 * one Result. The call runs on the IO dispatcher. On failure, an HttpException is first parsed
 * into the repository's shared error handler. That handler's error field then supplies the
 * failure's message for client errors, its title and its code string.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.AlamatResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

class GetProvinsiFlow(private val repository: PatientRepositoryImpl) {

    suspend operator fun invoke(collector: FlowCollector<Result<AlamatResponse>>) {
        val context = repository.errorHandler
        val result: Result<AlamatResponse> = try {
            val response = withContext(Dispatchers.IO) { repository.patientApi.getProvinces() }
            Result.Success(response)
        } catch (e: Exception) {
            if (e is HttpException) {
                context.error = context.parseError(e)
            }
            Result.Failure(
                message = when (e) {
                    is IOException -> context.context.getString(R.string.error_connection)
                    is HttpException -> when (e.code()) {
                        // A 504 is treated as a connection problem, like an IOException. For
                        // example, a 404 yields the parsed message, httpCode 404 and the parsed
                        // codeString, while a 500 yields the service message and an empty code.
                        504 -> context.context.getString(R.string.error_connection)
                        in 400..499 -> context.error?.message ?: ""

                        else -> context.context.getString(R.string.error_service)
                    }

                    else -> context.context.getString(R.string.error_unknown)
                },
                title = context.error?.title,
                httpCode = when (e) {
                    is IOException -> -1
                    is HttpException -> e.code()
                    else -> -1
                },
                // client errors carry the server's code string, other HTTP errors an empty one
                code = if (e is HttpException) {
                    if (e.code() in 400..499) context.error?.codeString else ""
                } else {
                    null
                }
            )
        }
        collector.emit(result)
    }
}

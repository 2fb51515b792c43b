/*
 * Fetches the cities of one province as a cold flow that emits one Result per collection. The
 * request runs on the IO dispatcher, and emit stays in the collector's context. Exceptions are
 * classified into message, title, code string and HTTP code using the error that errorHandler
 * parses from HTTP failures.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import app.model.Result
import com.galvinia.patientportal.data.entity.response.AlamatResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * Loads the cities of one province, then emits one Result and completes.
 */
internal fun PatientRepositoryImpl.getCityFlow(provinsiId: Long): Flow<Result<AlamatResponse>> =
    flow {
        val errorMapper = errorHandler
        val result = try {
            val response = withContext(Dispatchers.IO) {
                // The province id is sent as a parent-code filter, so provinsiId 31 becomes
                // "parent_code:31".
                patientApi.getCities(provinsiId = "parent_code:$provinsiId")
            }
            Result.Success(response)
        } catch (exception: Exception) {
            if (exception is HttpException) {
                // This runs before the fields below, since the 4xx message, codeStr and title all
                // depend on errorMapper.error.
                errorMapper.error = errorMapper.parseError(exception)
            }
            val message =
                if (exception is IOException) {
                    errorMapper.context.getString(R.string.error_connection)
                } else if (exception is HttpException) {
                    // A 504 is treated as a connectivity problem and gets the same string as an
                    // IOException.
                    if (exception.code() == 504) {
                        errorMapper.context.getString(R.string.error_connection)
                    } else if (exception.code() in 400..499) errorMapper.error?.message.orEmpty()
                    else errorMapper.context.getString(R.string.error_service)
                } else {
                    errorMapper.context.getString(R.string.error_unknown)
                }
            // Examples: a 422 keeps 422, a 503 keeps 503, and an IOException or any other non-HTTP
            // exception gives -1.
            val code =
                if (exception is IOException || exception !is HttpException) -1 else exception.code()
            val codeStr =
                if (exception !is HttpException) null else {
                    // Only 4xx errors carry the server's code string, other HTTP codes give "",
                    // and non-HTTP failures give null.
                    if (exception.code() in 400..499) errorMapper.error?.codeString
                    else ""
                }
            val title = errorMapper.error?.title
            Result.Failure(
                message = message,
                title = title,
                code = codeStr,
                httpCode = code
            )
        }

        emit(result)
    }

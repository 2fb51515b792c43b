/*
 * Turns deleting one patient by id into a flow that emits a single Result. The request runs on the
 * IO dispatcher. A failure is mapped by its type: connection errors and 504 give the connection
 * string, 4xx gives the parsed server message, other HTTP codes give the service string, and
 * anything else gives the unknown string.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import app.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * Emits a single Result and completes. Caught exceptions become Result.Failure.
 */
internal fun PatientRepositoryImpl.deletePatientFlow(
    patientId: String
): Flow<Result<Any?>> = flow {
    val errorMapper = errorHandler
    val result = try {
        val response = withContext(Dispatchers.IO) {
            patientApi.deletePatient(patientId)
        }
        // The success payload is passed through untyped, as Any?, exactly as the API returned it.
        Result.Success(response)
    } catch (exception: Exception) {
        if (exception is HttpException) {
            // The parsed error is stored on the shared errorHandler before the message, codeStr
            // and title read it.
            errorMapper.error = errorMapper.parseError(exception)
        }
        val message =
            if (exception is IOException) {
                errorMapper.context.getString(R.string.error_connection)
            } else if (exception is HttpException) {
                if (exception.code() == 504) {
                    errorMapper.context.getString(R.string.error_connection)
                } else if (exception.code() in 400..499) errorMapper.error?.message.orEmpty()
                else errorMapper.context.getString(R.string.error_service)

            } else {
                errorMapper.context.getString(R.string.error_unknown)
            }
        val code =
            if (exception is IOException || exception !is HttpException) -1 else exception.code()
        // Worked values: a 500 gives "", a 409 gives the parsed codeString, and an IOException
        // gives null.
        val codeStr =
            if (exception !is HttpException) null else {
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

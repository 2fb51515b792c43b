/*
 * Wraps the assign-existing-patient API call as a cold flow. Each collection makes one call on the
 * IO dispatcher and emits one Result. Any exception becomes a Result.Failure whose message, title,
 * code string and HTTP code come from the exception type and from the error parsed into the shared
 * errorHandler.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import app.model.Result
import com.galvinia.patientportal.data.entity.request.RequestOTP
import com.galvinia.patientportal.data.entity.response.ResponseAssignExistingPatient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * Emits exactly one Result: Success with the API response, or Error built from the caught
 * exception.
 */
internal fun PatientRepositoryImpl.assignPatientFlow(
    body: RequestOTP
): Flow<Result<ResponseAssignExistingPatient>> = flow {
    val errorMapper = errorHandler
    val result = try {
        val response = withContext<ResponseAssignExistingPatient>(Dispatchers.IO) {
            patientApi.assignExistingPatient(body = body)
        }
        Result.Success(response)
    } catch (exception: Exception) {
        if (exception is HttpException) {
            // Parsing must happen first, because the message, codeStr and title built below all
            // read errorMapper.error.
            errorMapper.error = errorMapper.parseError(exception)
        }
        val message =
            if (exception is IOException) {
                errorMapper.context.getString(R.string.error_connection)
            } else if (exception is HttpException) {
                // A 504 gateway timeout is reported with the same connection string as an
                // IOException, not as a service error.
                if (exception.code() == 504) {
                    errorMapper.context.getString(R.string.error_connection)
                } else if (exception.code() in 400..499) errorMapper.error?.message ?: ""
                else errorMapper.context.getString(R.string.error_service)
            } else {
                errorMapper.context.getString(R.string.error_unknown)
            }
        val code =
            if (exception is IOException || exception !is HttpException) -1 else exception.code()
        val codeStr =
            if (exception !is HttpException) null
            else {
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
    // Emitting after withContext has returned keeps emit in the collector's context, which flow
    // builders require.
    emit(result)
}

/*
 * Fetches the home data as a flow that emits a single Result: Success with the API response, or
 * Failure carrying a display message, title, status code and inner code string. The request runs
 * on the IO dispatcher. An HTTP error is parsed and stored in localDataSource.error, and the title
 * and inner code are read back from there.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseHome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.model.Result
import retrofit2.HttpException
import java.io.IOException

fun AppointmentRepositoryImpl.getHome(): Flow<Result<ResponseHome>> = flow {
    emit(
        try {
            Result.Success(withContext(Dispatchers.IO) { appointmentApi.getHome() })
        } catch (e: Exception) {
            val isNetworkError = e is IOException
            val isServerError = e is HttpException

            // Parsing runs before the message is built so that the 4xx branch and the title read
            // see this response's error. For non-HTTP failures the stored error is left as it was.
            if (isServerError) localDataSource.error = localDataSource.parseError(e as HttpException)
            val message = when {
                isNetworkError -> localDataSource.context.getString(R.string.error_connection)
                isServerError -> if ((e as HttpException).code() == 504) localDataSource.context.getString(
                    R.string.error_connection
                )
                else {
                    if (e.code() in 400..499) localDataSource.error?.message
                        ?: "" else
                        localDataSource.context.getString(R.string.error_service)
                }
                else -> localDataSource.context.getString(R.string.error_unknown)
            }
            // Example: a 503 gives error_service, code 503 and inner code "". An IOException gives
            // code -1 and a null inner code.
            val errorCode = if (isNetworkError) -1
            else if (isServerError) (e as HttpException).code() else -1
            val innerErrorCodeString = if (isServerError) if ((e as HttpException).code() in 400..499) localDataSource.error?.codeString
            else "" else null
            val title = localDataSource.error?.title

            Result.Failure(message, title, errorCode, innerErrorCodeString)
        }
    )
}

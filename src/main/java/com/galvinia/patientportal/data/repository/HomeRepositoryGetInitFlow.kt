/*
 * Loads the app init data with the same single-emission Result flow and error mapping as getHome,
 * calling appointmentApi.getAppInit instead. An Exception from the call becomes a Failure rather
 * than propagating, so the flow emits one value either way.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.model.Result
import retrofit2.HttpException
import java.io.IOException
import unnamed.ResponseInit

fun AppointmentRepositoryImpl.getInit(): Flow<Result<ResponseInit>> = flow {
    emit(
        try {
            Result.Success(withContext(Dispatchers.IO) { appointmentApi.getAppInit() })
        } catch (e: Exception) {
            val isNetworkError = e is IOException
            val isServerError = e is HttpException

            if (isServerError) localDataSource.error = localDataSource.parseError(e as HttpException)
            val message = when {
                isNetworkError -> localDataSource.context.getString(R.string.error_connection)
                // A 504 is reported with the connection message, as an IOException is, though
                // errorCode still carries 504.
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
            val errorCode =
                if (isNetworkError) -1 else if (isServerError) (e as HttpException).code() else -1
            // Only 4xx responses take the inner code from the parsed body. Other HTTP codes give
            // "" and non-HTTP failures give null, so callers can tell the cases apart.
            val innerErrorCodeString =
                if (isServerError) (if ((e as HttpException).code() in 400..499) localDataSource.error?.codeString else "") else null
            val title = localDataSource.error?.title

            Result.Failure(message, title, errorCode, innerErrorCodeString)
        }
    )
}

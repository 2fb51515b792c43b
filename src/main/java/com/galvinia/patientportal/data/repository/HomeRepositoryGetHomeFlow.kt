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

/**
 * Emits exactly one value, Success or Failure; any Exception thrown by the call becomes a Failure
 * instead of reaching the collector.
 */
fun HomeRepositoryImpl.getHome(): Flow<Result<ResponseHome>> = flow {
    emit(
        try {
            // Only the request runs on IO; emit stays outside withContext, because flow rejects
            // emission from another context.
            Result.Success(withContext(Dispatchers.IO) { contentApi.getHome() })
        } catch (e: Exception) {
            val isNetworkError = e is IOException
            val isServerError = e is HttpException

            // Runs before every lastError read below; for non-HTTP errors it is skipped, so those
            // reads see whatever the handler already held.
            if (isServerError) errorHandler.setError(errorHandler.mapException(e as HttpException))
            val message = when {
                isNetworkError -> errorHandler.context.getString(R.string.error_connection)
                isServerError -> if ((e as HttpException).code() == 504) errorHandler.context.getString(
                    R.string.error_connection
                )
                else {
                    if (e.code() in 400..499) errorHandler.lastError?.message
                        ?: "" else
                        errorHandler.context.getString(R.string.error_service)
                }
                else -> errorHandler.context.getString(R.string.error_unknown)
            }
            val errorCode = if (isNetworkError) -1
            else if (isServerError) (e as HttpException).code() else -1
            val innerErrorCodeString = if (isServerError) if ((e as HttpException).code() in 400..499) errorHandler.lastError?.codeString
            else "" else null
            val title = errorHandler.lastError?.title

            Result.Failure(message, title, errorCode, innerErrorCodeString)
        }
    )
}

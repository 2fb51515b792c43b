package com.galvinia.patientportal.data.repository

import app.model.ErrorHandler
import app.model.Result
import com.galvinia.patientportal.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Runs [call] on the IO dispatcher and emits one [Result], with the failure built as every flow of
 * this package builds it: an IOException or a 504 gives the connection message, a 4xx the parsed
 * server message and code string, any other status the service message, anything else the unknown
 * one; httpCode is -1 without an HTTP status. Used by the flows that had no file of their own.
 */
internal suspend fun <T> FlowCollector<Result<T>>.emitApiCall(errorHandler: ErrorHandler, call: suspend () -> T) {
    val result: Result<T> = try {
        Result.Success(withContext(Dispatchers.IO) { call() })
    } catch (e: Exception) {
        val http = e as? HttpException
        errorHandler.error = if (http != null) errorHandler.parseError(http) else null
        val context = errorHandler.context
        val message = when {
            e is IOException -> context.getString(R.string.error_connection)
            http == null -> context.getString(R.string.error_unknown)
            http.code() == 504 -> context.getString(R.string.error_connection)
            http.code() in 400..499 -> errorHandler.error?.message ?: ""
            else -> context.getString(R.string.error_service)
        }
        Result.Failure(
            message = message,
            title = errorHandler.error?.title,
            httpCode = http?.code() ?: -1,
            code = when {
                http == null -> null
                http.code() in 400..499 -> errorHandler.error?.codeString
                else -> ""
            }
        )
    }
    emit(result)
}

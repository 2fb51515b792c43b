/*
 * Submits a PIN and wraps the outcome in a cold flow that emits a single Result: Success with the
 * API response, or Failure built from the caught exception. Each collection sends the request
 * again on the IO dispatcher. An HTTP failure is first parsed and stored on localDataSource.error.
 * That stored error then supplies the Failure's message, code and title.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.PinRequest
import com.galvinia.patientportal.data.entity.response.PinResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

internal fun ReminderRepositoryImpl.inputPinFlow(pin: String): Flow<Result<PinResponse>> =
    flow {
        // localDataSource supplies both the Android context for the generic texts and the mutable
        // error field that is read below.
        val errorHandler = localDataSource
        val result: Result<PinResponse> = try {
            val response = withContext(Dispatchers.IO) {
                reminderApi.submitPin(PinRequest(pin))
            }
            Result.Success<PinResponse>(response)
        } catch (e: Exception) {
            val httpException = e as? HttpException
            if (httpException != null) {
                // This is stored before the message is built because the 4xx branches read message
                // and codeString back from it.
                errorHandler.error = errorHandler.parseError(httpException)
            }

            // Client errors (4xx) use the message of the stored error, other failures a generic text
            val message = when {
                e is IOException -> {
                    errorHandler.context.getString(R.string.error_connection)
                }
                e is HttpException -> {
                    when (e.code()) {
                        // 504 is matched before the 4xx range, so a gateway timeout shows the
                        // connection text rather than the service text.
                        504 -> errorHandler.context.getString(R.string.error_connection)
                        in 400..499 -> errorHandler.error?.message ?: ""
                        else -> errorHandler.context.getString(R.string.error_service)
                    }
                }
                else -> {
                    errorHandler.context.getString(R.string.error_unknown)
                }
            }
            // For example, a 404 gives httpCode 404, and an IOException or any other exception
            // gives -1.
            val code = if (e !is IOException && e is HttpException) e.code() else -1
            Result.Failure(
                message = message,
                code = if (e is HttpException) {
                    when (e.code()) {
                        in 400..499 -> errorHandler.error?.codeString
                        else -> ""
                    }
                } else {
                    null
                },
                httpCode = code,
                title = errorHandler.error?.title
            )
        }
        emit(result)
    }

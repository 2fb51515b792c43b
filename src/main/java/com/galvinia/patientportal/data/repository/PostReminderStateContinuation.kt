/*
 * Sends a reminder state update for the given prn and emits one Result carrying the
 * CreateReminderResponse or a Failure. The call runs on the IO dispatcher. On HTTP errors the body
 * is parsed into errorHandler.error first, because the message, code and title for 4xx responses
 * are all read from that shared field afterwards.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.ReminderStateRequest
import com.galvinia.patientportal.data.entity.response.CreateReminderResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

internal fun ReminderRepositoryImpl2.postReminderState(
    prn: String,
    reminderStateRequest: ReminderStateRequest
): Flow<Result<CreateReminderResponse>> = flow {
    val result = try {
        val res = withContext(Dispatchers.IO) {
            reminderApi.updateReminderState(prn, reminderStateRequest)
        }
        Result.Success(res)
    } catch (e: Exception) {
        if (e is HttpException) {
            errorHandler.error = errorHandler.parseError(e)
        }

        val message = when {
            e is IOException -> errorHandler.context.getString(R.string.error_connection)
            e is HttpException -> when {
                e.code() == 504 -> errorHandler.context.getString(R.string.error_connection)
                e.code() in 400..499 -> errorHandler.error?.message.orEmpty()
                else -> errorHandler.context.getString(R.string.error_service)
            }
            else -> errorHandler.context.getString(R.string.error_unknown)
        }

        // Any non-HTTP exception, IOException included, gives -1; a timeout IOException, for
        // example, yields -1, while an HTTP 503 yields 503.
        val httpCode = if (e is IOException || e !is HttpException) -1 else e.code()

        // Non-HTTP failures carry no error code; HTTP failures outside 4xx get an empty one
        val errorCode = if (e !is HttpException) null else when (e.code()) {
            in 400..499 -> errorHandler.error?.codeString
            else -> ""
        }

        val errorTitle = errorHandler.error?.title

        Result.Failure(message = message, httpCode = httpCode, title = errorTitle, code = errorCode)
    }

    // The emit sits outside the try, so an exception thrown by the collector is not turned into a
    // Failure here.
    emit(result)
}

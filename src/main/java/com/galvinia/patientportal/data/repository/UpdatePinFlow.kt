/*
 * Sends a PIN update through the membership PIN repository's medical record API and emits exactly
 * one Result per collection. Failures are sorted by exception type and HTTP status. The
 * repository's shared error handler supplies fields parsed from the error body and localized
 * fallback messages.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestCreatePin
import com.galvinia.patientportal.data.entity.response.ResponseCreatePin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.model.Result
import retrofit2.HttpException
import java.io.IOException

class UpdatePinFlow(private val repository: MembershipPinRepositoryImpl) {

    fun updatePin(pin: RequestCreatePin) = flow<Result<ResponseCreatePin>> {
        val errorMapper = repository.errorHandler
        emit(
            try {
                // The call runs on the IO dispatcher, and any exception is emitted as
                // Result.Failure instead of ending the flow.
                Result.Success(withContext(Dispatchers.IO) { repository.medicalRecordApi.updatePin(pin) })
            } catch (e: Exception) {
                // Keep the parsed error body so message, title and code string can read it
                if (e is HttpException) {
                    errorMapper.error = errorMapper.parseError(e)
                }
                // httpCode carries the HTTP status, or -1 for any exception that is not an
                // HttpException, such as an IOException.
                Result.Failure(
                    message = when {
                        e is IOException -> errorMapper.context.getString(R.string.error_connection)
                        e is HttpException -> when {
                            // A 504 shows the connection message, the same one an IOException
                            // gets, rather than the service message.
                            e.code() == 504 -> errorMapper.context.getString(R.string.error_connection)
                            // For a 4xx status, e.g. 422, the server's parsed message is shown, or
                            // an empty string if none was parsed.
                            e.code() in 400..499 -> errorMapper.error?.message ?: ""
                            else -> errorMapper.context.getString(R.string.error_service)
                        }
                        else -> errorMapper.context.getString(R.string.error_unknown)
                    },
                    title = errorMapper.error?.title,
                    httpCode = if (e is HttpException) e.code() else -1,
                    code = if (e is HttpException) {
                        // A 4xx status yields the parsed code string, other statuses an empty
                        // string, and non-HTTP failures null.
                        if ((e.code()) in 400..499) {
                            errorMapper.error?.codeString
                        } else ""
                    } else null
                )
            }
        )
    }
}

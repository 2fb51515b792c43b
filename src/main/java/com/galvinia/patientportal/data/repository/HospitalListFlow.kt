/*
 * Turns the HospitalListExecute outcome into exactly one emitted Result, with failures delivered
 * as values instead of thrown. Call the extension inside a flow builder, since it needs a
 * FlowCollector receiver. The error mapping is the same as in CheckBillingFlow but reads the
 * repository's errorHandler.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.HospitalListResponse
import app.model.ErrorHandler
import app.model.Result
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/** Loads the hospital list on the IO dispatcher and emits it (or the failure). */
internal class HospitalListFlow(
    private val repository: AppointmentRepositoryImpl2
) {

    suspend fun FlowCollector<Result<HospitalListResponse>>.emitHospitalList() {
        val errorHandler: ErrorHandler = repository.errorHandler
        // emit runs only after the try/catch has produced its value, so an exception from a
        // failing collector passes out uncaught.
        emit(
            try {
                val data: HospitalListResponse = withContext(Dispatchers.IO) {
                    HospitalListExecute(repository = repository).invoke()
                }
                Result.Success(data = data)
            } catch (exception: Exception) {
                val isIo: Boolean = exception is IOException
                val isHttp: Boolean = exception is HttpException
                // Keep the parsed error body; message, code string and title are read from it.
                if (isHttp) {
                    errorHandler.error = errorHandler.parseError(exception as HttpException)
                }
                // For example, HTTP 504 gives the connection string and HTTP 503 the service
                // string. HTTP 422 gives the parsed message, or an empty string when error or its
                // message is null.
                Result.Failure(
                    message = when {
                        isIo -> errorHandler.context.getString(R.string.error_connection)
                        isHttp -> when {
                            (exception as HttpException).code() == 504 ->
                                errorHandler.context.getString(R.string.error_connection)
                            else ->
                                if ((exception as HttpException).code() in 400..499)
                                    errorHandler.error?.message ?: ""
                                else errorHandler.context.getString(R.string.error_service)
                        }
                        else -> errorHandler.context.getString(R.string.error_unknown)
                    },
                    httpCode = if (isIo || !isHttp) -1 else (exception as HttpException).code(),
                    code = when {
                        // A non-HTTP failure has a null code and httpCode -1. An HTTP code outside
                        // 4xx, such as 504, gives an empty code, while 4xx uses the parsed
                        // codeString.
                        !isHttp -> null
                        (exception as HttpException).code() in 400..499 ->
                            errorHandler.error?.codeString
                        else -> ""
                    },
                    title = errorHandler.error?.title
                )
            }
        )
    }
}

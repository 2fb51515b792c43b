/*
 * Turns one JanjiTemuListExecute call into exactly one emitted Result, passing appointmentType and
 * page through unchanged. Each instance is bound to one page, so loading another page means a new
 * instance. The extension needs a FlowCollector receiver, so it runs inside a flow builder, and
 * any Exception becomes Result.Failure built from the repository's errorHandler.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.JanjiTemuListResponse
import app.model.ErrorHandler
import app.model.Result
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/** Loads a page of the janji temu list on the IO dispatcher and emits it (or the failure). */
internal class JanjiTemuListFlow(
    private val repository: AppointmentRepositoryImpl2,
    private val appointmentType: String,
    private val page: Int?
) {

    suspend fun FlowCollector<Result<JanjiTemuListResponse>>.emitJanjiTemuList() {
        val errorHandler: ErrorHandler = repository.errorHandler
        // The try/catch yields its value before emit runs, so errors from the collector itself are
        // not caught.
        emit(
            try {
                val data: JanjiTemuListResponse = withContext(Dispatchers.IO) {
                    JanjiTemuListExecute(
                        repository = repository,
                        appointmentType = appointmentType,
                        page = page
                    ).invoke()
                }
                Result.Success(data = data)
            } catch (exception: Exception) {
                val isIo: Boolean = exception is IOException
                val isHttp: Boolean = exception is HttpException
                // Keep the parsed error body; message, code string and title are read from it.
                if (isHttp) {
                    errorHandler.error = errorHandler.parseError(exception as HttpException)
                }
                // IO errors and HTTP 504 show the connection string, other 4xx codes show the
                // parsed body's message or an empty string, other HTTP codes show the service
                // string, and all else shows the unknown string.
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
                        // Example: an IOException gives httpCode -1 and a null code; HTTP 401
                        // gives 401 and the parsed codeString; HTTP 502 gives 502 and an empty
                        // code. error is set only for HTTP failures, so title can come from an
                        // earlier parse.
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

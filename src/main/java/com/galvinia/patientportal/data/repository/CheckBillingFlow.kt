/*
 * Turns the CheckBillingExecute outcome into exactly one emitted Result, so collectors see
 * failures as values rather than exceptions. The extension needs a FlowCollector receiver, so it
 * runs inside a flow builder. Any Exception is mapped to Result.Failure through the repository's
 * localDataSource, which acts as the ErrorHandler.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseCheckBilling
import app.model.ErrorHandler
import app.model.Result
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/** Checks the billing of a transaction on the IO dispatcher and emits the result (or the failure). */
internal class CheckBillingFlow(
    private val repository: ShipmentRepositoryImpl,
    private val transactionId: Int
) {

    suspend fun FlowCollector<Result<ResponseCheckBilling>>.emitCheckBilling() {
        val errorHandler: ErrorHandler = repository.localDataSource
        // The whole try/catch is evaluated before emit, so exceptions thrown by the downstream
        // collector are not caught here.
        emit(
            try {
                val data: ResponseCheckBilling = withContext(Dispatchers.IO) {
                    CheckBillingExecute(
                        repository = repository,
                        transactionId = transactionId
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
                // IO errors and HTTP 504 take the connection string, other 4xx codes take the
                // parsed body's message or an empty string, other HTTP codes take the service
                // string, and anything else takes the unknown string.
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
                        // Example: HTTP 404 gives httpCode 404 and the body's codeString, HTTP 500
                        // gives 500 and an empty code, and an IOException gives -1 and null.
                        // Non-HTTP failures leave error unset, so title keeps the handler's
                        // current value.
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

/*
 * Fetches the detail of one transaction by its id through the shipment API on the IO dispatcher,
 * then emits one Result to the collector passed to invoke. Failures map to a Result.Failure in the
 * same way as in the appointment flows. Here the parsed HTTP error body is stored on, and read
 * back from, the repository's localDataSource, whose context also supplies the localized messages.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import app.model.Result
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import unnamed.ResponseDetailTransaction

class TransactionDetailFlow(private val repository: ShipmentRepositoryImpl, private val transactionId: Int) {
    suspend operator fun invoke(collector: FlowCollector<Result<ResponseDetailTransaction>>) {
        val emit = try {
            val response = withContext(Dispatchers.IO) {
                repository.shipmentApi.getTransactionDetail(transactionId)
            }
            Result.Success(response)
        } catch (exception: Exception) {
            val isHttpException = exception is HttpException
            val isIOException = exception is IOException

            if (isHttpException) {
                // Storing the parsed body first lets the message, title and code below read the
                // same error, and the value stays on localDataSource after this call.
                repository.localDataSource.error = repository.localDataSource.parseError(exception as HttpException)
            }

            // IOException is checked before HTTP status, and 504 is checked before the 4xx range.
            // So a 401 shows the server's message, while a 503 shows the generic service string.
            val message = when {
                isIOException -> {
                    repository.localDataSource.context.getString(R.string.error_connection)
                }
                isHttpException -> {
                    if ((exception as HttpException).code() == 504) {
                        repository.localDataSource.context.getString(R.string.error_connection)
                    } else if ((exception as HttpException).code() in 400..499) {
                        repository.localDataSource.error?.message ?: ""
                    } else {
                        repository.localDataSource.context.getString(R.string.error_service)
                    }
                }
                else -> {
                    repository.localDataSource.context.getString(R.string.error_unknown)
                }
            }

            Result.Failure(
                message,
                repository.localDataSource.error?.title,
                httpCode = if (isIOException || !isHttpException) -1 else (exception as HttpException).code(),
                code = if (isHttpException) {
                    val code = (exception as HttpException).code()
                    // Only 4xx responses carry the server's codeString; other HTTP codes give ""
                    // and non-HTTP failures give null.
                    if (code in 400..499) repository.localDataSource.error?.codeString else ""
                } else {
                    null
                }
            )
        }
        collector.emit(emit)
    }
}

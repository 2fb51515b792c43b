/*
 * Fetches one page of transactions, filtered by the isPaid flag, from the shipment API and emits a
 * single Result: Success wrapping the response, or Failure when the request throws. Error text is
 * resolved through the repository's local data source, whose context gives localized strings and
 * whose error field holds the parsed HTTP error body.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseTransaction
import app.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * Emits one Result per call. A failing request becomes Error instead of propagating.
 */
suspend fun FlowCollector<Result<ResponseTransaction?>>.emitTransactions(
    repository: ShipmentRepositoryImpl,
    isPaid: Boolean,
    page: Int
) {
    val errorMapper = repository.localDataSource
    val result = try {
        val response = withContext(Dispatchers.IO) {
            repository.shipmentApi.getTransactions(isPaid, page)
        }
        Result.Success(response)
    } catch (throwable: Exception) {
        val isRetrofitException = throwable is HttpException
        val isIOException = throwable is IOException
        if (isRetrofitException) {
            errorMapper.error = errorMapper.parseError(throwable as HttpException)
        }
        // Worked cases: an IOException gives the connection message, and so does HTTP 504; HTTP
        // 404 uses the parsed error message or an empty string; HTTP 500 gives the service
        // message; any other exception gives the unknown message.
        val message = when {
            isIOException -> errorMapper.context.getString(R.string.error_connection)
            isRetrofitException -> when ((throwable as HttpException).code()) {
                504 -> errorMapper.context.getString(R.string.error_connection)
                in 400..499 -> errorMapper.error?.message ?: ""
                else -> errorMapper.context.getString(R.string.error_service)
            }
            else -> errorMapper.context.getString(R.string.error_unknown)
        }
        Result.Failure(
            message,
            httpCode = if (isIOException || !isRetrofitException) -1 else (throwable as HttpException).code(),
            code = if (isRetrofitException && (throwable as HttpException).code() in 400..499)
                errorMapper.error?.codeString
            else
                if (isRetrofitException) "" else null,
            title = errorMapper.error?.title
        )
    }
    emit(result)
}

/*
 * Calls the shipment API's submitTransaction on the IO dispatcher and emits exactly one Result to
 * the collecting flow: Success with the response, or Failure built from the caught exception. HTTP
 * failures are parsed through the repository's local data source, which also supplies the context
 * used to look up localized error strings.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.SubmitTransactionResponse
import app.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * Submits one transaction and emits one Result. Request failures become Error rather than
 * propagating.
 */
suspend fun FlowCollector<Result<SubmitTransactionResponse?>>.emitSubmitTransaction(
    repository: ShipmentRepositoryImpl,
    transactionId: Int
) {
    val errorMapper = repository.localDataSource
    val result = try {
        // The network call moves to Dispatchers.IO, but emit stays outside withContext because a
        // flow must emit in its collector's context.
        val response = withContext(Dispatchers.IO) {
            repository.shipmentApi.submitTransaction(transactionId)
        }
        Result.Success(response)
    } catch (throwable: Exception) {
        val isRetrofitException = throwable is HttpException
        val isIOException = throwable is IOException
        if (isRetrofitException) {
            // The parsed body is kept on the shared local data source, and the message, code and
            // title below read it from there.
            errorMapper.error = errorMapper.parseError(throwable as HttpException)
        }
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

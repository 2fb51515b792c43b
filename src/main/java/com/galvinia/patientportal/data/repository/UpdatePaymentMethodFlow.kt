/*
 * Sends a payment method code for one transaction to the shipment API, wrapped in
 * UpdatePaymentMethodRequest, and emits a single Result carrying the raw Retrofit Response. Any
 * exception from the call becomes Failure instead of reaching the collector, and the repository's
 * local data source is used to parse HTTP error bodies and fetch localized messages.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.UpdatePaymentMethodRequest
import app.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun FlowCollector<Result<Response<Unit>?>>.emitPaymentMethodUpdate(
    repository: ShipmentRepositoryImpl,
    transactionId: Int,
    paymentMethodCode: String
) {
    val errorMapper = repository.localDataSource
    val result = try {
        val response = withContext(Dispatchers.IO) {
            repository.shipmentApi.updatePaymentMethod(
                transactionId,
                UpdatePaymentMethodRequest(paymentMethodCode)
            )
        }
        Result.Success(response)
    } catch (throwable: Exception) {
        val isRetrofitException = throwable is HttpException
        val isIOException = throwable is IOException
        if (isRetrofitException) {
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
        // httpCode is the status for HTTP failures and -1 otherwise; code is the parsed codeString
        // for 4xx, an empty string for other statuses, and null for non-HTTP exceptions. For
        // example, a 409 yields httpCode 409 with the server's codeString, while an IOException
        // yields -1 and null.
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

package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.SubmitTransactionResponse
import common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * Submits one transaction and emits one Resource. Request failures become Error rather than
 * propagating.
 */
suspend fun FlowCollector<Resource<SubmitTransactionResponse?>>.emitSubmitTransaction(
    repository: TransactionRepositoryImpl,
    transactionId: Int
) {
    val errorMapper = repository.errorMapper
    val result = try {
        val response = withContext(Dispatchers.IO) {
            // Runs on Dispatchers.IO whatever dispatcher the collector uses.
            repository.transactionApi.submitTransaction(transactionId)
        }
        Resource.Success(response)
    } catch (throwable: Exception) {
        val isRetrofitException = throwable is HttpException
        val isIOException = throwable is IOException
        if (isRetrofitException) {
            errorMapper.report(errorMapper.toApiError(throwable as HttpException))
        }
        val message = when {
            isIOException -> errorMapper.context.getString(R.string.error_connection)
            isRetrofitException -> when ((throwable as HttpException).code()) {
                // The 4xx message falls back to "" when lastApiError() has none.
                504 -> errorMapper.context.getString(R.string.error_connection)
                in 400..499 -> errorMapper.lastApiError()?.message ?: ""
                else -> errorMapper.context.getString(R.string.error_service)
            }
            else -> errorMapper.context.getString(R.string.error_unknown)
        }
        // HTTP 422 gives statusCode 422 and apiCode from lastApiError(). HTTP 500 gives 500 and
        // "". An IOException gives -1 and null.
        Resource.Error(
            message,
            statusCode = if (isIOException || !isRetrofitException) -1 else (throwable as HttpException).code(),
            apiCode = if (isRetrofitException && (throwable as HttpException).code() in 400..499)
                errorMapper.lastApiError()?.codeString
            else
                if (isRetrofitException) "" else null,
            detailedTitle = errorMapper.lastApiError()?.title
        )
    }
    // Emitted after the try, so collector exceptions escape unchanged.
    emit(result)
}

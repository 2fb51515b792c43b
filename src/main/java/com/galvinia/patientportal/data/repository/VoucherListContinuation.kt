/*
 * Requests one page of vouchers as a cold flow that emits a single Result, repeating the request
 * on each collection. Success wraps the response unchanged. Any exception becomes a Failure whose
 * message text depends on whether it was a connection problem, an HTTP status or something else.
 * HTTP failures are parsed into errorHandler.error first, and that stored error supplies the
 * client-error details.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseVoucher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

internal fun MembershipPinRepositoryImpl.voucherListFlow(page: Int?, limit: Int?): Flow<Result<ResponseVoucher>> =
    flow {
        val result: Result<ResponseVoucher> = try {
            val response = withContext(Dispatchers.IO) {
                // page and limit are passed to listVouchers exactly as received, including null.
                voucherApi.listVouchers(page, limit)
            }
            Result.Success<ResponseVoucher>(response)
        } catch (e: Exception) {
            val httpException = e as? HttpException
            if (httpException != null) {
                // This runs before the message is chosen because the 4xx branch reads message and
                // codeString back from this field.
                errorHandler.error = errorHandler.parseError(httpException)
            }

            // Client errors (4xx) use the message of the stored error, other failures a generic text
            val message = when {
                // Network failures without an HTTP response get the connection text; other
                // non-HTTP exceptions fall through to the unknown-error text.
                e is IOException -> {
                    errorHandler.context.getString(R.string.error_connection)
                }
                e is HttpException -> {
                    when (e.code()) {
                        504 -> errorHandler.context.getString(R.string.error_connection)
                        in 400..499 -> errorHandler.error?.message ?: ""
                        else -> errorHandler.context.getString(R.string.error_service)
                    }
                }
                else -> {
                    errorHandler.context.getString(R.string.error_unknown)
                }
            }
            // httpCode is the status of an HttpException, for example 503, or -1 for any other
            // exception.
            val code = if (e !is IOException && e is HttpException) e.code() else -1
            Result.Failure(
                message = message,
                code = if (e is HttpException) {
                    when (e.code()) {
                        in 400..499 -> errorHandler.error?.codeString
                        else -> ""
                    }
                } else {
                    null
                },
                httpCode = code,
                title = errorHandler.error?.title
            )
        }
        emit(result)
    }

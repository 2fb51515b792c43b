/*
 * Fetches the payment summary for one package slug as a cold flow that emits one Result and then
 * completes. The request runs on the IO dispatcher each time the flow is collected. On an
 * HttpException the parsed error is written to errorHandler.error before the Failure is built. The
 * Failure's message, code and title are then read from that stored error, so whatever that field
 * holds at that point shows up in the result.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.MembershipPaymentSummaryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

internal fun MembershipPinRepositoryImpl.membershipPaymentSummaryFlow(
    packageSlug: String
): Flow<Result<MembershipPaymentSummaryResponse>> =
    flow {
        val result: Result<MembershipPaymentSummaryResponse> = try {
            val response = withContext(Dispatchers.IO) {
                // The call runs inside withContext, so the flow body itself stays on the
                // collector's dispatcher while the network work is moved to IO.
                membershipApi.getPaymentSummary(packageSlug)
            }
            Result.Success(response)
        } catch (e: Exception) {
            val httpException = e as? HttpException
            if (httpException != null) {
                // This must happen first because the 4xx message and codeString below are read
                // from this field.
                errorHandler.error = errorHandler.parseError(httpException)
            }

            // Client errors (4xx) use the message of the stored error, other failures a generic text
            val message = when {
                e is IOException -> {
                    errorHandler.context.getString(R.string.error_connection)
                }
                e is HttpException -> {
                    when (e.code()) {
                        504 -> errorHandler.context.getString(R.string.error_connection)
                    }

                    when (e.code()) {
                        // This second when is the one whose value becomes message: 504 maps to the
                        // connection text, 400–499 to the stored message or an empty string, and
                        // anything else to the service text.
                        504 -> errorHandler.context.getString(R.string.error_connection)
                        in 400..499 -> errorHandler.error?.message ?: ""
                        else -> errorHandler.context.getString(R.string.error_service)
                    }
                }
                else -> {
                    errorHandler.context.getString(R.string.error_unknown)
                }
            }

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
        // Failures are emitted as values rather than thrown, so collectors do not need a catch
        // operator for these cases.
        emit(result)
    }

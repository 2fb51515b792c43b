/*
 * Fetches the payment detail of one invoice from the membership API on the IO dispatcher and emits
 * exactly one Result to the given collector: Success with the response, or Failure. An IOException
 * gives the connection message and status -1. HTTP 504 gives the connection message, other 4xx
 * codes use the parsed error body, other HTTP codes give the service message, and any other
 * exception gives the unknown message. On HTTP failures the parsed body is stored in the
 * repository's shared errorHandler, and the Failure fields are then read back from it.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.MembershipPaymentDetailResponse
import app.model.Result
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Holds one invoice number; each invoke call starts a new request.
 */
internal class MembershipPaymentDetailFlow(
    private val userRepository: MembershipPinRepositoryImpl,
    private val invoiceNo: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<MembershipPaymentDetailResponse>>) {
        val errorHandler = userRepository.errorHandler
        val result: Result<MembershipPaymentDetailResponse> = try {
            val response = withContext(Dispatchers.IO) {
                // Only the fetch runs on Dispatchers.IO, and withContext returns to the caller's
                // context before the result is emitted.
                MembershipPaymentDetailFetcher(userRepository, invoiceNo).invoke()
            }
            Result.Success(response)
        } catch (e: Exception) {
            // The result of each type check is kept, because the later branches each test it
            // again.
            val isHttpException = e is HttpException
            val isIoException = e is IOException

            if (isHttpException) {
                // The parsed error must be stored before errorMessage is built, because the 4xx
                // branch reads its message back from errorHandler.
                errorHandler.error = errorHandler.parseError(e as HttpException)
            }

            val errorMessage = when {
                isIoException -> {
                    errorHandler.context.getString(R.string.error_connection)
                }

                isHttpException -> {
                    when ((e as HttpException).code()) {
                        // A 504 is shown with the same text as an IOException.
                        504 -> errorHandler.context.getString(R.string.error_connection)
                        in 400..499 -> {
                            val error = errorHandler.error
                            // If the 4xx body had no message, for example a 404 whose parsed error
                            // is null, the message is an empty string.
                            error?.message ?: ""
                        }

                        else -> errorHandler.context.getString(R.string.error_service)
                    }
                }

                else -> errorHandler.context.getString(R.string.error_unknown)
            }
            // For example, an IOException gives -1, an HTTP 404 gives 404, and any other exception
            // type also gives -1.
            val statusCode = if (isIoException || !isHttpException) -1 else (e as HttpException).code()
            // A 4xx code takes the parsed codeString, which may be null. Other HTTP codes such as
            // 500 give "", and non-HTTP failures give null.
            val statusTitle = if (isHttpException && (e as HttpException).code() in 400..499) {
                errorHandler.error?.codeString
            } else if (isHttpException) {
                ""
            } else {
                null
            }
            // This is read for every failure type, but errorHandler.error is only set here for
            // HTTP failures.
            val errorTitle = errorHandler.error?.title

            Result.Failure(errorMessage, errorTitle, statusCode, statusTitle)
        }
        // The result is emitted in the collector's own context, once per invoke.
        collector.emit(result)
    }

    private class MembershipPaymentDetailFetcher(
        private val userRepository: MembershipPinRepositoryImpl,
        private val invoiceNo: String,
    ) {
        /**
         * Returns the deserialized body. A non-2xx reply surfaces as a retrofit2 HttpException,
         * which the caller catches.
         */
        suspend operator fun invoke() = userRepository
            .getMembershipApi()
            .getPaymentDetail(invoiceNo)
    }
}

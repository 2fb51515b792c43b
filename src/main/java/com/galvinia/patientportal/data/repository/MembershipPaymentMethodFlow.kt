/*
 * Requests the membership payment methods on the IO dispatcher and emits one Result to the
 * collector. Failures are mapped the same way as a failed payment-detail request. An IOException
 * or an unexpected exception gives status -1, and HTTP errors give their code. The message depends
 * on the code: 504, other 4xx, or other failures. For HTTP failures the parsed error is stored in
 * errorHandler, which the repository shares, and the title and code string are read from it.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.MembershipPaymentMethodResponse
import app.model.Result
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Takes no request parameters, so every invoke sends the same request.
 */
internal class MembershipPaymentMethodFlow(
    private val userRepository: MembershipPinRepositoryImpl,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<MembershipPaymentMethodResponse>>) {
        val errorHandler = userRepository.errorHandler
        val result: Result<MembershipPaymentMethodResponse> = try {
            val response = withContext(Dispatchers.IO) {
                // Runs off the caller's dispatcher, and emit below happens after returning from
                // it.
                MembershipPaymentMethodFetcher(userRepository).invoke()
            }
            Result.Success(response)
        } catch (e: Exception) {
            val isHttpException = e is HttpException
            val isIoException = e is IOException

            if (isHttpException) {
                // Stored first, because the 4xx message below is read from errorHandler.error.
                errorHandler.error = errorHandler.parseError(e as HttpException)
            }

            val errorMessage = when {
                isIoException -> {
                    errorHandler.context.getString(R.string.error_connection)
                }

                isHttpException -> {
                    when ((e as HttpException).code()) {
                        504 -> errorHandler.context.getString(R.string.error_connection)
                        in 400..499 -> {
                            val error = errorHandler.error
                            // A 4xx reply whose parsed error or message is null produces an empty
                            // message.
                            error?.message ?: ""
                        }

                        else -> errorHandler.context.getString(R.string.error_service)
                    }
                }

                else -> errorHandler.context.getString(R.string.error_unknown)
            }
            // A 503 gives 503, while a dropped connection gives -1.
            val statusCode = if (isIoException || !isHttpException) -1 else (e as HttpException).code()
            // Null means a non-HTTP failure, "" means an HTTP failure outside 400–499, and
            // otherwise the value is the parsed codeString.
            val statusTitle = if (isHttpException && (e as HttpException).code() in 400..499) {
                errorHandler.error?.codeString
            } else if (isHttpException) {
                ""
            } else {
                null
            }
            // Taken from errorHandler even when this failure was not HTTP.
            val errorTitle = errorHandler.error?.title

            Result.Failure(errorMessage, errorTitle, statusCode, statusTitle)
        }
        collector.emit(result)
    }

    private class MembershipPaymentMethodFetcher(
        private val userRepository: MembershipPinRepositoryImpl,
    ) {
        /**
         * The argument is always the literal 100, whatever the caller needs.
         */
        suspend operator fun invoke() = userRepository
            .getMembershipApi()
            .getPaymentMethods(100)
    }
}

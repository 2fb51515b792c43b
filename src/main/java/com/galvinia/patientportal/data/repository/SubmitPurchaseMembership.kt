/*
 * Sends a membership purchase body to the membership API and emits exactly one Result per
 * collection of the cold Flow. The request runs on Dispatchers.IO. An exception is turned into a
 * Result.Failure whose message, title, httpCode and code depend on whether it was an IOException,
 * an HttpException (split into 504, 4xx and other statuses) or something else. Text comes from
 * string resources or from the error parsed into the repository's errorHandler.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.MembershipPurchase
import com.galvinia.patientportal.data.entity.response.MembershipPurchaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

class SubmitPurchaseMembership(
    private val repository: MembershipPinRepositoryImpl,
    private val purchaseBody: MembershipPurchase
) {
    operator fun invoke(): Flow<Result<MembershipPurchaseResponse>> = flow {
        // Any Exception is mapped to Result.Failure, so collectors get a single emission and never
        // a thrown exception.
        val result: Result<MembershipPurchaseResponse> = try {
            // The IO switch wraps only the API call, so the emit below still runs in the
            // collector's context as flow requires.
            val data = withContext(Dispatchers.IO) {
                repository.membershipApi.purchaseMembership(purchaseBody)
            }
            Result.Success(data)
        } catch (e: Exception) {
            if (e is HttpException) {
                // The mapped HTTP error is stored first, since the message, title and codeString
                // below are read back from errorHandler.error.
                repository.errorHandler.error = repository.errorHandler.parseError(e)
            }
            Result.Failure(
                message = when (e) {
                    is IOException -> {
                        repository.errorHandler.context
                            .getString(R.string.error_connection)
                    }
                    is HttpException ->
                        when (e.code()) {
                            // A 504 gateway timeout gets the same connection message as an
                            // IOException instead of the generic service error.
                            504 -> {
                                repository.errorHandler.context
                                    .getString(R.string.error_connection)
                            }
                            in 400..499 -> {
                                // Example: a 409 with a parsed body shows the server's message,
                                // and a 409 without one shows an empty string.
                                repository.errorHandler.error?.message ?: ""
                            }
                            else -> {
                                repository.errorHandler.context
                                    .getString(R.string.error_service)
                            }
                        }
                    else -> {
                        repository.errorHandler.context
                            .getString(R.string.error_unknown)
                    }
                },
                title = repository.errorHandler.error?.title,
                httpCode = when (e) {
                    // IOException and non-HTTP exceptions both end up as -1, so only HttpException
                    // carries a real status here.
                    !is IOException -> {
                        if (e is HttpException) {
                            e.code()
                        } else {
                            -1
                        }
                    }
                    else -> {
                        -1
                    }
                },
                code = when (e) {
                    is HttpException -> {
                        // The server codeString is passed on only for 4xx; other statuses give an
                        // empty string, and non-HTTP failures give null.
                        if (e.code() in 400..499) {
                            repository.errorHandler.error?.codeString
                        } else {
                            ""
                        }
                    }
                    else -> {
                        null
                    }
                },
            )
        }
        emit(result)
    }
}

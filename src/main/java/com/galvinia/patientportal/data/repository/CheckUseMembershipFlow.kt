/*
 * Calls the membership API's checkUseMembership endpoint on the IO dispatcher and emits a single
 * Result to the caller's collector. Success wraps the response, and any exception becomes a
 * Result.Failure whose message, httpCode and code are chosen by exception type and HTTP status.
 * String lookup and error parsing go through the repository's errorHandler. Its error field is
 * written on an HTTP failure and then read for the message, title and code.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestCheckUseMembership
import com.galvinia.patientportal.data.entity.response.ResponseCheckUseMembership
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/** Emits the result of checkUseMembership, mapping failures to [Result.Failure]. */
internal class CheckUseMembershipFlow(
    private val repository: MembershipPinRepositoryImpl,
    private val requestCheckUseMembership: RequestCheckUseMembership
) {
    /**
     * Runs the membership check once and emits exactly one Result, either Success or Error.
     */
    suspend fun collect(collector: FlowCollector<Result<ResponseCheckUseMembership>>) {
        val generalError = repository.errorHandler
        val result = try {
            // The network call runs on Dispatchers.IO, and withContext returns to the caller's
            // context before the result is emitted.
            val response = withContext(Dispatchers.IO) {
                repository.membershipApi.checkUseMembership(requestCheckUseMembership)
            }
            Result.Success(response)
        } catch (e: Exception) {
            // The parsed body has to be stored before the message and code below are built,
            // because both read generalError.error.
            if (e is HttpException) generalError.error = generalError.parseError(e)

            val message = when (e) {
                is IOException -> generalError.context.getString(R.string.error_connection)
                is HttpException -> {
                    if (e.code() == 504) generalError.context.getString(R.string.error_connection)
                    else if (e.code() in 400..499) generalError.error?.message ?: ""
                    else generalError.context.getString(R.string.error_service)
                }
                else -> generalError.context.getString(R.string.error_unknown)
            }
            // For example, a 404 gives the parsed message, httpCode 404 and the parsed codeString,
            // while an IOException gives the connection text, httpCode -1 and a null code.
            Result.Failure(
                message = message,
                title = generalError.error?.title,
                httpCode = if (e is IOException || e !is HttpException) -1 else e.code(),
                code = if (e is HttpException) {
                    if (e.code() in 400..499) generalError.error?.codeString else ""
                } else null
            )
        }
        collector.emit(result)
    }
}

/*
 * Fetches the detail of one membership package by slug and emits a single Result: Success with the
 * response, or a Failure from toFailure. The call runs on Dispatchers.IO through the repository's
 * membershipApi, and the failure text comes from the repository's errorHandler.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.MembershipPackageDetailResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.model.ErrorHandler
import app.model.Result
import retrofit2.HttpException

internal suspend fun FlowCollector<Result<MembershipPackageDetailResponse>>.collectMembershipPackageDetail(
    repository: MembershipPinRepositoryImpl,
    packageSlug: String
) {
    val errorHandler = repository.errorHandler
    emit(
        try {
            Result.Success(
                withContext(Dispatchers.IO) {
                    repository.membershipApi.getPackageDetail(packageSlug)
                }
            )
        } catch (e: Exception) {
            // Failures are emitted rather than rethrown, so the flow finishes normally after one
            // value.
            e.toFailure(errorHandler)
        }
    )
}

// Maps a failed request to a Failure carrying a user-facing message; statusCode is -1 for non-HTTP errors.
private fun Exception.toFailure(errorHandler: ErrorHandler): Result.Failure {
    if (this is HttpException) errorHandler.error = errorHandler.parseError(this)
    return Result.Failure(
        message    = when (this) {
            is IOException -> errorHandler.context.getString(R.string.error_connection)
            is HttpException -> {
                // 504 is tested before the 4xx range. It shows the connection message with
                // httpCode 504 and code "". A 404 gives the parsed message and codeString, and a
                // 500 gives the service message.
                if (code() == 504) errorHandler.context.getString(R.string.error_connection)
                else when (code()) {
                    in 400..499 -> errorHandler.error?.message.orEmpty()
                    else        -> errorHandler.context.getString(R.string.error_service)
                }
            }
            else -> errorHandler.context.getString(R.string.error_unknown)
        },
        title      = errorHandler.error?.title,
        httpCode = if (this is IOException || this !is HttpException) -1 else code(),
        code  = if (this is HttpException) {
            // Non-HTTP exceptions get code null, unlike the empty string used for HTTP statuses
            // outside 400..499.
            when (code()) {
                in 400..499 -> errorHandler.error?.codeString
                else        -> ""
            }
        } else null
    )
}

/*
 * Loads one page of the membership package list and emits a single Result into the collecting
 * flow: Success wrapping the body, or a Failure built by toFailure. The request goes through the
 * repository's membershipApi. Failures are described using the repository's errorHandler, whose
 * error field toFailure overwrites on HTTP errors.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponsePackageMembershipList
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.model.ErrorHandler
import app.model.Result
import retrofit2.HttpException

internal suspend fun FlowCollector<Result<ResponsePackageMembershipList>>.collectMembershipPackages(
    repository: MembershipPinRepositoryImpl,
    page: Int
) {
    val errorHandler = repository.errorHandler
    emit(
        try {
            Result.Success(
                withContext(Dispatchers.IO) {
                    // The request runs on Dispatchers.IO, and the body returns to the caller's
                    // context before it is emitted.
                    repository.membershipApi.getPackageList(page)
                }
            )
        } catch (e: Exception) {
            // Exceptions become a Failure value, so the collector receives errors as an emission
            // instead of a thrown exception.
            e.toFailure(errorHandler)
        }
    )
}

// Maps a failed request to a Failure carrying a user-facing message; statusCode is -1 for non-HTTP errors.
private fun Exception.toFailure(errorHandler: ErrorHandler): Result.Failure {
    // The parsed body is kept in errorHandler.error, and message, title and code read it below.
    if (this is HttpException) errorHandler.error = errorHandler.parseError(this)
    return Result.Failure(
        message = when (this) {
            is IOException -> errorHandler.context.getString(R.string.error_connection)
            is HttpException -> {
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
            // A 404 yields the parsed codeString, while any status outside 400..499 yields an
            // empty string.
            when (code()) {
                in 400..499 -> errorHandler.error?.codeString
                else        -> ""
            }
        } else null
    )
}

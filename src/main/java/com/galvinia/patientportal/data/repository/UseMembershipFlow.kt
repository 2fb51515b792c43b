/*
 * Sends a request to use a membership through the membership API and emits one Result per
 * collection, wrapping any thrown Exception as a failure. Error text comes from the repository's
 * shared error handler. Its error field is overwritten on each HTTP failure and then read for the
 * message, title and code.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestUseMembership
import com.galvinia.patientportal.data.entity.response.ResponseUseMembership
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.model.Result
import retrofit2.HttpException
import java.io.IOException

class UseMembershipFlow(private val repository: MembershipPinRepositoryImpl) {

    fun useMembership(membership: RequestUseMembership) = flow<Result<ResponseUseMembership>> {
        val errorMapper = repository.errorHandler
        emit(
            try {
                // The request runs on the IO dispatcher; a failure becomes Result.Failure, so
                // collectors get one emission either way.
                Result.Success(withContext(Dispatchers.IO) { repository.membershipApi.useMembership(membership) })
            } catch (e: Exception) {
                // Keep the parsed error body so message, title and code string can read it
                if (e is HttpException) {
                    errorMapper.error = errorMapper.parseError(e)
                }
                // httpCode is -1 whenever the exception is not an HttpException, for example an
                // IOException.
                Result.Failure(
                    message = when {
                        e is IOException -> errorMapper.context.getString(R.string.error_connection)
                        e is HttpException -> when {
                            // A gateway timeout (504) is grouped with IOException as a connection
                            // problem.
                            e.code() == 504 -> errorMapper.context.getString(R.string.error_connection)
                            // Other 4xx statuses show the server's parsed message, falling back to
                            // an empty string; 5xx codes other than 504, e.g. 500, get the service
                            // message.
                            e.code() in 400..499 -> errorMapper.error?.message ?: ""
                            else -> errorMapper.context.getString(R.string.error_service)
                        }
                        else -> errorMapper.context.getString(R.string.error_unknown)
                    },
                    title = errorMapper.error?.title,
                    httpCode = if (e is HttpException) e.code() else -1,
                    code = if (e is HttpException) {
                        // For 4xx the code is the parsed code string, which may be null; other
                        // statuses give an empty string, and non-HTTP failures give null.
                        if ((e.code()) in 400..499) {
                            errorMapper.error?.codeString
                        } else ""
                    } else null
                )
            }
        )
    }
}

/*
 * Sends an assign-membership request and reports the outcome as a flow that emits one Result. Each
 * collection of the flow returned by invoke runs the API call on the IO dispatcher and emits
 * either Success with the response or a Failure. The Failure's message, httpCode, code and title
 * are derived from the caught exception. For HTTP errors, the error body is first parsed into the
 * repository error handler's shared error field, and the Failure fields then read that stored
 * value.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestAssigneeMember
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import unnamed.ResponseSuccessAssignee

class AssignMemberFlow(
    private val repository: MembershipPinRepositoryImpl,
   private val requestAssigneeMember: RequestAssigneeMember
) {
    operator fun invoke(): Flow<Result<ResponseSuccessAssignee>> {
        return flow {
            // The try is evaluated before emit runs, so only the request's exceptions become a
            // Failure, and an exception thrown by a collector downstream of emit still propagates.
            emit(
                try {
                    Result.Success(
                        withContext(Dispatchers.IO) {

                            repository.membershipApi.assignMembership( requestAssigneeMember)

                        }
                    )
                } catch (e: Exception) {
                    // This has to run before Failure is built, because the 4xx branches below read
                    // message, codeString and title from this stored error.
                    if (e is HttpException) repository.errorHandler.error = repository.errorHandler.parseError(e)

                    Result.Failure(
                        message = when {
                           e is IOException -> repository.errorHandler.context.getString(R.string.error_connection)
                           e is HttpException -> when (e.code()) {
                                // For example, a 504 gives the connection string, httpCode 504 and
                                // code ""; an IOException gives the same string, httpCode -1 and
                                // code null.
                                504 -> repository.errorHandler.context.getString(R.string.error_connection)

                                // client error: show the message parsed from the error body
                                in 400..499 -> repository.errorHandler.error?.message ?: ""

                                else ->  repository.errorHandler.context.getString(R.string.error_service)
                            }


                            else -> repository.errorHandler.context.getString(R.string.error_unknown)
                        },
                        httpCode =
                        if (e is IOException || e !is HttpException) -1
                        else e.code(),
                        code = if (e !is HttpException) null
                        else when (e.code()) {
                            in 400..499 -> repository.errorHandler.error?.codeString
                            else -> ""
                            },

                            title = if (e is HttpException) repository.errorHandler.error?.title else null
                        )
                }

            )
        }
    }

}

package com.galvinia.patientportal.data.repository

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
    private val repository: UserRepositoryImpl,
   private val requestAssigneeMember: RequestAssigneeMember
) {
    /**
     * Collecting runs the assignment request once and emits a single Success or Error.
     */
    operator fun invoke(): Flow<Resource<ResponseSuccessAssignee>> {
        return flow {
            emit(
                try {
                    Resource.Success(
                        withContext(Dispatchers.IO) {

                            // Dispatched to Dispatchers.IO, so the collector's context is never
                            // blocked by the request.
                            repository.membershipApi.assignMembership( requestAssigneeMember)

                        }
                    )
                } catch (e: Exception) {
                    // Must precede the Error below, since its 4xx message, errorCode and title
                    // come from apiError. Only HttpException replaces it.
                    if (e is HttpException) repository.sessionStore.apiError = repository.sessionStore.toApiError(e)

                    // code is -1 for non-HTTP failures and otherwise the status. For example, a
                    // 409 gives code 409 with the body's codeString, and a 502 gives code 502 with
                    // "".
                    Resource.Error(
                        message = when {
                           e is IOException -> repository.sessionStore.context.getString(R.string.error_connection)
                           e is HttpException -> when (e.code()) {
                                // A 504 takes the connection message because this branch matches
                                // before the 4xx and fallback branches.
                                504 -> repository.sessionStore.context.getString(R.string.error_connection)

                                // client error: show the message parsed from the error body
                                in 400..499 -> repository.sessionStore.apiError?.message ?: ""

                                else ->  repository.sessionStore.context.getString(R.string.error_service)
                            }


                            else -> repository.sessionStore.context.getString(R.string.error_unknown)
                        },
                        code =
                        if (e is IOException || e !is HttpException) -1
                        else e.code(),
                        errorCode = if (e !is HttpException) null
                        else when (e.code()) {
                            in 400..499 -> repository.sessionStore.apiError?.codeString
                            else -> ""
                            },

                            title = repository.sessionStore.apiError?.title
                        )
                }

            )
        }
    }

}

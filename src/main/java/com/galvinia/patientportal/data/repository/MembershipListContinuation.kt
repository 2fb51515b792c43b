/*
 * Loads the membership list on the IO dispatcher and emits one Result to the given collector.
 * MembershipListRequest performs the call. A thrown exception becomes a Failure whose text, title
 * and code come from the repository's errorHandler. This class therefore shares that handler's
 * mutable error field with the other continuations built on the same repository.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.MembershipListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.model.Result
import retrofit2.HttpException
import java.io.IOException

internal class MembershipListContinuation(
    private val repo: MembershipPinRepositoryImpl,
) {

    /**
     * Emits one Result per call, Success or Error, mapping exceptions the same way as the other
     * continuations.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<MembershipListResponse>>) {
        val response = try {
            val req = MembershipListRequest(repo)
            val res = withContext(Dispatchers.IO) { req.execute() }
            Result.Success(res)
        } catch (e: Exception) {
            if (e is HttpException) {
                repo.errorHandler.error = repo.errorHandler.parseError(e)
            }
            val message = when {
                e is IOException -> repo.errorHandler.context.getString(R.string.error_connection)
                e is HttpException -> when {
                    // A 504 is reported like a lost connection rather than a service error, while
                    // other 5xx statuses fall through to the generic service message.
                    e.code() == 504 -> repo.errorHandler.context.getString(R.string.error_connection)
                    e.code() in 400..499 -> repo.errorHandler.error?.message ?: ""
                    else -> repo.errorHandler.context.getString(
                        R.string.error_service
                    )
                }
                else -> repo.errorHandler.context.getString(R.string.error_unknown)
            }
            val errorHttpCode = if (e is IOException || e !is HttpException) -1 else e.code()
            val errorCode =
                if (e is HttpException) {
                    if (e.code() in 400..499) repo.errorHandler.error?.codeString else ""
                } else null
            // The title comes from the handler's stored error, which only HTTP failures replace
            // here.
            Result.Failure(message = message, title = repo.errorHandler.error?.title, httpCode = errorHttpCode, code = errorCode)
        }
        collector.emit(response)
    }
}

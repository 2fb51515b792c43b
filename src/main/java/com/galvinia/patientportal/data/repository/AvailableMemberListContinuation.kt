/*
 * Fetches the patient list for one membership off the main thread and reports the outcome to a
 * flow collector as a single Result. AvailableMemberListRequest makes the call through the
 * repository's membership API inside withContext(Dispatchers.IO). Any exception is mapped to a
 * Failure through the repository's shared errorHandler. The handler's stored error is replaced on
 * HTTP failures and then read for the message, title and code.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.model.Result
import retrofit2.HttpException
import java.io.IOException

internal class AvailableMemberListContinuation(
    private val repo: MembershipPinRepositoryImpl,
    private val membershipId: Int,
) {

    /**
     * Emits exactly one Result per call: Success with the response, or Error built from the
     * caught exception.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<PatientListResponse>>) {
        val response = try {
            val req = AvailableMemberListRequest(repo, membershipId)
            val res = withContext(Dispatchers.IO) { req.execute() }
            Result.Success(res)
        } catch (e: Exception) {
            // This must run first, because the 4xx message, the title and the error code below all
            // read the stored error.
            if (e is HttpException) {
                repo.errorHandler.error = repo.errorHandler.parseError(e)
            }
            val message = when {
                e is IOException -> repo.errorHandler.context.getString(R.string.error_connection)
                e is HttpException -> when {
                    e.code() == 504 -> repo.errorHandler.context.getString(R.string.error_connection)
                    e.code() in 400..499 -> repo.errorHandler.error?.message ?: ""
                    else -> repo.errorHandler.context.getString(
                        R.string.error_service
                    )
                }
                else -> repo.errorHandler.context.getString(R.string.error_unknown)
            }
            // Any non-HTTP exception gives -1, while an HTTP failure keeps its status, for example
            // 404 stays 404.
            val errorHttpCode = if (e is IOException || e !is HttpException) -1 else e.code()
            val errorCode =
                if (e is HttpException) {
                    if (e.code() in 400..499) repo.errorHandler.error?.codeString else ""
                } else null
            Result.Failure(message = message, title = repo.errorHandler.error?.title, httpCode = errorHttpCode, code = errorCode)
        }
        collector.emit(response)
    }
}

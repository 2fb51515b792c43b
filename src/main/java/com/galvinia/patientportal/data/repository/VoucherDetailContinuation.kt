/*
 * Fetches one voucher's detail, identified by its id and code, on the IO dispatcher and hands the
 * outcome to a flow collector. VoucherDetailRequest performs the call through the voucher API.
 * Failures are mapped with the same rules as the membership continuations, using the repository's
 * shared errorHandler for parsed HTTP errors and localized strings.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseDetailVoucher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.model.Result
import retrofit2.HttpException
import java.io.IOException

internal class VoucherDetailContinuation(
    private val repo: MembershipPinRepositoryImpl,
    private val voucherId: Int,
    private val voucherCode: Int,
) {

    /**
     * Emits exactly one Result: Success with the voucher detail, or Error mapped from the
     * exception.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<ResponseDetailVoucher>>) {
        val response = try {
            val req = VoucherDetailRequest(repo, voucherId, voucherCode)
            val res = withContext(Dispatchers.IO) { req.execute() }
            Result.Success(res)
        } catch (e: Exception) {
            if (e is HttpException) {
                repo.errorHandler.error = repo.errorHandler.parseError(e)
            }
            val message = when {
                e is IOException -> repo.errorHandler.context.getString(R.string.error_connection)
                e is HttpException -> when {
                    e.code() == 504 -> repo.errorHandler.context.getString(R.string.error_connection)
                    // For a 4xx the server's parsed message is shown, and if there is no stored
                    // error or its message is null, the text is empty.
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
                    // For example, 404 gives the parsed code string, 500 or 504 gives an empty
                    // string, and an IOException gives null.
                    if (e.code() in 400..499) repo.errorHandler.error?.codeString else ""
                } else null
            Result.Failure(message = message, title = repo.errorHandler.error?.title, httpCode = errorHttpCode, code = errorCode)
        }
        // Emitting sits outside the try, so an exception thrown by the collector is not turned
        // into a Failure.
        collector.emit(response)
    }
}

/*
 * Posts a forgot-password request through repo.authApi on the IO dispatcher and emits a single
 * Result into the collecting flow. Errors fall into three groups: network IO failures, HTTP
 * failures whose body is parsed into repo.errorHandler.error, and anything else, which is reported
 * as unknown.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestForgotPassword
import com.galvinia.patientportal.data.entity.response.ResponseAuth
import app.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

// Sends the forgot-password request on the IO dispatcher and emits either the response or a mapped error.
internal suspend fun FlowCollector<Result<ResponseAuth>>.emitForgotPassword(
    repo: AuthRepositoryImpl,
    password: RequestForgotPassword,
) {
    val result = runCatching<Result<ResponseAuth>> {
        Result.Success(withContext(Dispatchers.IO) { repo.authApi.forgotPassword(password) })
    }.getOrElse { e ->
        if (e !is Exception) throw e
        val msg = when (e) {
            is IOException -> repo.errorHandler.context.getString(R.string.error_connection)
            is HttpException -> {
                val errorBody = repo.errorHandler.parseError(e)
                // The parsed body must be stored on the shared handler before the branches below
                // run, because the message, title and code all read it from there.
                repo.errorHandler.error = errorBody
                if (e.code() == 504) {
                    repo.errorHandler.context.getString(R.string.error_connection)
                } else if (e.code() in 400..499) {
                    repo.errorHandler.error?.message ?: ""
                } else {
                    repo.errorHandler.context.getString(R.string.error_service)
                }
            }
            else -> repo.errorHandler.context.getString(R.string.error_unknown)
        }
        return@getOrElse Result.Failure(
            message = msg,
            title = repo.errorHandler.error?.title,
            httpCode = if (e is IOException || e !is HttpException) -1 else e.code(),
            code = if (e is HttpException) {
                if (e.code() in 400..499) repo.errorHandler.error?.codeString else ""
            } else {
                null
            },
        )
    }

    emit(result)
}

package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestForgotPin
import com.galvinia.patientportal.data.entity.response.ResponseForgotPin
import core.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.io.IOException

internal object ForgotPinResultFlow {

    fun create(
        repo: UserRepositoryImpl,
        pin: RequestForgotPin
    ): Flow<Resource<ResponseForgotPin>> = flow {
        emit(
            try {
                val result = withContext(Dispatchers.IO) {
                    repo.otpApi.forgotPin(pin)
                }
                Resource.Success(result)
            } catch (e: Exception) {
                if (e is retrofit2.HttpException) {
                    repo.errorHandler.report(repo.errorHandler.toApiError(e))
                }
                val msg = when (e) {
                    is IOException -> repo.errorHandler.context.getString(R.string.error_connection)
                    is retrofit2.HttpException -> when {
                        e.code() == 504 -> repo.errorHandler.context.getString(R.string.error_connection)
                        e.code() in 400..499 -> repo.errorHandler.lastApiError()?.message ?: ""
                        else -> repo.errorHandler.context.getString(R.string.error_service)
                    }

                    else -> repo.errorHandler.context.getString(R.string.error_unknown)
                }
                Resource.Error(
                    msg = msg,
                    title = repo.errorHandler.lastApiError()?.title,
                    code = if (e is IOException) -1 else (e as? retrofit2.HttpException)?.code() ?: -1,
                    codeString = if (e is retrofit2.HttpException) {
                        val errorCode = e.code()
                        if (errorCode in 400..499) repo.errorHandler.lastApiError()?.codeString else ""
                    } else {
                        null
                    }
                )
            }
        )
    }

}

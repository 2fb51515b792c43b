/*
 * Turns a failure into an AppError. For a Retrofit HttpException it decodes the error body with
 * Moshi into an ErrorResponse and tries a fixed chain of message sources. It returns at the first
 * source that is present, so earlier sources win over later ones. An EOFException gets the
 * empty-response message, and any other throwable gets the default one. Status 401 is reported as
 * code -1 in every HTTP result that carries a code.
 */
package com.galvinia.patientportal.utils

import android.content.Context
import com.galvinia.patientportal.data.entity.response.ErrorResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.EOFException
import java.io.IOException
import app.model.AppError
import app.model.ErrorMapper
import retrofit2.HttpException

/**
 * Mapper que transforma el payload de error devuelto por el backend en un [AppError].
 */
class ApiErrorMapper(
    context: Context,
    private val moshi: Moshi,
) : ErrorMapper {

    private val defaultMessage = "error common message"
    private val emptyResponseMessage = "empty response"

    override fun parse(throwable: Throwable): AppError {

        return when {
            throwable is HttpException -> {
                // An IOException, JsonDataException, NullPointerException or
                // IndexOutOfBoundsException while reading or parsing leaves this null. Every
                // branch below then falls through to the default message with the status code.
                var errorResponse: ErrorResponse?
                try {
                    val adapter = moshi.adapter(ErrorResponse::class.java)
                    val response = throwable.response()?.errorBody()
                    // A missing error body becomes an empty string instead of null, so the adapter
                    // always receives a String.
                    val responseBody = response?.let { String(it.bytes(), Charsets.UTF_8) } ?: ""
                    errorResponse = adapter.fromJson(responseBody)
                } catch (e: IOException) {
                    errorResponse = null
                } catch (e: JsonDataException) {
                    errorResponse = null
                } catch (e: NullPointerException) {
                    errorResponse = null
                } catch (e: IndexOutOfBoundsException) {
                    errorResponse = null
                }

                // For example, status 401 gives -1, while 500 stays 500.
                val errorCode = if (throwable.code() == 401) -1 else throwable.code()

                // Only the first entry of errors is used, and its detail wins over title, which
                // wins over message.
                val primaryError = errorResponse?.errors?.firstOrNull()
                val primaryMessage = primaryError?.let {
                    it.detail ?: it.title ?: it.message
                }

                if (primaryMessage != null) {
                    return AppError(
                        message = primaryMessage,
                        cause = throwable,
                        code = errorCode,
                        title = primaryError?.title,
                    )
                }

                // Used only when error is non-empty and errorDescription is non-blank; error then
                // becomes the title.
                val oauthMessage = errorResponse?.takeIf { !it.error.isNullOrEmpty() }?.let {
                    it.errorDescription?.takeIf { message ->
                        message.isNotBlank()
                    }
                }

                if (oauthMessage != null) {
                    return AppError(
                        message = oauthMessage,
                        cause = throwable,
                        code = errorCode,
                        title = errorResponse?.error,
                    )
                }

                // The backend code string fills both codeString and title here.
                val customMessage = errorResponse?.errorMessage
                    ?.takeIf { it.isNotBlank() }
                    ?.let { message ->
                        AppError(
                            message = message,
                            cause = throwable,
                            code = errorCode,
                            codeString = errorResponse?.code,
                            title = errorResponse?.code,
                        )
                    }

                if (customMessage != null) {
                    return customMessage
                }

                // A non-blank code becomes both the message and codeString, with error as the
                // title.
                val fallbackKey = errorResponse?.code?.takeIf { it.isNotBlank() }
                if (fallbackKey != null) {
                    return AppError(
                        message = fallbackKey,
                        codeString = fallbackKey,
                        title = errorResponse?.error,
                    )
                }

                AppError(
                    message = defaultMessage,
                    code = errorCode,
                )
            }

            // Checked only after HttpException, so it applies to other throwables that are
            // EOFException.
            throwable is EOFException -> AppError.create(message = emptyResponseMessage)
            else -> AppError.create(message = defaultMessage)
        }
    }
}

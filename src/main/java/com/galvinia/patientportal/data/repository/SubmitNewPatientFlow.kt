/*
 * Registers a new patient through the repository's patient API and turns the outcome into a Result
 * that is emitted on the calling flow. The network call runs on the IO dispatcher. Any exception
 * it throws is converted by errorResource, which first stores the parsed HTTP error body on the
 * shared error handler. It then reads the message, title and code back from that handler. Each
 * call emits one Result.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest
import com.galvinia.patientportal.data.entity.response.SubmitNewPatientResponse
import app.model.ErrorHandler
import app.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/** Submits the new patient form and emits the result as a [Result]. */
internal suspend fun FlowCollector<Result<SubmitNewPatientResponse>>.submitNewPatientFlow(
    repository: PatientRepositoryImpl,
    submitData: AddPatientFormSubmitRequest
) {
    val errorMapper = repository.errorHandler
    val resource: Result<SubmitNewPatientResponse> = try {
        // Only the API call moves to the IO dispatcher; emit stays in the collector's own context,
        // which flow emission requires.
        val data = withContext(Dispatchers.IO) {
            repository.patientApi.registerPatient(submitData)
        }
        Result.Success(data)
    } catch (e: Exception) {
        errorResource(errorMapper, e)
    }
    emit(resource)
}

/** Maps a failed call to an error [Result], using the error parsed from an HTTP error body where available. */
private fun <T> errorResource(errorMapper: ErrorHandler, e: Exception): Result<T> {
    if (e is HttpException) {
        // The parsed body is stored on the handler before the message, title and code below read
        // it back.
        errorMapper.error = errorMapper.parseError(e)
    }

    val message = when {
        e is IOException -> errorMapper.context.getString(R.string.error_connection)
        e is HttpException -> when (e.code()) {
            // A gateway timeout is reported like a connection failure; for example, 404 yields the
            // parsed server message, while 500 yields the generic service string.
            504 -> errorMapper.context.getString(R.string.error_connection)
            in 400..499 -> errorMapper.error?.message ?: ""
            else -> errorMapper.context.getString(R.string.error_service)
        }

        else -> errorMapper.context.getString(R.string.error_unknown)
    }

    val statusCode = when {
        e is IOException -> -1
        e is HttpException -> e.code()
        else -> -1
    }

    // For 4xx the code comes from the parsed body, other HTTP statuses give an empty string, and
    // non-HTTP failures give null.
    val codeString = if (e is HttpException) {
        when (e.code()) {
            in 400..499 -> errorMapper.error?.codeString
            else -> ""
        }
    } else {
        null
    }

    return Result.Failure(
        message = message,
        title = errorMapper.error?.title,
        httpCode = statusCode,
        code = codeString
    )
}

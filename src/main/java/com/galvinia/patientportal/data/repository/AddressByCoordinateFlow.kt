/*
 * Implements a cold flow that, on each collection, fetches the geocode for the stored coordinate
 * string on the IO dispatcher and emits a single Result. Any exception is turned into a
 * Result.Failure, using the repository's local data source for string resources and error parsing.
 * The parsed error is written to that shared object before the message, title and codes are read
 * from it.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseGeocode
import app.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * Looks up the address for a "lat,lng" coordinate and emits either the geocode
 * response or an error result built by the repository's error handler.
 */
class AddressByCoordinateFlow(
    private val repository: ProfileRepositoryImpl,
    private val latlng: String,
) : Flow<Result<ResponseGeocode>> {

    override suspend fun collect(collector: FlowCollector<Result<ResponseGeocode>>) {
        val errorHandler = repository.localDataSource
        val result = try {
            val response = withContext(Dispatchers.IO) {
                repository.geocodeApi.geocodeByLatLng(latlng)
            }
            Result.Success(response)
        } catch (e: Exception) {
            val isNoConnection = e is IOException

            // Clearing it for non-HTTP failures keeps an earlier request's parsed error from
            // supplying this failure's title and code.
            errorHandler.error = if (e is HttpException) errorHandler.parseError(e) else null
            val errorMessage = when {
                isNoConnection -> errorHandler.context.getString(R.string.error_connection)
                e is HttpException -> {
                    // A 504 gateway timeout gets the same message as a lost connection.
                    if (e.code() == 504) {
                        errorHandler.context.getString(R.string.error_connection)
                    } else if (e.code() in 400..499) {
                        // For 4xx, the server's parsed message is shown, or an empty string if
                        // none was parsed.
                        errorHandler.error?.message ?: ""
                    } else {
                        errorHandler.context.getString(R.string.error_service)
                    }
                }

                else -> errorHandler.context.getString(R.string.error_unknown)
            }

            // Non-HTTP failures report -1, while an HTTP 404 reports 404.
            val code = if (isNoConnection || e !is HttpException) -1 else e.code()
            val errorCode = if (e is HttpException) {
                // Only 4xx responses carry the parsed code string; other HTTP errors give an empty
                // string, and non-HTTP failures give null.
                if (e.code() in 400..499) errorHandler.error?.codeString else ""
            } else {
                null
            }
            Result.Failure(
                errorMessage,
                errorHandler.error?.title,
                code,
                errorCode,
            )
        }
        collector.emit(result)
    }
}

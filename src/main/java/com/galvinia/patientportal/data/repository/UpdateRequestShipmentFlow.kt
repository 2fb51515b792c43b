/*
 * Wraps the shipment update call in a flow that emits exactly one Result. The call runs on the IO
 * dispatcher. A response becomes Success. Any exception becomes Failure, carrying a localized
 * message, the API error title, the HTTP code (-1 when there is none) and an error code string. On
 * HTTP failures the parsed error body is stored in shipmentRepository.localDataSource.error, which
 * is then read back to fill the Failure.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestShipment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.model.Result
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

internal class UpdateRequestShipmentFlow(
    private val shipmentRepository: ShipmentRepositoryImpl,
    private val transactionId: Int,
    private val shipment: RequestShipment
) {
    /**
     * The flow is cold, so each collect sends the request again.
     */
    fun flow(): Flow<Result<Response<Unit>>> = flow {
        emit(
            try {
                val response = withContext(Dispatchers.IO) {
                    UpdateRequestShipmentRequest(
                        shipmentRepository = shipmentRepository,
                        transactionId = transactionId,
                        shipment = shipment
                    ).execute()
                }
                Result.Success(response)
            } catch (e: Exception) {
                // Only HTTP failures carry an API error body worth recording
                if (e is HttpException) {
                    shipmentRepository.localDataSource.error = shipmentRepository.localDataSource.parseError(e)
                }
                val apiError = shipmentRepository.localDataSource.error
                val context = shipmentRepository.localDataSource.context
                val msg = when (e) {
                    is IOException -> context.getString(R.string.error_connection)
                    is HttpException -> when {
                        // A 504 gateway timeout is reported as a connection error, the same as an
                        // IOException.
                        e.code() == 504 -> context.getString(R.string.error_connection)
                        // For a 4xx, the server's message is shown, or an empty string if none was
                        // parsed. For example, a 404 with message "X" gives msg "X".
                        e.code() in 400..499 -> apiError?.message ?: ""
                        else -> context.getString(R.string.error_service)
                    }
                    else -> context.getString(R.string.error_unknown)
                }
                Result.Failure(
                    msg,
                    apiError?.title,
                    if (e is HttpException) e.code() else -1,
                    if (e is HttpException) {
                        // For a 4xx this is the API code string. Other HTTP codes give "", and
                        // non-HTTP exceptions give null. For example, a 500 yields code 500 with
                        // "".
                        if (e.code() in 400..499) apiError?.codeString else ""
                    } else null
                )
            }
        )
    }
}

/*
 * Fetches the payment type list once and emits it as a single Result, then the flow completes. The
 * request runs on Dispatchers.IO, and any exception becomes a Result.Failure whose message,
 * numeric code and code string depend on whether it is an IOException, an HttpException or another
 * exception, with text from localDataSource's string resources or parsed error.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.PembayaranTypeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

fun ShipmentRepositoryImpl.getPembayaranTypeListFlow():
    Flow<Result<PembayaranTypeResponse>> = flow {
        val r =
            try {
                // Only the request switches to the IO dispatcher; emit below stays in the
                // collector's context, as flow requires.
                val data = withContext(Dispatchers.IO) { shipmentApi.getPembayaranTypeList() }
                Result.Success(data)
            } catch (e: Exception) {
                // The parsed error is stored first because the 4xx branches below read it back
                // through localDataSource.error.
                if (e is HttpException) localDataSource.error = localDataSource.parseError(e)
                val errMsg =
                    when {
                        e is IOException -> localDataSource.context.getString(R.string.error_connection)
                        e is HttpException -> {
                            if (e.code() == 504) {
                                // a gateway timeout is shown as a connection error
                                localDataSource.context.getString(R.string.error_connection)
                            } else when (e.code()) {
                                in 400..499 -> localDataSource.error?.message ?: ""
                                else -> localDataSource.context.getString(R.string.error_service)
                            }
                        }
                        else -> localDataSource.context.getString(R.string.error_unknown)
                    }

                // An IOException or any non-HTTP exception gives -1; an HTTP failure keeps its
                // status, e.g. 504 gives 504.
                val errCode =
                    when {
                        e is IOException -> -1
                        e is HttpException -> e.code()
                        else -> -1
                    }

                // A 4xx takes the parsed code string, which may be null; any other HTTP status
                // such as 500 gives "", and a non-HTTP exception gives null.
                val errCodeStr =
                    when {
                        e is HttpException -> {
                            when (e.code()) {
                                in 400..499 -> localDataSource.error?.codeString
                                else -> ""
                            }
                        }
                        else -> null
                    }

                Result.Failure(errMsg, localDataSource.error?.title, errCode, errCodeStr)
            }

        emit(r)
    }

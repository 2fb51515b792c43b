package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.RequestCreateAppointment
import com.galvinia.patientportal.data.entity.response.ResponseCreateAppointment
import app.model.Result
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class PostAppointmentFlow(
    private val repository: AppointmentRepositoryImpl2,
    private val requestCreateAppointment: RequestCreateAppointment
) {
    suspend operator fun invoke(collector: FlowCollector<Result<ResponseCreateAppointment>>) {
        val emit = try {
            // The network call is moved to the IO dispatcher, and the emit below runs back on the
            // caller's dispatcher.
            val response = withContext(Dispatchers.IO) {
                repository.appointmentSlotApi.createAppointment(requestCreateAppointment)
            }
            Result.Success(response)
        } catch (exception: Exception) {
            // Cek apakah error berasal dari HTTP (Server) atau IO (Jaringan/Koneksi)
            val isHttpException = exception is HttpException
            val isIOException = exception is IOException

            // Simpan body error dari server agar pesan, judul dan kodenya bisa dibaca
            if (isHttpException) {
                // Must run before any lastError() read below, so that message, title and
                // codeString describe this response and not an earlier one.
                repository.errorHandler.error = repository.errorHandler.parseError(exception as HttpException)
            }

            val message = when{
                // Handle masalah koneksi user
                isIOException -> {
                    repository.errorHandler.context.getString(R.string.error_connection)
                }
                // Handle masalah respon dari server
                isHttpException -> {
                    // Gateway timeout (504) ditampilkan sebagai masalah koneksi
                    if ((exception as HttpException).code() == 504) {
                        repository.errorHandler.context.getString(R.string.error_connection)
                    } else if ((exception as HttpException).code() in 400..499) {
                        // Jika error dari server adalah error klien (4xx), ambil pesan errornya
                        repository.errorHandler.error?.message ?: ""
                    } else {
                        // Pesan umum untuk error server lainnya
                        repository.errorHandler.context.getString(R.string.error_service)
                    }
                }
                // Handle error lain yang tidak dikenal
                else -> {
                    repository.errorHandler.context.getString(R.string.error_unknown)
                }
            }

            // httpError is -1 for any non-HTTP failure. For example, a dropped connection gives -1
            // while a 404 gives 404. codeString is null for non-HTTP failures and empty for
            // non-4xx codes such as 500.
            Result.Failure(
                message, 
                repository.errorHandler.error?.title,
                httpCode = if (isIOException || !isHttpException) -1 else (exception as HttpException).code(),
                // CodeString hanya diisi untuk error 4xx
                code = if (isHttpException) {
                    val code = (exception as HttpException).code()
                    if (code in 400..499) repository.errorHandler.error?.codeString else ""
                } else {
                    null
                }
            )
        }
        // Emitted outside the try, so a failure thrown by the collector is not caught and turned
        // into an Error result.
        collector.emit(emit)
    }
}

package com.galvinia.patientportal.features.pdfViewer

import android.util.Log
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.utils.ViewModelUtils
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * ViewModel for [PdfViewerFragment]
 *
 * Its only job is to fetch the PDF at a given url as a byte array.
 *
 * @param utils See [ViewModelUtils]
 */
class PdfViewerViewModel(utils: ViewModelUtils) : BaseViewModel(utils) {

    private val mutablePdfBytes = MutableStateFlow<ByteArray?>(null)
    val pdfBytes = mutablePdfBytes.asStateFlow()

    /**
     * Fetches PDF as a byte array from given URL and emits it
     * to mutablePdfBytes stateFlow.
     *
     * @param url : Url of the PDF file which is to be rendered
     */
    suspend fun fetchPdf(url: String) {
        _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
        // URL(url) runs inside the try, so a malformed url sets an error state.
        // This buffer is reused across reads and each read fills at most 1024 bytes, so a
        // 3000-byte file takes three reads (1024, 1024, 952).
        val data = ByteArray(1024)
        var connection: HttpURLConnection? = null
        var openStream: BufferedInputStream? = null
        try {
            val pdfUrl = URL(url)
            // 1. Fetch data from from passed URL
            val link: HttpURLConnection =
                withContext(Dispatchers.IO) {
                    pdfUrl.openConnection()
                } as HttpURLConnection
            connection = link

            withContext(Dispatchers.IO) {
                link.connect()
            }

            // 2. If response code is 200 only then move further
            if (link.responseCode == HttpURLConnection.HTTP_OK) {
                val stream = BufferedInputStream(link.inputStream)
                openStream = stream
                val output = ByteArrayOutputStream()
                var readByte: Int

                // 3. Write bytes to ByteArrayOutputStream until reading
                // completes. Then extract the bytes from output.
                while (withContext(Dispatchers.IO) {
                        stream.read(data)
                    }.also { readByte = it }
                    != -1
                ) {
                    output.write(data, 0, readByte)
                }

                mutablePdfBytes.emit(output.toByteArray())
                _uiState.value = UiState(isSuccess = true, isError = false, isLoading = false)
            } else {
                Log.e("PDF", "Error in fetching PDF: ${link.responseCode}")
                // isSuccess stays true on failure too, so collectors keyed on isSuccess still show
                // their success-only views.
                _uiState.value =
                    UiState(isSuccess = true, isError = true, errorText = "Error in fetching PDF", isLoading = false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("PDF", e.message.toString())
            _uiState.value =
                UiState(
                    isSuccess = true,
                    isError = true,
                    errorText = "Exception in fetching PDF", isLoading = false
                )
        } finally {
            runCatching { openStream?.close() }
            connection?.disconnect()
        }
    }
}

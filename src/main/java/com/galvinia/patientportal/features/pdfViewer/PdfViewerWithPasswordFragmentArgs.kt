/*
 * Rebuilds the PDF viewer's arguments from a navigation Bundle. pdfUrl and visitDate must be
 * present as non-null strings, and isDownloadAble is optional.
 */
package com.galvinia.patientportal.features.pdfViewer

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments yang harus dikirim saat navigasi ke [PdfViewerWithPasswordFragment].
 *
 * @param pdfUrl         URL PDF yang akan dimuat.
 * @param visitDate      Tanggal kunjungan.
 * @param isDownloadAble true jika PDF boleh diunduh.
 */
data class PdfViewerWithPasswordFragmentArgs(
    val pdfUrl: String,
    val visitDate: String,
    val isDownloadAble: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PdfViewerWithPasswordFragmentArgs {
            // Sets the class loader before any key is read, so the Bundle can unparcel its
            // contents with this app's classes.
            bundle.setClassLoader(PdfViewerWithPasswordFragmentArgs::class.java.classLoader)
            // A missing key and a key mapped to null are rejected separately, each with its own
            // IllegalArgumentException message; visitDate below follows the same two checks.
            if (!bundle.containsKey("pdfUrl"))
                throw IllegalArgumentException("Required argument \"pdfUrl\" is missing and does not have an android:defaultValue")
            val pdfUrl = bundle.getString("pdfUrl")
                ?: throw IllegalArgumentException("Argument \"pdfUrl\" is marked as non-null but was passed a null value.")

            // isDownloadAble is optional, and an absent key yields false, so a Bundle holding only
            // pdfUrl and visitDate still parses.
            val isDownloadAble = if (bundle.containsKey("isDownloadAble"))
                bundle.getBoolean("isDownloadAble")
            else false

            if (!bundle.containsKey("visitDate"))
                throw IllegalArgumentException("Required argument \"visitDate\" is missing and does not have an android:defaultValue")
            val visitDate = bundle.getString("visitDate")
                ?: throw IllegalArgumentException("Argument \"visitDate\" is marked as non-null but was passed a null value.")

            return PdfViewerWithPasswordFragmentArgs(
                pdfUrl = pdfUrl,
                visitDate = visitDate,
                isDownloadAble = isDownloadAble,
            )
        }
    }
}

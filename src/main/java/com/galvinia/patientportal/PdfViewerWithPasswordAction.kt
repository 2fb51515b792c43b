/*
 * Navigation directions to the password PDF viewer. They pass a required pdfUrl, an optional
 * visitDate and a download flag, each under a key named after its property.
 */
package com.galvinia.patientportal

import android.os.Bundle
import androidx.navigation.NavDirections

data class PdfViewerWithPasswordAction(
        val pdfUrl: String,
        val visitDate: String?,
        val isDownloadAble: Boolean
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_pdfViewerWithPasswordFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("pdfUrl", pdfUrl)
        result.putBoolean("isDownloadAble", isDownloadAble)
        result.putString("visitDate", visitDate)
        return result
    }

    override fun toString(): String =
            "ActionGlobalPdfViewerWithPasswordFragment(pdfUrl=$pdfUrl, visitDate=$visitDate, isDownloadAble=$isDownloadAble)"
}

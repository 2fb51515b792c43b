/*
 * Navigation directions to the PDF viewer screen with one url string under the key url. It
 * defaults to an empty string rather than null.
 */
package com.galvinia.patientportal

import android.os.Bundle
import androidx.navigation.NavDirections

data class PdfViewerAction(
        val url: String = ""
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_pdfViewerFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("url", url)
        return result
    }

    override fun toString(): String =
            "ActionGlobalPdfViewerFragment(url=$url)"
}

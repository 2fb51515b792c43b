/*
 * Builds the viewer's navigation arguments from a Bundle by reading its single url entry.
 */
package com.galvinia.patientportal.features.pdfViewer

import android.os.Bundle
import androidx.navigation.NavArgs
import helpers.BundleArgsHelper

/**
 * Navigation arguments of [PdfViewerFragment].
 */
data class PdfViewerFragmentArgs(
    val url: String = ""
) : NavArgs
{

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PdfViewerFragmentArgs {

            val __url : String
            // When hasArgument reports no url, the url falls back to an empty string; when it
            // reports one, a stored null throws IllegalArgumentException instead.
            if (BundleArgsHelper.hasArgument(bundle, "bundle", PdfViewerFragmentArgs::class.java, "url")) {
                __url = bundle.getString("url") ?: throw IllegalArgumentException("Argument " +
                        "\"url\" is marked as non-null but was passed a null value.")
            } else {
                __url = ""
            }
            return PdfViewerFragmentArgs(__url)
        }
    }
}

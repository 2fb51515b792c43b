package com.galvinia.patientportal

import androidx.navigation.NavDirections

/** Global actions of the navigation graph that the activity and screens navigate by. */
object NavGraphDirections {

    /** The in-app web view on [url] under [title]. */
    fun actionGlobalWebViewFragment(url: String?, title: String?): NavDirections =
        ActionGlobalWebViewCustomFragment(customUrl = url, title = title)

    /**
     * A visit's resume document: the PDF viewer on [fileUrl], titled with [visitDate]; a document
     * ([isDocument]) can be downloaded.
     */
    fun toResumeWebFragment(
        fileUrl: String,
        visitDate: String = "",
        isDocument: Boolean = false
    ): NavDirections = PdfViewerWithPasswordAction(fileUrl, visitDate, isDocument)
}

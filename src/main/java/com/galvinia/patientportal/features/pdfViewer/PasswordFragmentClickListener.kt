/*
 * Handles a click by an integer code: 0 triggers the activity's back press, and any other value
 * calls the fragment's launchFilePicker.
 */
package com.galvinia.patientportal.features.pdfViewer

import android.view.View

class PasswordFragmentClickListener(
    val fragment: PdfViewerWithPasswordFragment,
    val action: Int
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }
            else -> {
                fragment.launchFilePicker()
            }
        }
    }
}

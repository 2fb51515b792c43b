/*
 * Receives the Uri produced by an activity result launcher and hands it, as received, to the PDF
 * viewer fragment's saveDownloadedFile.
 */
package com.galvinia.patientportal.features.pdfViewer;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class PdfUriResultCallback implements ActivityResultCallback<Uri> {
    public final PdfViewerWithPasswordFragment fragment;

    public PdfUriResultCallback(PdfViewerWithPasswordFragment pdfViewerWithPasswordFragment) {
        fragment = pdfViewerWithPasswordFragment;
    }

    @Override
    public final void onActivityResult(Uri obj) {
        fragment.saveDownloadedFile(obj);
    }
}

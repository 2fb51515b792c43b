// Stand-in for android-pdf-viewer (com.github.barteksc:android-pdf-viewer), which no registry here
// serves: written from the app's calls, with only the members the app uses.
package com.github.barteksc.pdfviewer.listener;

/** Told when a document cannot be opened (unreadable bytes, missing or wrong password). */
public interface OnErrorListener {
    void onError(Throwable t);
}

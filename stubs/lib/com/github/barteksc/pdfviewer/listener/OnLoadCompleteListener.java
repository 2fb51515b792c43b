// Stand-in for android-pdf-viewer (com.github.barteksc:android-pdf-viewer), which no registry here
// serves: written from the app's calls, with only the members the app uses.
package com.github.barteksc.pdfviewer.listener;

/** Told once a document has been opened, with its number of pages. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}

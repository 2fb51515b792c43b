/*
 * Scroll listener that forwards each scroll change to the transaction fragment, passing only the
 * scrolled view and its new vertical offset and discarding the horizontal and previous offsets.
 */
package com.galvinia.patientportal.features.transaction;

import android.view.View;

public final class TransactionScrollListener implements View.OnScrollChangeListener {
    public final TransactionFragment fragment;

    public TransactionScrollListener(TransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.fragment.handleWaitingContentScrolled(scrollView, scrollY);
    }
}

/*
 * TextWatcher for PinInputView that reacts only once a change is done: the before and during
 * callbacks are empty, and afterTextChanged calls PinInputView.readMaxLength on its view.
 */
package com.galvinia.patientportal.base.ui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

/**
 * Notifies the host {@link PinInputView} after its text has changed.
 */
public final class PinTextWatcher implements TextWatcher {
    final PinInputView view;

    PinTextWatcher(PinInputView view) {
        this.view = view;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text;
        String trimmed;
        // A null Editable skips the call; any non-null one yields a trimmed string, even an empty
        // one, so readMaxLength runs after every edit.
        if (editable == null || (text = editable.toString()) == null) {
            trimmed = null;
        } else {
            trimmed = StringsKt.trim((CharSequence) text).toString();
        }
        if (trimmed != null) {
            PinInputView.readMaxLength(view);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}

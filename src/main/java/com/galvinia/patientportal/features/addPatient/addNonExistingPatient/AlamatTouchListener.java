/*
 * Passes each touch to the view's own onTouchEvent, then reports the touch as handled.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands the touch to the view itself (twice for modes 0 and 1, once otherwise) and consumes it.
 */
public final class AlamatTouchListener implements View.OnTouchListener {
    public final int mode;

    public AlamatTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true stops the framework from calling onTouchEvent itself. The view's normal
        // touch handling therefore happens only through the explicit calls below. The booleans
        // returned by those calls are ignored.
        boolean consume = true;
        switch (mode) {
            case 0:
                view.onTouchEvent(event);
                view.onTouchEvent(event);
                break;
            case 1:
                view.onTouchEvent(event);
                view.onTouchEvent(event);
                break;
            default:
                view.onTouchEvent(event);
        }
        return consume;
    }
}

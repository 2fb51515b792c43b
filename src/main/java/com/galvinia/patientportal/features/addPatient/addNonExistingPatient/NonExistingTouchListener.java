/*
 * Consumes every touch on the view it is attached to.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import android.view.MotionEvent;
import android.view.View;

/**
 * Always consumes the touch; kinds 0 to 2 first hand the event to the view itself (once).
 */
public final class NonExistingTouchListener implements View.OnTouchListener {
    public final int kind;

    public NonExistingTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        // Returning true stops the framework from calling the view's own onTouchEvent. Kinds 0 to
        // 2 run it explicitly. Any other kind leaves the view with no touch processing at all, so
        // presses and clicks by touch do nothing on it.
        boolean handled = true;
        int id = kind;
        switch (id) {
            case 0:
                v.onTouchEvent(motionEvent);
                break;
            case 1:
                v.onTouchEvent(motionEvent);
                break;
            case 2:
                v.onTouchEvent(motionEvent);
                break;
            default:
                break;
        }
        return handled;
    }
}

/*
 * Watches the reminder screen's data model flow and switches to the no-internet view when the
 * model reports a connection error.
 */
package com.galvinia.patientportal.features.pengingat;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.model.PengingatDataModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

final class PengingatDataCollector<T> implements FlowCollector {
    final PengingatFragment fragment;

    PengingatDataCollector(PengingatFragment pengingatFragment) {
        fragment = pengingatFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String error;
        PengingatDataModel pengingatDataModel = (PengingatDataModel) obj;
        if (pengingatDataModel != null && (error = pengingatDataModel.getError()) != null) {
            PengingatFragment pengingatFragment = fragment;
            // The error is matched against the localized connection-error string by exact text.
            // Any other error text, a null error or a null model leaves the screen unchanged.
            if (error.equals(pengingatFragment.getString(R.string.error_connection))) {
                pengingatFragment.showNoInternet();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Flow collector that reduces each emitted ResponseInit to its services-nav list and hands that
 * list to EkaActivity.setupServiceMenu.
 */
package com.galvinia.patientportal.activity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.ResponseInit;

/**
 * Passes the service menu entries of each emitted {@link ResponseInit}
 * to the host {@link EkaActivity}.
 */
final class ServicesNavCollector<T> implements FlowCollector {
    final EkaActivity activity;

    ServicesNavCollector(EkaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ResponseInit responseInit = (ResponseInit) value;
        List<ResponseInit.Init.ServicesNav> servicesNav = null;
        // A null response or a null init leaves the list null, and setupServiceMenu is still
        // called with it.
        if (responseInit != null) {
            ResponseInit.Init init = responseInit.getInit();
            if (init != null) {
                servicesNav = init.getServicesNav();
            }
        }
        activity.setupServiceMenu(servicesNav);
        // Returning Unit rather than a suspension marker tells the flow that each emit finishes
        // without suspending.
        return Unit.INSTANCE;
    }
}

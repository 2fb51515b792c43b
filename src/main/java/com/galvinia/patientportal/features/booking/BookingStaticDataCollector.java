/*
 * Reacts to each static-data emission by asking the ViewModel for the booking lists of three
 * statuses.
 */
package com.galvinia.patientportal.features.booking;

import com.galvinia.patientportal.data.entity.response.ResponseStaticData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

final class BookingStaticDataCollector<T> implements FlowCollector {

    /**
     * Observes static data for booking list statuses.
     */
    final BookingFragment fragment;

    BookingStaticDataCollector(BookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // The emitted value is cast but never read. Every emission, even null, requests all three
        // lists again, so repeated static data repeats the three calls.
        ResponseStaticData it = (ResponseStaticData) value;

        fragment.getViewModel().getJanjiTemuList("INPROGRESS");
        fragment.getViewModel().getJanjiTemuList("SOON");
        fragment.getViewModel().getJanjiTemuList("EXPIRED");

        return Unit.INSTANCE;
    }
}

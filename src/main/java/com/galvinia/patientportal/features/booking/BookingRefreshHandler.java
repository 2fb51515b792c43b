package com.galvinia.patientportal.features.booking;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentBookingBinding;

import java.util.Map;

import sync.SyncGuard;

import tasks.MapWriter;

/**
 * Shared by two callbacks; what the two fields hold depends on which callback the instance was built for.
 */
public final class BookingRefreshHandler implements SwipeRefreshLayout.OnRefreshListener, SyncGuard.Section {
    public final Object binding;
    public final Object fragment;

    public BookingRefreshHandler(Object binding, Object fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Only valid for an instance built with a FragmentBookingBinding and a BookingFragment;
        // other field types fail the cast.
        BookingFragment.onJanjiTabReselected((FragmentBookingBinding) this.binding, (BookingFragment) this.fragment);
    }

    @Override
    public final Object execute() {
        // Needs a MapWriter and a Map in the fields, and always returns null.
        MapWriter.write((MapWriter) this.binding, (Map) this.fragment);

        return null;
    }
}

package com.galvinia.patientportal.features.booking;

import com.google.android.material.tabs.TabLayout;

public final class BookingTabListener implements TabLayout.c_2 {

    /**
     * Switch between terdekat (nearest) and riwayat (history) lists.
     */
    final BookingFragment fragment;

    BookingTabListener(BookingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * a() and c() do nothing; only b() changes the selected tab.
     */
    @Override
    public final void a() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void b(TabLayout.Tab tab) {
        // Only a non-null tab whose g() is 0 selects TERDEKAT; a null tab or any other value
        // selects RIWAYAT.
        boolean isTerdekat = tab != null && tab.g() == 0;
        if (isTerdekat) {
            fragment.getViewModel().getSelectedTab().m(BookingTabType.TERDEKAT);
        } else {
            fragment.getViewModel().getSelectedTab().m(BookingTabType.RIWAYAT);
        }
    }
}

package com.galvinia.patientportal.features.booking;

import com.google.android.material.tabs.TabLayout;

public final class BookingTabListener implements TabLayout.OnTabSelectedListener {

    /**
     * Switch between terdekat (nearest) and riwayat (history) lists.
     */
    final BookingFragment fragment;

    BookingTabListener(BookingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * onTabUnselected and onTabReselected do nothing; only onTabSelected changes the selected tab.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Only a non-null tab whose getPosition() is 0 selects TERDEKAT; a null tab or any other value
        // selects RIWAYAT.
        boolean isTerdekat = tab != null && tab.getPosition() == 0;
        if (isTerdekat) {
            fragment.getViewModel().getTabSelection().setValue(BookingTabType.TERDEKAT);
        } else {
            fragment.getViewModel().getTabSelection().setValue(BookingTabType.RIWAYAT);
        }
    }
}

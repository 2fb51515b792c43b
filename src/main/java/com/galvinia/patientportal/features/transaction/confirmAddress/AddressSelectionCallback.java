/*
 * Map-ready callback shared by two address screens; mode chooses which fragment's own callback
 * receives the ready GoogleMap.
 */
package com.galvinia.patientportal.features.transaction.confirmAddress;

import com.galvinia.patientportal.base.BaseFragment;
import com.galvinia.patientportal.features.transaction.selectAddress.SelectAddressFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class AddressSelectionCallback implements OnMapReadyCallback {
    public final int mode;
    public final BaseFragment owner;

    public AddressSelectionCallback(BaseFragment fragment, int index) {
        this.mode = index;
        this.owner = fragment;
    }

    @Override
    public final void onMapReady(GoogleMap gmap) {
        BaseFragment baseFragment = this.owner;
        // Mode 0 requires owner to be a ConfirmAddressFragment, and every other mode requires a
        // SelectAddressFragment. A mismatched pairing fails the cast with ClassCastException when
        // the map becomes ready.
        switch (mode) {
            case 0:
                ((ConfirmAddressFragment) baseFragment).getMapCallback().onMapReady(gmap);
                break;

            default:
                ((SelectAddressFragment) baseFragment).getMapReadyCallback().onMapReady(gmap);
        }
    }
}

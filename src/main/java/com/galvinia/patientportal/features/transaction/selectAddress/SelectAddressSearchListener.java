package com.galvinia.patientportal.features.transaction.selectAddress;

import androidx.appcompat.widget.SearchView;

public final class SelectAddressSearchListener implements SearchView.OnQueryTextListener {
    final SelectAddressFragment fragment;

    SelectAddressSearchListener(SelectAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextSubmit(String newText) {
        SelectAddressFragment fragment = this.fragment;
        // Focus is cleared on every submission, even when no search starts.
        fragment.getBinding().search.clearFocus();
        boolean shouldSearch = false;
        // A null query never starts a search; otherwise g1.d_2.z decides.
        if (newText != null) {
            shouldSearch = g1.d_2.z(newText);
        }

        if (shouldSearch) {
            fragment.getViewModel().searchAddress(newText);
        }
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        return false;
    }
}

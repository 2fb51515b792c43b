/*
 * Search box listener for the address picker that turns a submitted, non-blank query into an
 * address lookup by name on the fragment's view model.
 */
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
        // Focus is cleared before the blank check, so even an empty submit takes focus away from
        // the search input.
        fragment.getBinding().search.clearFocus();
        boolean shouldSearch = false;
        // A null or blank query never starts a search.
        if (newText != null) {
            shouldSearch = !kotlin.text.StringsKt.isBlank(newText);
        }

        if (shouldSearch) {
            fragment.getViewModel().getAddressByName(newText);
        }
        // Returning false lets SearchView also run its default submit handling.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        return false;
    }
}

/*
 * Pushes the hospital picked in a spinner into the fragment's view model. The hospital is looked
 * up by position in the list carried by the fragment's navigation arguments.
 */
package com.galvinia.patientportal.features.membership;

import android.view.View;
import android.widget.AdapterView;

import com.galvinia.patientportal.data.entity.response.MembershipListResponse;

import java.util.List;

public final class HospitalSpinnerListener implements AdapterView.OnItemSelectedListener {
    final MembershipCardDetailFragment fragment;

    HospitalSpinnerListener(MembershipCardDetailFragment membershipCardDetailFragment) {
        fragment = membershipCardDetailFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        MembershipCardDetailFragment membershipCardDetailFragment = fragment;
        MembershipViewModel viewModel = membershipCardDetailFragment.getViewModel();
        List<MembershipListResponse.Hospital> hospitals = membershipCardDetailFragment.getNavArgs().getMembershipArgument().getHospitals();
        // Position i indexes that list directly, so the spinner items must follow the list's
        // order, and an index past its end throws. A null list sets the hospital to null instead.
        viewModel.setHospital(hospitals != null ? hospitals.get(i) : null);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        MembershipCardDetailFragment membershipCardDetailFragment = fragment;
        MembershipViewModel viewModel = membershipCardDetailFragment.getViewModel();
        List<MembershipListResponse.Hospital> hospitals = membershipCardDetailFragment.getNavArgs().getMembershipArgument().getHospitals();
        // With nothing selected, the first hospital is used as the fallback. A null list gives
        // null, while an empty but non-null list makes get(0) throw.
        viewModel.setHospital(hospitals != null ? hospitals.get(0) : null);
    }
}

/*
 * Bottom sheet that lists plain strings, such as hospital names, through HospitalListAdapter, with
 * a close icon that dismisses it. Create it with newInstance, which sets the items before the
 * sheet is shown; the list is submitted once when the view is created.
 */
package com.galvinia.patientportal.features.membership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.HospitalListAdapter
import app.binding.BottomSheetHospitalListBinding
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment

class MembershipLocationBottomSheet :
    BaseBottomSheetDialogFragment<BottomSheetHospitalListBinding>() {

    /**
     * Empty by default, so a sheet built without newInstance shows no rows.
     */
    private var items: List<String> = emptyList()

    /**
     * Applies the app's bottom-sheet dialog style instead of the default theme.
     */
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetHospitalListBinding
        get() = BottomSheetHospitalListBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icClose.setOnClickListener {
            dismiss()
        }

        val hospitalListAdapter = HospitalListAdapter()
        binding.listItem.apply {
            adapter = hospitalListAdapter
        }
        // Submitted once here, so changes to items after the view exists do not reach the list.
        hospitalListAdapter.submitList(items)
    }

    companion object {
        /** A sheet listing [items] (hospital names). */
        fun newInstance(items: List<String>) = MembershipLocationBottomSheet().apply { this.items = items }
    }
}

/*
 * A bottom sheet that offers three doctor sort orders. When the view is created, it fills in a
 * default selection if none was set and builds the option list. It then gives the adapter the
 * current selection and a SortFilterSelectionHandler wrapping this fragment. selectedSort is read
 * only in onViewCreated, so a caller must set it before the sheet is shown for the choice to be
 * passed to the adapter. sortListener is public so the host can be told of the chosen
 * SortDataModel through SortSelectionListener.
 */
package com.galvinia.patientportal.features.booking.doctorList.contentFilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import com.galvinia.patientportal.features.booking.doctorList.adapter.SortDataAdapter
import com.galvinia.patientportal.model.SortDataModel
import app.binding.FragmentSortFilterBinding

/**
 * A fragment that displays a list of sorting options and handles their selection.
 * This is presented as a BottomSheetDialogFragment.
 */
class SortFilterFragment : BaseBottomSheetDialogFragment<FragmentSortFilterBinding>() {

    interface SortSelectionListener {
        fun onSortSelected(sortData: SortDataModel)
    }

    /**
     * Set by the host to receive the chosen sort option.
     */
    var sortListener: SortSelectionListener? = null
    /**
     * If this is still null when the view is created, it is replaced by the "first_name" default.
     */
    var selectedSort: SortDataModel? = null
    /**
     * The backing list handed to the adapter through submitList.
     */
    private val sortOptions = mutableListOf<SortDataModel>()

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSortFilterBinding
        get() = FragmentSortFilterBinding::inflate

    /**
     * Assigned only in onViewCreated, so it cannot be used before the view exists.
     */
    private lateinit var adapterSortList: SortDataAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The default uses the same key and label as the first option, "first_name" with
        // paling_sesuai.
        if (this.selectedSort == null) {
            val defaultSort = requireContext().getString(R.string.paling_sesuai)
            selectedSort = SortDataModel("first_name", defaultSort)
        }

        // Keys are a field name optionally followed by a comma and a direction. Plain "first_name"
        // gives no explicit direction, while ",asc" and ",desc" select A to Z and Z to A.
        val sortList = listOf(
            SortDataModel("first_name", requireContext().getString(R.string.paling_sesuai)),
            SortDataModel("first_name,asc", requireContext().getString(R.string.dari_a_sampai_z)),
            SortDataModel("first_name,desc", requireContext().getString(R.string.dari_z_sampai_a)),
        )

        sortOptions.addAll(sortList)

        binding.btnClose.setOnClickListener { dismiss() }

        // The adapter receives selectedSort as it is at this moment. Later changes to the property
        // are not passed to this adapter instance.
        adapterSortList = SortDataAdapter(selectedSort, SortFilterSelectionHandler(this))
        binding.rvSortItems.adapter = adapterSortList
        adapterSortList.submitList(sortOptions)
    }
}

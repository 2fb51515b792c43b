/*
 * Builds a bottom-sheet list picker from fragment arguments. onBindingCreated sets the title, the
 * search visibility and the close button, then calls setupAdapter. setupAdapter fills a
 * DataFilterAdapter with the passed items and current selection and attaches it to the list.
 * Search text goes to the adapter's filter, and the adapter reports back through
 * EmptyStateListener, which switches between the list and the empty-state view. Tapping any item
 * only dismisses the sheet.
 */
package com.galvinia.galvinia_ui.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.filter.DataFilterAdapter
import com.galvinia.galvinia_ui.base.BaseBottomSheetFragment
import com.galvinia.patientportal.R
import ui.binding.BottomSheetFilterBinding
import unnamed.DataFilter

class GalviNiaFilterBottomSheet : BaseBottomSheetFragment<BottomSheetFilterBinding>() {

    /**
     * Assigned in setupAdapter before the search listener is attached, so the search callback
     * never reads it unset.
     */
    private lateinit var filterAdapter: DataFilterAdapter

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetFilterBinding
        get() = BottomSheetFilterBinding::inflate

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    /**
     * setupAdapter must run from here because it uses the binding, which exists only once this
     * callback fires.
     */
    override fun onBindingCreated(binding: BottomSheetFilterBinding, view: View) {
        binding.tvTitle.text = arguments?.getString("title_text")
        // If there is no arguments bundle, this is false and the search box stays hidden.
        val isEnable = arguments?.getBoolean("show_search",false) ?: false
        binding.search.isVisible = isEnable
        binding.icClose.setOnClickListener {
            dismiss()
        }
        setupAdapter()
    }


    private fun setupAdapter() {
        val isEnable = arguments?.getBoolean("show_search", false) ?: false
        val dataFilter = arguments?.getParcelableArrayList<DataFilter>("data_filter")
        val selectedData: DataFilter? = arguments?.getParcelable("selected_data")
        // Defaults to -1 when absent, and the adapter receives that value unchanged.
        val iconItem = arguments?.getInt("icon_item",-1) ?: -1

        filterAdapter = DataFilterAdapter(
            items = dataFilter,
            selectedItem = selectedData,
            onItemClick = { pillItem ->
                dismiss()

            },
            onFilterChanged = EmptyStateListener(binding),
            iconRes = iconItem
        )
        binding.listItem.layoutManager = LinearLayoutManager(context)
        binding.listItem.adapter = filterAdapter
        // Runs the filter once right after the adapter is attached, before any text is typed.
        filterAdapter.filter?.filter("")

        // Visibility is set again here from the same argument. The text listener is attached only
        // when search is enabled.
        if (isEnable){
            binding.search.isVisible = true
            binding.search.setOnTextChangeListener { searchText ->
                filterAdapter.filter?.filter(searchText)
            }
        }else{
            binding.search.isVisible = false
        }
    }

    // Shows the empty state when the filtered list has no items.
    private class EmptyStateListener(val binding: BottomSheetFilterBinding) :
        (Boolean) -> Unit {
        /**
         * invoke(false) shows the emptyState view and hides listItem. invoke(true) hides
         * emptyState and shows listItem.
         */
        override fun invoke(emptyState: Boolean) {
            with(binding) {
                this.emptyState.isVisible = !emptyState
                this.listItem.isVisible = emptyState
            }
        }
    }

}

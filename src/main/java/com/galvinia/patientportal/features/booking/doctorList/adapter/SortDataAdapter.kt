/*
 * Shows sort options as rows with a label and a check box, marks the row equal to the option given
 * at construction, and reports taps to the caller. Lists passed to submitList are diffed by the
 * callback below, and each row is then bound through the view holder. The adapter never changes
 * the marked option itself, because selectedItem is fixed for its lifetime.
 */
package com.galvinia.patientportal.features.booking.doctorList.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.model.SortDataModel
import app.binding.ItemTextRadioButtonBinding

class SortDataAdapter(
    private val selectedItem: SortDataModel?,
    val onItemClick: (SortDataModel?) -> Unit
) :
    ListAdapter<SortDataModel, SortDataAdapter.SortDataViewHolder>(SortDataDiffCallback) {

    inner class SortDataViewHolder(
        parent: ViewGroup,
        private val binding: ItemTextRadioButtonBinding = ItemTextRadioButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(sortData: SortDataModel?, position: Int) {
            binding.tvItem.text = sortData?.sortName
            binding.root.setOnClickListener { onItemClick(sortData) }
            binding.checkbox.setOnClickListener { onItemClick(sortData) }
            // Checked state is set only when a selection exists; with a null selection, bind
            // leaves the check box untouched. Matching uses equals, not sortCode.
            selectedItem?.let {
                binding.checkbox.isChecked = it == sortData
            }

            // Only row 0 hides its divider, so lines appear between rows but not above the first.
            binding.div.visibility = if (position == FIRST_POSITION) View.GONE else View.VISIBLE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortDataViewHolder {
        return SortDataViewHolder(parent)
    }

    override fun onBindViewHolder(holder: SortDataViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    object SortDataDiffCallback : DiffUtil.ItemCallback<SortDataModel>() {
        override fun areItemsTheSame(oldItem: SortDataModel, newItem: SortDataModel): Boolean {
            return oldItem.sortCode == newItem.sortCode
        }

        override fun areContentsTheSame(oldItem: SortDataModel, newItem: SortDataModel): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        private const val FIRST_POSITION = 0
    }
}

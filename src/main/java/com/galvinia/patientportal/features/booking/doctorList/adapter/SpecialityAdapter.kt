/*
 * Lists speciality suggestions from a doctor search response as tappable text rows and passes the
 * tapped speciality to the caller's callback. Lists given to submitList are diffed with the
 * callback below, and each row is then inflated and bound by the view holder. The adapter keeps no
 * selection state of its own.
 */
package com.galvinia.patientportal.features.booking.doctorList.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.data.entity.response.DoctorSearchSuggestionResponse
import app.binding.ItemTextSpecialitySearchBinding

class SpecialityAdapter(
    val onItemClick: (speciality: DoctorSearchSuggestionResponse.Speciality?) -> Unit
) : ListAdapter<DoctorSearchSuggestionResponse.Speciality, SpecialityAdapter.SpecialityViewHolder>(SpecialityDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialityViewHolder =
        SpecialityViewHolder(parent)

    override fun onBindViewHolder(holder: SpecialityViewHolder, position: Int) =
        holder.bind(getItem(position),position)

    /**
     * Rows with the same code count as one item, so a changed name updates that row in place; any
     * difference found by equals triggers a rebind.
     */
    object SpecialityDiffCallback : DiffUtil.ItemCallback<DoctorSearchSuggestionResponse.Speciality>() {
        override fun areItemsTheSame(
            oldItem: DoctorSearchSuggestionResponse.Speciality,
            newItem: DoctorSearchSuggestionResponse.Speciality
        ): Boolean =
            oldItem.code == newItem.code

        override fun areContentsTheSame(
            oldItem: DoctorSearchSuggestionResponse.Speciality,
            newItem: DoctorSearchSuggestionResponse.Speciality
        ): Boolean =
            oldItem == newItem
    }

    inner class SpecialityViewHolder(
        parent: ViewGroup,
        private val binding: ItemTextSpecialitySearchBinding = ItemTextSpecialitySearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(speciality: DoctorSearchSuggestionResponse.Speciality?, position: Int) {

            binding.tvSearchName.text = speciality?.name

            // Only the row root takes taps, and the callback receives the bound speciality, which
            // may be null.
            binding.root.setOnClickListener { onItemClick(speciality) }

            // Position 0 hides its divider; every later row shows it, so lines sit between rows
            // only.
            binding.div.visibility = if (position == FIRST_POSITION) View.GONE else View.VISIBLE

        }
    }

    companion object {
        private const val FIRST_POSITION = 0
    }
}

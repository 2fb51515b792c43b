/*
 * Shows doctor search suggestions as rows of name and specialities and reports the tapped doctor
 * through onDoctorClick. The adapter keeps no state beyond the submitted list.
 */
package com.galvinia.patientportal.features.booking.doctorList.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTextDoctorSearchBinding
import com.galvinia.patientportal.data.entity.response.DoctorSearchSuggestionResponse.Doctor

class DoctorSearchAdapter(
    val onDoctorClick: (Doctor) -> Unit
) : ListAdapter<Doctor, DoctorSearchAdapter.DoctorSearchViewHolder>(DoctorSearchDiffCallback) {
    /**
     * Suggestions are matched by whole-object equality and their contents are compared by code. An
     * edited suggestion is therefore replaced rather than updated in place.
     */
    object DoctorSearchDiffCallback : DiffUtil.ItemCallback<Doctor>() {
        override fun areItemsTheSame(oldItem: Doctor, newItem: Doctor): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: Doctor, newItem: Doctor): Boolean =
            oldItem.code == newItem.code
    }

    override fun onBindViewHolder(holder: DoctorSearchViewHolder, position: Int) {
        // The position is passed so bind can tell the first row from the others.
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorSearchViewHolder {
        return DoctorSearchViewHolder(parent)
    }

    inner class DoctorSearchViewHolder private constructor(
        private val binding: ItemTextDoctorSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemTextDoctorSearchBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

        fun bind(doctor:Doctor?, position: Int) {
            binding.tvSearchName.text = doctor?.fullName
            binding.tvSearchSubname.text = doctor?.specialities?.joinToString(", ")

            // Only the first row hides its divider. Both branches set visibility because a holder
            // is reused at other positions.
            if (position == 0)
                binding.div.visibility = View.GONE
            else
                binding.div.visibility = View.VISIBLE

            binding.root.setOnClickListener {
                // A null doctor makes the click do nothing.
                doctor?.let { onDoctorClick(it) }
            }
        }
    }
}

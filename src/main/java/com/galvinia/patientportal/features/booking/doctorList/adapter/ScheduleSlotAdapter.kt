/*
 * Shows the time-slot strings of one practice day, one text cell per slot, with a divider whose
 * visibility depends on the cell's position. Strings are compared by value for both identity and
 * content.
 */
package com.galvinia.patientportal.features.booking.doctorList.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTextDoctorHourBinding

class ScheduleSlotAdapter : ListAdapter<String, ScheduleSlotAdapter.ScheduleSlotViewHolder>(ScheduleSlotDiffCallback) {
    /**
     * A slot is only its text, so identity and content use the same equality test.
     */
    object ScheduleSlotDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }

    override fun onBindViewHolder(holder: ScheduleSlotViewHolder, position: Int) {
        // The position is passed so the divider can be set from it. Both branches in bind set the
        // visibility, so a reused holder does not keep the old state.
        holder.bind(position, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ScheduleSlotViewHolder(parent)

    inner class ScheduleSlotViewHolder private constructor(
        private val binding: ItemTextDoctorHourBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemTextDoctorHourBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(position: Int, text: String) {
            binding.tvText.text = text

            // The divider is hidden at positions 0, 2, 4 and so on. It is shown at the other positions.
            if (position % 2 == 0)
                binding.div.visibility = View.GONE
            else
                binding.div.visibility = View.VISIBLE
        }
    }
}

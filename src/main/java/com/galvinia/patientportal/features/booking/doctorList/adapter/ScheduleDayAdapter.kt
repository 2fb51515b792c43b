/*
 * Shows one row per practice day, each with its own grid of time slots. Rows are (day, items)
 * pairs as built by toScheduleDayList in DoctorListAdapter. Each bind turns a day's items into
 * "begin - end" strings and gives them to a new ScheduleSlotAdapter.
 */
package com.galvinia.patientportal.features.booking.doctorList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.DoctorBookingScheduleItemBinding
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse

class ScheduleDayAdapter :
    ListAdapter<Pair<String, List<DoctorListBookingResponse.WeekScheduleItem>>, ScheduleDayAdapter.ScheduleDayViewHolder>(
        ScheduleDayDiffCallback
    ) {
    /**
     * Pairs are matched by full equality, which compares both the day and its item list, while
     * contents are compared by the day text alone.
     */
    object ScheduleDayDiffCallback :
        DiffUtil.ItemCallback<Pair<String, List<DoctorListBookingResponse.WeekScheduleItem>>>() {
        override fun areItemsTheSame(
            oldItem: Pair<String, List<DoctorListBookingResponse.WeekScheduleItem>>,
            newItem: Pair<String, List<DoctorListBookingResponse.WeekScheduleItem>>
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Pair<String, List<DoctorListBookingResponse.WeekScheduleItem>>,
            newItem: Pair<String, List<DoctorListBookingResponse.WeekScheduleItem>>
        ): Boolean = oldItem.first == newItem.first
    }

    override fun onBindViewHolder(holder: ScheduleDayViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ScheduleDayViewHolder(parent)

    inner class ScheduleDayViewHolder private constructor(
        private val binding: DoctorBookingScheduleItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            DoctorBookingScheduleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(data: Pair<String, List<DoctorListBookingResponse.WeekScheduleItem>>) {
            binding.tvDay.text = data.first
            // Each bind creates a new slot adapter, so the slot list is built for this day rather
            // than diffed against the day the holder showed before.
            val adapter = ScheduleSlotAdapter()
            binding.gridJadwal.adapter = adapter

            adapter.submitList(
                data.second.map {
                    "${it.beginTime} - ${it.endTime}"
                }
            )
        }
    }
}

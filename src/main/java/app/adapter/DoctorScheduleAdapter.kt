/*
 * Shows a doctor's appointment time slots as selectable cards and reports the chosen time to the
 * caller. Items arrive through ListAdapter.submitList and are compared by DiffCallback. The
 * adapter keeps one selected index, which every ViewHolder.bind reads to choose colours. A tap on
 * an available slot stores that index, passes the slot's time to onItemClick and redraws the whole
 * list, so only the tapped card shows as selected.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSelectTimeAppointBinding
import com.galvinia.patientportal.R
import com.galvinia.patientportal.model.DoctorSchedule

/**
 * Needed because selection changes redraw every row with notifyDataSetChanged instead of only the
 * old and new rows.
 */
@SuppressLint("NotifyDataSetChanged")
class DoctorScheduleAdapter(
    private val onItemClick: (String) -> Unit,
) : ListAdapter<DoctorSchedule, DoctorScheduleAdapter.ViewHolder>(DiffCallback) {

    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: ItemSelectTimeAppointBinding =
            ItemSelectTimeAppointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        /**
         * Sets every colour and the enabled/clickable flags on every bind, so a recycled card
         * keeps nothing from the slot it showed before.
         */
        fun bind(schedule: DoctorSchedule) {
            binding.time.text = schedule.time
            // Only an explicit false greys a slot out; a null isAvailable takes the available
            // branch.
            if (schedule.isAvailable == false) {
                binding.root.isEnabled = false
                binding.root.isClickable = false
                binding.root.setCardBackgroundColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.light_grey
                        )
                    )
                )
                binding.root.setStrokeColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.light_grey
                        )
                    )
                )
                binding.time.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.light_grey_darker
                    )
                )
            } else {
                binding.root.setStrokeColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.green
                        )
                    )
                )
                // Uses the row index, so one card turns green at a time. Selection stays at the
                // same index after submitList even if the slot there changes.
                if (selectedPosition == bindingAdapterPosition) {
                    binding.root.isEnabled = true
                    binding.root.isClickable = true
                    binding.root.setCardBackgroundColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.green
                            )
                        )
                    )
                    binding.time.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white
                        )
                    )
                } else {
                    binding.root.isEnabled = true
                    binding.root.isClickable = true
                    binding.root.setCardBackgroundColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.white
                            )
                        )
                    )
                    binding.time.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.green
                        )
                    )
                }
                // Only available slots get a listener here.
                binding.parent.setOnClickListener {
                    // Stores the index, which is compared with bindingAdapterPosition on the next
                    // bind of each row.
                    setSelectedPosition(bindingAdapterPosition)
                    onItemClick(schedule.time ?: "")
                    notifyDataSetChanged()
                }
            }
        }
    }

    // Position of the highlighted time slot, NO_POSITION while nothing is selected
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Also callable from outside, for example with RecyclerView.NO_POSITION to clear the
     * highlight. Each call redraws all rows.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Compares whole items for both checks. A slot that changes only its availability counts as a
     * removal plus an insertion, not an in-place update.
     */
    object DiffCallback : DiffUtil.ItemCallback<DoctorSchedule>() {
        override fun areItemsTheSame(oldItem: DoctorSchedule, newItem: DoctorSchedule): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DoctorSchedule, newItem: DoctorSchedule): Boolean {
            return oldItem == newItem
        }
    }

}

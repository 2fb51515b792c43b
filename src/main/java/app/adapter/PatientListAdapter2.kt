/*
 * Renders selectable patient rows and keeps the chosen patients in a set capped at maxSelection.
 * Tapping either row button toggles membership through toggleSelection. That method either reports
 * the cap through onLimitReached, or passes the updated set to onSelectionChanged and then redraws
 * every row. bind reads the same set to choose which button shows and which background the row
 * gets.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.MemberListItemBinding
import app.ext.DateFormatUtils
import app.filter.DispatchClickListener
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.PatientListResponse.PatientData
import unnamed.ActionClickListener

/**
 * Suppresses the lint warning for the full-list refresh in toggleSelection.
 */
@SuppressLint("NotifyDataSetChanged")
class PatientListAdapter2(
    private val maxSelection: Int,
    private val onLimitReached: () -> Unit,
    private val onSelectionChanged: (HashSet<PatientData>) -> Unit
) : ListAdapter<PatientData, RecyclerView.ViewHolder>(PatientDiffCallback) {

    /**
     * The set is shared by all holders and is publicly visible. onSelectionChanged receives this
     * same instance, so a caller holding it sees later changes. Membership relies on PatientData's
     * equals and hashCode.
     */
    val selectedItems = HashSet<PatientData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PatientViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PatientViewHolder).bind(getItem(position))
    }

    /**
     * Rows are matched by id and rebound only when the whole object differs.
     */
    object PatientDiffCallback : DiffUtil.ItemCallback<PatientData>() {
        override fun areItemsTheSame(oldItem: PatientData, newItem: PatientData): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PatientData, newItem: PatientData): Boolean {
            return oldItem == newItem
        }
    }

    inner class PatientViewHolder private constructor(private val binding: MemberListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            MemberListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        /**
         * Both entry points call the same toggle, so the outcome depends on whether the item is
         * already in the set, not on which button was tapped.
         */
        fun onSelectClick(holder : PatientViewHolder, item: PatientData) {
            holder.toggleSelection(item)
        }

        fun onDeselectClick(holder : PatientViewHolder, item: PatientData) {
            holder.toggleSelection(item)
        }

        /**
         * Example with maxSelection 2 and two patients already chosen. Tapping a third calls
         * onLimitReached and returns before any callback or refresh, leaving the set unchanged.
         * Tapping a chosen one removes it, the size drops to 1, and onSelectionChanged fires. With
         * maxSelection 0, every add hits the limit.
         */
        private fun toggleSelection(item: PatientData) {
            if (selectedItems.contains(item)) {
                selectedItems.remove(item)
            } else {
                if (selectedItems.size >= maxSelection) {
                    onLimitReached() // Trigger feedback if limit exceeded
                    return
                }
                selectedItems.add(item)
            }
            onSelectionChanged(selectedItems) // Notify parent
            // A full refresh rebinds all rows, since every row's buttons and background depend on
            // the shared set.
            notifyDataSetChanged() // Refresh UI
        }

        fun bind(item: PatientData) {
            // A null dateOfBirth is passed as an empty string, together with the ISO pattern the
            // value is expected to follow.
            binding.patientListPatients.text = binding.root.context.getString(
                R.string.format_name_with_age,
                item.name,
                DateFormatUtils.calculateAge(item.dateOfBirth?: "", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)
            )
            binding.btnPilih.setOnClickListener(DispatchClickListener(2, this, item))
            binding.btnDipilih.setOnClickListener(ActionClickListener(3, this, item))

            // Both branches set both buttons and the background, so a recycled holder always shows
            // the state for its new item.
            if (selectedItems.contains(item)) {
                binding.btnPilih.visibility = View.GONE
                binding.btnDipilih.visibility = View.VISIBLE

                binding.container.setBackgroundResource((R.drawable.rounded_corner_stroke_red))
            } else {
                binding.btnPilih.visibility = View.VISIBLE
                binding.btnDipilih.visibility = View.GONE

                binding.container.setBackgroundResource((R.drawable.rounded_corner_month_bg))
            }

        }

    }
}

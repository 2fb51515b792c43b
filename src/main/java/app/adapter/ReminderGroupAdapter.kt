/*
 * Middle level of the reminder lists. Each row shows one hour label, with a nested
 * ReminderItemsAdapter listing the reminder items of every model under that hour, flattened into
 * one list. Its "open all" tap calls openReminderDetail with a date formatted from the group's
 * first model, the hour label, and null as the last argument. At that position
 * ReminderItemsAdapter passes a single item's id. Groups are diffed by full pair equality.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReminderHourItemBinding
import app.ext.formatDayNameDate
import com.galvinia.patientportal.adapters.ListPengingatClickListener
import com.galvinia.patientportal.model.PengingatDataModel.PengingatDataModelNested
import com.galvinia.patientportal.model.PengingatDataModel.ReminderItemsModel

class ReminderGroupAdapter(
    val clickListener: ListPengingatClickListener
) : ListAdapter<Pair<String, List<PengingatDataModelNested>>,
        ReminderGroupAdapter.ReminderGroupViewHolder>(ReminderGroupDiffCallback) {

    override fun onBindViewHolder(holder: ReminderGroupViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReminderGroupViewHolder(parent)

    inner class ReminderGroupViewHolder(
        private val binding: ReminderHourItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ReminderHourItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(group: Pair<String, List<PengingatDataModelNested>>) = with(binding) {
            tvHourValue.text = group.first

            // A new item adapter is made on every bind, so a recycled holder does not keep the
            // items of the previous group.
            val reminderItemAdapter = ReminderItemsAdapter(clickListener)

            rvPengingatItems.layoutManager = LinearLayoutManager(root.context)
            rvPengingatItems.adapter = reminderItemAdapter

            // Each model's reminderItems are added in order, and a null array counts as empty. For
            // example, models holding 2 and 1 items give 3 rows, in that order.
            val reminderList = mutableListOf<ReminderItemsModel>()
            group.second.forEach {
                reminderList.addAll(it.reminderItems?.toList().orEmpty())
            }
            reminderItemAdapter.submitList(reminderList)
            // The date comes only from the first model in the group, run through
            // formatDayNameDate. An empty group, or a null reminderDateLabel, passes null as the
            // date.
            tvOpenAll.setOnClickListener {
                clickListener.openReminderDetail(
                    group.second.firstOrNull()?.reminderDateLabel?.let { formatDayNameDate(it) },
                    group.first,
                    null
                )
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
        private val ReminderGroupDiffCallback =
            object : DiffUtil.ItemCallback<Pair<String, List<PengingatDataModelNested>>>() {
                // Identity and contents both use whole-pair equality, so any change inside a group
                // replaces its row instead of updating it in place.
                override fun areItemsTheSame(
                    oldItem: Pair<String, List<PengingatDataModelNested>>,
                    newItem: Pair<String, List<PengingatDataModelNested>>
                ) = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: Pair<String, List<PengingatDataModelNested>>,
                    newItem: Pair<String, List<PengingatDataModelNested>>
                ) = oldItem == newItem
            }
    }
}

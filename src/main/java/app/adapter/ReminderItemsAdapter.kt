/*
 * Innermost level of the reminder lists: one row per reminder item, showing drug name, dosage and
 * a status icon picked from reminderState. A row tap calls openReminderDetail with the item's own
 * date, hour and id, so the handler can tell a single item from the group-wide "open all" call in
 * ReminderGroupAdapter, which passes null instead of an id. Items are matched by id, so one whose
 * state changes keeps its row and is only rebound.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReminderItemBinding
import com.galvinia.patientportal.R
import com.galvinia.patientportal.adapters.ListPengingatClickListener
import com.galvinia.patientportal.model.PengingatDataModel.ReminderItemsModel

class ReminderItemsAdapter(
    val clickListener: ListPengingatClickListener
) : ListAdapter<ReminderItemsModel, ReminderItemsAdapter.ReminderItemViewHolder>(ReminderItemDiffCallback) {

    override fun onBindViewHolder(holder: ReminderItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReminderItemViewHolder(parent)

    inner class ReminderItemViewHolder(
        private val binding: ReminderItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ReminderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(model: ReminderItemsModel) = with(binding) {
            tvPengingatItem.text = model.drugName
            tvPengingatTotal.text = model.drugDosage
            root.setOnClickListener {
                // The date and hour are passed as stored on the item, not formatted the way
                // ReminderGroupAdapter formats its date, and the id is converted to a string.
                clickListener.openReminderDetail(model.reminderDate, model.reminderDrugHour, model.id.toString())
            }

            // Hiding the missed label first is needed because holders are recycled; without this
            // reset, a row reused from a "missed" item would keep showing the label.
            tvPengingatMissed.visibility = View.GONE
            // Only "waiting", "done" and "missed" set an icon. Any other state, including null,
            // leaves whatever drawable the layout or the previous binding left on the view.
            when (model.reminderState) {
                "waiting" -> icPengingatIndicator.setImageDrawable(
                    ContextCompat.getDrawable(root.context, R.drawable.ic_drug_pengingat)
                )
                "done" -> icPengingatIndicator.setImageDrawable(
                    ContextCompat.getDrawable(root.context, R.drawable.ic_check_green)
                )
                "missed" -> {
                    tvPengingatMissed.visibility = View.VISIBLE
                    icPengingatIndicator.setImageDrawable(
                        ContextCompat.getDrawable(root.context, R.drawable.ic_round_cancel)
                    )
                }
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0

        val ReminderItemDiffCallback = object : DiffUtil.ItemCallback<ReminderItemsModel>() {
            override fun areItemsTheSame(
                oldItem: ReminderItemsModel,
                newItem: ReminderItemsModel
            ): Boolean {
                // Identity is the id, while contents use the model's equals, so a state change on
                // the same id rebinds the existing row.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ReminderItemsModel,
                newItem: ReminderItemsModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}

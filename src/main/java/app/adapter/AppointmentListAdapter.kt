/*
 * Shows appointment entries in a RecyclerView through ListAdapter, which diffs each submitted list
 * with AppointmentDiffCallback. Each row takes the doctor, hospital and patient names from its
 * item. It hands the button click, with this adapter and the item, to a ClickDispatcher using code
 * 0. After binding, a PostBindRunnable is queued on the row view.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppointmentHistoryItemBinding
import com.galvinia.patientportal.model.JanjiTemuDataModel.JanjiTemuDataItemModel
import runnable.PostBindRunnable

class AppointmentListAdapter(
    val onItemClick: (JanjiTemuDataItemModel) -> Unit,
    view: RecyclerView?
) : ListAdapter<JanjiTemuDataItemModel, RecyclerView.ViewHolder>(AppointmentDiffCallback) {

    inner class AppointmentViewHolder private constructor(private val binding: AppointmentHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(AppointmentHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        fun bind(item: JanjiTemuDataItemModel?) {
            val binding = binding
            binding.btnMakeAppointment.setOnClickListener(ClickDispatcher(0, this@AppointmentListAdapter, item))
            // A null item or null nested field sets the text to null, which the view shows as
            // empty.
            binding.doctorName.text = item?.doctor?.fullName
            binding.hospitalName.text = item?.hospital?.hospitalName
            binding.patientName.text = item?.patient?.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AppointmentViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as AppointmentViewHolder).bind(item)
        // The runnable goes onto the item view's message queue, so it runs after this bind
        // returns, not during it.
        holder.itemView.post(PostBindRunnable(holder, 5))

    }
    /**
     * Both checks use equality, so an item whose data changes counts as one removal plus one
     * insertion, never as a content change. areContentsTheSame is only reached when
     * areItemsTheSame is true, so it then always returns true.
     */
    object AppointmentDiffCallback : DiffUtil.ItemCallback<JanjiTemuDataItemModel>() {
        override fun areItemsTheSame(oldItem: JanjiTemuDataItemModel, newItem: JanjiTemuDataItemModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: JanjiTemuDataItemModel, newItem: JanjiTemuDataItemModel): Boolean {
            return oldItem == newItem
        }
    }
}

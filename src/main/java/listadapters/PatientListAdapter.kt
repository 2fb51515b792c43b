/*
 * Shows PatientData in RecyclerView rows with a name and a delete icon. ListAdapter diffs each
 * submitted list with PatientDiffCallback, and bind passes the row's item to onItemClick when its
 * delete icon is tapped.
 */
package listadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPatientBinding
import app.view.visibleOrGone
import com.galvinia.patientportal.data.entity.response.PatientListResponse.PatientData

class PatientListAdapter(
    val onItemClick: (PatientData) -> Unit
) : ListAdapter<PatientData, PatientListAdapter.PatientViewHolder>(PatientListAdapter.PatientDiffCallback) {
    override fun onBindViewHolder(holder: PatientViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatientViewHolder {
        return PatientViewHolder(parent)
    }

    inner class PatientViewHolder private constructor(
        private val binding: ItemPatientBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemPatientBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

        fun bind(data: PatientData) {
            binding.apply {
                // Passes true only when isMain equals false; any other value of isMain passes
                // false.
                ivDelete.visibleOrGone(data.isMain == false)
                patientListPatients.text = data.name
                // Set again on every bind because holders are recycled, so a tap reports the
                // patient now shown, not one from an earlier bind.
                binding.ivDelete.setOnClickListener { onItemClick(data) }
            }
        }
    }

    object PatientDiffCallback : DiffUtil.ItemCallback<PatientData>() {
        override fun areContentsTheSame(oldItem: PatientData, newItem: PatientData): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: PatientData, newItem: PatientData): Boolean {
            // An item that keeps its id but changes its name counts as one item with new contents,
            // so DiffUtil rebinds that row in place.
            return oldItem.id == newItem.id
        }
    }
}

/*
 * Shows a fixed list of prescribed drugs, one card per drug, with its name, category, rule,
 * condition and instruction. Each card also shows a from/to date range converted with
 * formatUtcToJakarta. The list is passed in at construction, and the adapter offers no way to
 * replace it.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemDrugBinding
import app.ext.formatUtcToJakarta
import com.galvinia.patientportal.R
import com.galvinia.patientportal.model.DrugModel

class DrugAdapter(
    private val drugs: List<DrugModel.Drug>
) : RecyclerView.Adapter<DrugAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ListItemDrugBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dataItem: DrugModel.Drug) {
            binding.apply {
                tvDrugName.text = dataItem.drugName
                // Each label is converted only when present. A missing label reaches the format
                // string as null.
                tvFromTo.text = itemView.context.getString(
                    R.string.from_to_format_date,
                    dataItem.takeMedicineFromLabel?.let { formatUtcToJakarta(it) },
                    dataItem.takeMedicineToLabel?.let { formatUtcToJakarta(it) }
                )
                tvDrugType.text = dataItem.drugCategory
                tvAturanPakaiContent.text = dataItem.drugRule
                tvKondisiContent.text = dataItem.drugCondition
                tvIntruksiContent.text = dataItem.drugInstruction
                // Sets visibility in both branches because holders are recycled. A card that once
                // showed a note would otherwise keep it visible for a drug that has none.
                if (!dataItem.importantNote.isNullOrEmpty()) {
                    tvImportantNote.isVisible = true
                    tvImportantNote.text = dataItem.importantNote
                } else {
                    tvImportantNote.isVisible = false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemDrugBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(drugs[position])
    }

    /**
     * The count follows the list given to the constructor.
     */
    override fun getItemCount(): Int = drugs.size
}

/*
 * Shows a fixed list of lab visits. Each row is numbered from its position and shows a formatted
 * print date and a result button. The list is taken once in the constructor with no diffing, and
 * getItemCount reads its size directly.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemLabKunjunganBinding
import app.ext.DateFormatUtils
import com.galvinia.patientportal.model.LabResultModel

class LabResultAdapter(
    private val labResults : List<LabResultModel.Laboratory>,
    val listener: LabResultListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class LabResultViewHolder(private val binding: ListItemLabKunjunganBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LabResultModel.Laboratory, position: Int) {
            binding.apply {
                // Numbering is position plus one, so the first row reads Kunjungan Laboratorium 1.
                // The number follows list order, not any field of the item.
                cardTextKunjunganName.text = "Kunjungan Laboratorium ${position + 1}"
                // The time part parses printDate as ISO with milliseconds and an offset. If
                // printDate is null, both halves print as null in the template. WIB is appended as
                // literal text.
                cardTextKunjunganDate.text = "${item.printDate?.let { DateFormatUtils.formatIsoToLongDateAlt(it) }}, ${item.printDate?.let { DateFormatUtils.formatTime(it, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX") }} WIB"
                cardButtonHasil.setOnClickListener(ClickDispatcher(1, item, this@LabResultAdapter))
            }
        }
    }

    override fun getItemCount(): Int {
        return labResults.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LabResultViewHolder(ListItemLabKunjunganBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LabResultViewHolder).bind(labResults[position], position)
    }

    interface LabResultListener {
        fun onResultClick(id: String)
    }
}

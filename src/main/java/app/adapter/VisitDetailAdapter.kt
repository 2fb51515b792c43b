/*
 * Lists the visits of one day, one row each, with doctor name, specialty and visit type. A divider
 * separates rows and is hidden on the last one. Rows are bound from a fixed list given at
 * construction.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemVisitDoctorBinding
import com.galvinia.patientportal.model.RiwayatKunjunganModel

class VisitDetailAdapter(
    private val items: List<RiwayatKunjunganModel.OpVisitLists>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * The position is passed along so the holder can tell whether its row is the last one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VisitDetailViewHolder).bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder = VisitDetailViewHolder(
        ListItemVisitDoctorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
    )

    inner class VisitDetailViewHolder(
        private val binding: ListItemVisitDoctorBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dataItem: RiwayatKunjunganModel.OpVisitLists, i: Int) {
            with(binding) {
                // An empty name shows "-". A null name leaves the text null, because run is
                // skipped and the expression yields null.
                cardTextDoctorName.text =
                    dataItem.doctorName?.run {
                        if (isEmpty()) "-" else dataItem.doctorName
                    }
                tvDoctorSpecialty.text = dataItem.specialityName
                cardTextTipeKunjungan.text = dataItem.movementType

                divider.apply {
                    // itemCount is this adapter's size. With 3 items, rows 0 and 1 show the
                    // divider and row 2 hides it; INVISIBLE keeps the row height the same.
                    val vis = if (i != itemCount - 1) View.VISIBLE
                    else View.INVISIBLE
                    visibility = vis
                }
            }
        }
    }
}

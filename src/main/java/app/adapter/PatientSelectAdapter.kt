/*
 * Shows a fixed list of patients to pick from, with the list and the current selection id both set
 * in the constructor; this class has no way to change either afterwards. Each row shows the name
 * with an age computed from dateOfBirth and a last-visit line. The row whose id equals selectedId
 * swaps its btnPilih button for btnDipilih and gets a red stroked background. Taps on btnPilih go
 * to a DispatchClickListener built from code 5, the row item and this adapter.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListPatientBinding
import app.ext.calculateAge
import app.filter.DispatchClickListener
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.PatientListResponse.PatientData
import com.galvinia.patientportal.features.kunjungan.PatientListBottomSheetDialog

class PatientSelectAdapter(
    private val selectedId: String?,
    private val dataList: List<PatientData>,
    val listener: PatientListBottomSheetDialog.PatientSelectionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Positions index straight into dataList, so the count and bind both read the same list.
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PatientSelectViewHolder(
            ListPatientBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PatientSelectViewHolder).bind(dataList[position])
    }

    inner class PatientSelectViewHolder(private val binding: ListPatientBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(dataItem: PatientData) = with(binding) {
            // A missing dateOfBirth is passed as an empty string rather than skipping the age;
            // non-empty values are parsed with the ISO-style pattern given here.
            patientListPatients.text = root.context.getString(
                R.string.format_name_with_age,
                dataItem.name,
                calculateAge(
                    dataItem.dateOfBirth ?: "",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true
                )
            )
            lastVisit.text = root.context.getString(
                R.string.format_last_visit,
                dataItem.lastVisit?.location,
                dataItem.lastVisit?.date
            )
            // The last-visit line is hidden only when location is null; a null date with a
            // location still shows.
            lastVisit.visibility = if (dataItem.lastVisit?.location == null) GONE else VISIBLE

            btnPilih.setOnClickListener(
                DispatchClickListener(
                    5,
                    dataItem,
                    this@PatientSelectAdapter
                )
            )

            // If selectedId and the item's id are both null, they compare equal, so that row is
            // shown as chosen.
            if (selectedId == dataItem.id) {
                btnPilih.visibility = GONE
                btnDipilih.visibility = VISIBLE

                mainPatientContainer.setBackgroundResource(R.drawable.rounded_corner_stroke_red)
            } else {
                btnPilih.visibility = VISIBLE
                btnDipilih.visibility = GONE

                mainPatientContainer.setBackgroundResource(R.drawable.rounded_corner_month_bg)
            }
        }
    }
}

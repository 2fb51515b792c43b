/*
 * A DiffUtil item callback for patient lists: a matching id marks the same row, and full equality
 * decides whether that row has to be rebound.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.galvinia.patientportal.data.entity.response.PatientListResponse

object PatientDiffCallback : DiffUtil.ItemCallback<PatientListResponse.PatientData>() {
    override fun areItemsTheSame(oldItem: PatientListResponse.PatientData, newItem: PatientListResponse.PatientData): Boolean {
        // Two patients that both have a null id count as the same item.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PatientListResponse.PatientData, newItem: PatientListResponse.PatientData): Boolean {
        return oldItem == newItem
    }
}

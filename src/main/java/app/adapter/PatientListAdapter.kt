/*
 * Shows patient rows from the list given to ListAdapter and highlights the one whose id equals
 * selectedId. In bind, two checks run on their own: isMain picks the avatar's background and tint,
 * and the id match picks the container colour and which of the selected or unselected views is
 * visible. Assigning selectedId rebinds every row, so the highlight moves without a new list being
 * submitted. Each row container's click listener is a ClickDispatcher built from code 4, that
 * row's data and this adapter.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPatientListBinding
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.PatientListResponse.PatientData

class PatientListAdapter(
    val onItemClick: (patient: PatientData?) -> Unit
) : ListAdapter<PatientData, RecyclerView.ViewHolder>(PatientDiffCallback) {

    /**
     * Compared with each row's id using ==, so while this is null, a row whose id is null, or
     * whose data is null, also counts as selected.
     */
    var selectedId: String? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // A full refresh is used because the old and the new highlighted rows both have to be
            // redrawn, and the adapter does not track their positions.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each call inflates a new binding through the holder's default constructor argument.
        return PatientViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PatientViewHolder).bind(getItem(position))
    }

    /**
     * Declared inner so that bind can read selectedId and pass the enclosing adapter to the click
     * listener.
     */
    inner class PatientViewHolder(
        parent: ViewGroup,
        private val binding: ItemPatientListBinding = ItemPatientListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * With null data, the isMain check fails, so the non-main avatar colours are used and the
         * name text is cleared.
         */
        fun bind(data: PatientData?) = with(binding) {
            if (data?.isMain == true) {
                image.setBackgroundColor(ContextCompat.getColor(root.context, R.color.indian_red))
                image.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(root.context, R.color.white))
            } else {
                image.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.light_purple
                    )
                )
                image.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        root.context,
                        R.color.indian_red
                    )
                )
            }

            // For example, with selectedId "7", only the row with id "7" gets the light green
            // background and the selected view; every other row shows the unselected view.
            if (data?.id == selectedId) {
                container.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.light_green
                    )
                )
                unselectedPatient.visibility = GONE
                selectedPatient.visibility = VISIBLE
            } else {
                container.setBackgroundColor(ContextCompat.getColor(root.context, R.color.white))
                unselectedPatient.visibility = VISIBLE
                selectedPatient.visibility = GONE
            }

            patientName.text = data?.name
            // The text is always formatted, even with null parts; the next line hides it when
            // location is null, but a present location with a null date stays visible.
            lastVisit.text =
                root.context.getString(R.string.format_last_visit, data?.lastVisit?.location, data?.lastVisit?.date)
            lastVisit.visibility = if (data?.lastVisit?.location == null) GONE else VISIBLE

            // A new listener is set on every bind, replacing the one left by the row this recycled
            // view showed before.
            container.setOnClickListener(ClickDispatcher(4, data, this@PatientListAdapter))
        }
    }

}

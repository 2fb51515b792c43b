/*
 * Lists a doctor's week schedules in a dropdown, labelled by hospital name. Both view methods cast
 * the inflated view to TextView, so dropdown_item's root must be a TextView. The filter builds a
 * list of names, but it is never applied, so every schedule stays listed.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse

class WeekScheduleDropdownAdapter(context: Context, private val schedules: List<DoctorListBookingResponse.WeekSchedule>) :
    ArrayAdapter<DoctorListBookingResponse.WeekSchedule>(context, R.layout.dropdown_item, schedules) {

    /**
     * Replaces ArrayAdapter's toString() label with the schedule's hospitalName; a null name
     * leaves the row blank.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        (view as TextView).text = getItem(position)?.hospitalName
        return view
    }

    /**
     * Uses the same labelling as getView, so the collapsed field and the open list show the same
     * text.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        (view as TextView).text = getItem(position)?.hospitalName
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // Values hold hospital names rather than schedules, and the count is the number of
                // schedules, whatever the constraint.
                results.values = schedules.map { it.hospitalName }
                results.count = schedules.size
                return results
            }

            /**
             * Results are not used; only a redraw of the unchanged schedule list happens.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                notifyDataSetChanged()
            }


        }
    }

}

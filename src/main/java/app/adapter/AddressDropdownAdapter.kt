/*
 * Supplies address entries to a dropdown, each drawn in the dropdown_item layout by ArrayAdapter's
 * default rendering. Dropdown rows get a fixed height of 50dp. The filter ignores the typed text
 * and publishes nothing new, so the full address list stays shown whatever is typed.
 */
package app.adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.AlamatResponse

class AddressDropdownAdapter(
    context: Context,
    private val addresses: List<AlamatResponse.AlamatData>
) :
    ArrayAdapter<AlamatResponse.AlamatData>(context, R.layout.dropdown_item, addresses) {

    /**
     * Passes straight through to ArrayAdapter, which writes each item's toString() into
     * dropdown_item.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        // Converts 50dp to pixels for the screen's density, for example 100 px at density 2.0 or
        // 150 px at 3.0, and truncates to Int.
        view.layoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 50f,
            context.resources.displayMetrics
        ).toInt()
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * The constraint is never read, so every query yields the whole list and its size.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                results.values = addresses
                results.count = addresses.size
                return results
            }

            /**
             * Results are not applied to the adapter; this only redraws the current list.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                notifyDataSetChanged()
            }

        }
    }

}

/*
 * Shows a fixed list of strings in a dropdown in the dropdown_item layout, and both view methods
 * pass straight through to ArrayAdapter. The filter ignores the typed text and does not change the
 * adapter's contents, so typing never narrows the list.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import com.galvinia.patientportal.R

class StringDropdownAdapter(context: Context, private val items: List<String>) :
    ArrayAdapter<String>(context, R.layout.dropdown_item, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        return view
    }


    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * The constraint is unused, and every call reports all items with their count.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                results.values = items
                results.count = items.size
                return results
            }

            /**
             * Results are discarded, and only a redraw of the unchanged list is requested.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                notifyDataSetChanged()
            }

        }
    }

}

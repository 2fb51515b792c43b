/*
 * Shows a searchable, single-choice list of DataFilter rows in a RecyclerView. getFilter builds a
 * Filter that matches the query against item names without regard to case, and publishes the
 * matches into filteredItems. getItemCount and onBindViewHolder both read filteredItems, and fall
 * back to the full items list while it is empty. FilterItemViewHolder binds each row, marks the
 * row whose id matches selectedItem, and gives clicks to a DispatchClickListener that calls
 * onItemClick with that row's item. After each filter pass, onFilterChanged reports whether
 * anything matched.
 */
package app.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView

import ui.binding.LayoutItemSingleChoiceBinding
import unnamed.DataFilter

internal class DataFilterAdapter(val items: ArrayList<DataFilter>?, private var selectedItem: DataFilter?, private val onItemClick: (DataFilter) -> Unit, val onFilterChanged: (Boolean) -> Unit, val iconRes: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Starts empty, so the adapter shows every item until a filter pass publishes matches. Each
     * pass replaces this list instead of editing it.
     */
    var filteredItems: ArrayList<DataFilter> =
        arrayListOf<DataFilter>()

    /**
     * An empty match list falls back to items, so a query with no matches shows the full list
     * again, and callers learn of the miss only through onFilterChanged(false). items must be
     * non-null whenever filteredItems is empty.
     */
    override fun getItemCount(): Int =
        if (filteredItems.isNotEmpty()) {
            filteredItems.size
        } else {
            items?.size!!
        }

    /**
     * Returns null when items is null, so such an adapter offers no filtering.
     */
    override fun getFilter(): Filter? {
        return if (items != null) {
            object : Filter() {
                override fun performFiltering(sequence: CharSequence?): FilterResults {
                    // A null constraint is treated as an empty query, so all items are shown.
                    val charSequence = sequence?.toString() ?: ""
                    val filtered = if (charSequence.isEmpty()) {
                        items!!
                    } else {
                        // For example, the query "Car" keeps an item named "cardiology" and drops
                        // one named "Dental".
                        items!!.filter {
                            // Both sides are lowercased, and an item with a null name does not
                            // match.
                            it.name?.lowercase()?.contains(charSequence.lowercase()) == true
                        } as ArrayList<DataFilter>
                    }
                    return FilterResults().apply {
                        values = filtered
                    }
                }

                override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
                    filteredItems = results?.values as ArrayList<DataFilter>
                    onFilterChanged(filteredItems.isNotEmpty())
                    notifyDataSetChanged()
                }
            }
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FilterItemViewHolder // Cast to the correct type
        // Rows come from the same list that getItemCount counts; other positions leave the
        // holder as it was.
        val shownItems = if (filteredItems.isNotEmpty()) filteredItems else items ?: filteredItems
        if (position < shownItems.size) {
            selectedItem
                ?.let {
                    viewHolder.bind(
                        shownItems[position], // Use the filteredItems list for binding
                        it, onItemClick
                    )
                }
                    ?: viewHolder.bind(shownItems[position], null, onItemClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FilterItemViewHolder(
            LayoutItemSingleChoiceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), parent.context
        )

    inner class FilterItemViewHolder(private val binding: LayoutItemSingleChoiceBinding, context: Context) : RecyclerView.ViewHolder(binding.root) {

        fun bind(filterData: DataFilter, selectedData: DataFilter?, onItemClick: (DataFilter) -> Unit) {
            // Holders are never recycled, so state from an earlier bind cannot carry over into
            // another row. When selectedData is null, the check mark and the name's selection keep
            // their layout defaults.
            setIsRecyclable(false)
            binding.tvName.text = filterData.name
            // an iconRes of -1 means the row has no icon
            binding.imageIcon.visibility = if (iconRes != -1) View.VISIBLE else View.GONE

            if (iconRes != -1) {
                binding.imageIcon.setImageResource(iconRes)
                binding.imageIcon.isSelected = selectedData?.id == filterData.id
            }

            selectedData?.let {
                binding.ivSelected.visibility =
                    if (it.id == filterData.id) View.VISIBLE else View.GONE
                binding.tvName.isSelected = it.id == filterData.id
            }
            binding.root.setOnClickListener(DispatchClickListener(caseIndex = 0, firstArg = onItemClick, secondArg = filterData))
        }
    }
}

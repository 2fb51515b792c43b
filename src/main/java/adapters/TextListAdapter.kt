/*
 * Shows a list of strings as rows, each row an inflated item_text_with_bullet whose tvText holds
 * one string. A new list passed to submitList is diffed against the current one with TextDiff, so
 * only the rows that changed are redrawn.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTextWithBulletBinding

/**
 * A plain list of text lines (a voucher's benefits or terms), one item_text_with_bullet row each.
 */
class TextListAdapter : ListAdapter<String, TextListAdapter.TextViewHolder>(TextDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder =
        TextViewHolder(ItemTextWithBulletBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        holder.binding.tvText.text = getItem(position)
    }

    class TextViewHolder(val binding: ItemTextWithBulletBinding) : RecyclerView.ViewHolder(binding.root)

    private object TextDiff : DiffUtil.ItemCallback<String>() {
        /**
         * A string serves as its own identity, so an edited line counts as a different item. Going
         * from [A, B] to [A, C] removes B's row and inserts a row for C, rather than rebinding B's
         * row.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}

/*
 * Builds the home screen as a list of titled sections. Each section holds a nested list whose
 * adapter is chosen by the record's type. A tap in any nested list reaches the one listener
 * together with the section's type, so the caller can tell which section the item came from.
 * Diffing treats records with the same type as the same row.
 */
package com.galvinia.patientportal.features.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.binding.RecyclerWithTitleItemBinding
import com.galvinia.patientportal.data.entity.response.ResponseHome

class HomeSectionAdapter : ListAdapter<ResponseHome.Record, HomeSectionAdapter.RecordViewHolder> {
    private val listener: (ResponseHome.Record.Item, String?) -> Unit

    constructor(listener: (ResponseHome.Record.Item, String?) -> Unit) : super(RecordDiffCallback) {
        this.listener = listener
    }

    override fun onBindViewHolder(viewHolder: RecordViewHolder, position: Int) {
        viewHolder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecordViewHolder {
        return RecordViewHolder(parent) // create new instance of Recycler view holder
    }

    object RecordDiffCallback : DiffUtil.ItemCallback<ResponseHome.Record>() {
        override fun areContentsTheSame(record: ResponseHome.Record, other: ResponseHome.Record): Boolean {
            return record == other
        }

        override fun areItemsTheSame(record: ResponseHome.Record, other: ResponseHome.Record): Boolean {
            // Type acts as the section key; records that share a type count as the same row, and
            // equality then decides whether it redraws.
            return record.type == other.type
        }
    }

    inner class RecordViewHolder(
        parent: ViewGroup,
        private val binding: RecyclerWithTitleItemBinding = RecyclerWithTitleItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One snap helper per holder, attached only when the holder shows a card section.
         */
        private val snapHelper = LinearSnapHelper()

        fun bind(record: ResponseHome.Record) {
            // set data title to recycle with title
            binding.title.text = record.title

            // Example: logoSlider shows logos through LogoSliderAdapter, and cardScrollx shows
            // snapping cards through CardAdapter. Any other type sets only the title and leaves
            // the nested list as it was.
            if (record.type == "logoSlider") {
                // A fresh nested adapter is built on every bind, so nested items are not diffed
                // across rebinds of a section.
                val adapter = LogoSliderAdapter { item -> listener(item, record.type) }
                binding.list.setAdapter(adapter) // set carousel view with adapter
                adapter.submitList(record.items) // set data
            } else if (record.type == "cardScrollx") {
                val adapter2 = CardAdapter { item -> listener(item, record.type) }
                // attachToRecyclerView returns early when already attached to this same list, so
                // rebinding a card section does not attach it twice.
                snapHelper.attachToRecyclerView(binding.list)
                binding.list.setAdapter(adapter2)
                adapter2.submitList(record.items)
            }
        }
    }
}

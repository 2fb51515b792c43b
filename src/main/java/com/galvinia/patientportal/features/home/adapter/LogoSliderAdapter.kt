/*
 * Shows home items as image-only logo cells; no label is set, and tapping a logo passes its item
 * to the listener given at construction. Diffing matches items by id and redraws a cell when the
 * items are not equal.
 */
package com.galvinia.patientportal.features.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeaturedCenterItemBinding
import app.ext.ImageLoader
import com.galvinia.patientportal.data.entity.response.ResponseHome

class LogoSliderAdapter : ListAdapter<ResponseHome.Record.Item, LogoSliderAdapter.LogoViewHolder> {
    val listener: (ResponseHome.Record.Item) -> Unit

    constructor(listener: (ResponseHome.Record.Item) -> Unit) : super(LogoDiffCallback) {
        this.listener = listener
    }

    override fun onBindViewHolder(viewHolder: LogoViewHolder, position: Int) {
        viewHolder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): LogoViewHolder {
        return LogoViewHolder(parent) // create new instance of recycler view holder
    }

    object LogoDiffCallback : DiffUtil.ItemCallback<ResponseHome.Record.Item>() {
        override fun areContentsTheSame(item: ResponseHome.Record.Item, other: ResponseHome.Record.Item): Boolean {
            return item == other
        }

        /**
         * Same id means same logo; a change in any other field then counts as an update of that
         * cell.
         */
        override fun areItemsTheSame(item: ResponseHome.Record.Item, other: ResponseHome.Record.Item): Boolean {
            return item.id == other.id
        }
    }

    inner class LogoViewHolder(
        parent: ViewGroup,
        private val binding: FeaturedCenterItemBinding = FeaturedCenterItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ResponseHome.Record.Item) {
            // The handler is replaced on every bind, so a recycled cell reports the item it now
            // shows.
            binding.root.setOnClickListener { listener(item) }
            ImageLoader.load(binding.image, item.image)
        }
    }
}

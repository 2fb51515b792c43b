/*
 * Shows home items as image-and-label tiles; tapping anywhere on a tile passes that item to the
 * listener given at construction. Each bind loads the image, sets the label and replaces the click
 * handler, so a recycled tile always reports the item now bound. Diffing keys items by id and
 * redraws a tile when the items are not equal.
 */
package com.galvinia.patientportal.features.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemServiceMenuBinding
import app.ext.ImageLoader
import com.galvinia.patientportal.data.entity.response.ResponseHome

class ImageLabelAdapter : ListAdapter<ResponseHome.Record.Item, ImageLabelAdapter.ImageLabelViewHolder> {
    val listener: (ResponseHome.Record.Item) -> Unit

    constructor(listener: (ResponseHome.Record.Item) -> Unit) : super(ImageLabelDiffCallback) {
        this.listener = listener
    }

    override fun onBindViewHolder(viewHolder: ImageLabelViewHolder, position: Int) {
        viewHolder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ImageLabelViewHolder {
        return ImageLabelViewHolder(parent) // create new instance of recycler view holder
    }

    object ImageLabelDiffCallback : DiffUtil.ItemCallback<ResponseHome.Record.Item>() {
        override fun areContentsTheSame(item: ResponseHome.Record.Item, other: ResponseHome.Record.Item): Boolean {
            return item == other
        }

        override fun areItemsTheSame(item: ResponseHome.Record.Item, other: ResponseHome.Record.Item): Boolean {
            // Items with the same id are the same tile, so a changed image or label on that id is
            // handled as an update in place, not as a removal and insertion.
            return item.id == other.id
        }
    }

    inner class ImageLabelViewHolder(
        parent: ViewGroup,
        val binding: ItemServiceMenuBinding = ItemServiceMenuBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ResponseHome.Record.Item) {
            ImageLoader.load(binding.image, item.image) // set image
            binding.label.text = item.label // set data to label

            // set on click listener to each root item
            binding.root.setOnClickListener { listener(item) }
        }
    }
}

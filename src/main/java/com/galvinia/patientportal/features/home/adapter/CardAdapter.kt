/*
 * Lists home items as cards showing the image, the label as name and the info as address. A
 * more-info button on each card hands that item to the listener given at construction. Diffing
 * matches items by id and redraws a card when the items are not equal.
 */
package com.galvinia.patientportal.features.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.HospitalItemBinding
import app.ext.ImageLoader
import com.galvinia.patientportal.data.entity.response.ResponseHome

class CardAdapter : ListAdapter<ResponseHome.Record.Item, CardAdapter.CardViewHolder> {

    constructor(listener: (ResponseHome.Record.Item) -> Unit) : super(CardDiffCallback) {
        this.listener = listener
    }

    override fun onBindViewHolder(viewHolder: CardViewHolder, position: Int) {
        viewHolder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): CardViewHolder {
        return CardViewHolder(parent) // new instance recycle view holder
    }

    object CardDiffCallback : DiffUtil.ItemCallback<ResponseHome.Record.Item>() {
        override fun areContentsTheSame(item: ResponseHome.Record.Item, other: ResponseHome.Record.Item): Boolean {
            return item == other
        }

        override fun areItemsTheSame(item: ResponseHome.Record.Item, other: ResponseHome.Record.Item): Boolean {
            return item.id == other.id
        }
    }

    // view holder
    inner class CardViewHolder(
        parent: ViewGroup,
        private val binding: HospitalItemBinding = HospitalItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ResponseHome.Record.Item) {
            // set button, image, name and address
            binding.btnMoreInfo.setOnClickListener { listener(item) }
            ImageLoader.load(binding.image, item.image)
            binding.name.text = item.label
            binding.address.text = item.info
        }
    }

    /**
     * Declared after the constructor but assigned inside it; the inner view holders read it
     * through their reference to the adapter.
     */
    val listener: (ResponseHome.Record.Item) -> Unit
}

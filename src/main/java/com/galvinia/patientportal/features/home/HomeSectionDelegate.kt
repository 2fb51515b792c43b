/*
 * Connects one home record to a carousel. It inflates each carousel cell, loads the cell's image
 * and attaches a click listener. When a cell is tapped, its index is resolved back to the record's
 * item and handed to the fragment.
 */
package com.galvinia.patientportal.features.home

import app.delegate.ItemDelegate

class HomeSectionDelegate internal constructor(
    private val f: HomeFragment,
    private val record: com.galvinia.patientportal.data.entity.response.ResponseHome.Record
) : ItemDelegate {
    override fun createBinding(
        layoutInflater: android.view.LayoutInflater?,
        parent: androidx.recyclerview.widget.RecyclerView
    ): app.binding.CarouselItemBinding {
        return app.binding.CarouselItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun onItemClick(
        i: Int,
        carouselItem: app.carousel.CarouselItem
    ) {
        // Looks the item up by bound index in the record rather than using the carousel item. A
        // null items list gives null, which the fragment then receives.
        val item = record.items?.get(i)
        this.f.onCarouselItemSelected(item)
    }

    override fun onItemRecycled(carouselItem: app.carousel.CarouselItem) {
    }

    override fun bindItem(
        vB: androidx.viewbinding.ViewBinding,
        carouselItem: app.carousel.CarouselItem,
        index: Int
    ) {
        val carouselItemBinding = vB as app.binding.CarouselItemBinding
        val imageView = carouselItemBinding.imageView
        com.google.firebase.b_2.B0(imageView, carouselItem)
        // A new listener is made on every bind, so a recycled cell reports the index it was last
        // bound to.
        carouselItemBinding.root.setOnClickListener(HomeItemClickListener(this, index, carouselItem))
    }
}

/*
 * Forwards a tap on one carousel view to the delegate's onItemClick, passing the position and item
 * captured when the view was bound.
 */
package com.galvinia.patientportal.features.home

import android.view.View
import app.carousel.CarouselItem

class HomeItemClickListener(
    val delegate: HomeSectionDelegate,
    val position: Int,
    val item: CarouselItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        this.delegate.onItemClick(position, item)
    }
}

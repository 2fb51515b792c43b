// Stand-in for WhyNotImageCarousel's CarouselListener
// (org.imaginativeworld.whynotimagecarousel:whynotimagecarousel), which no registry here serves:
// written from the app's calls, with only the member the app uses. Items are the app's own
// app.carousel.CarouselItem.
package org.imaginativeworld.whynotimagecarousel.listener;

import app.carousel.CarouselItem;

/** Told when a slide is tapped, with its position in the data list and its item. */
public interface CarouselListener {
    void onClick(int position, CarouselItem carouselItem);
}

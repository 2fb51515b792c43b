/*
 * Carousel entry; every field is nullable and defaults to null.
 */
package app.carousel

data class CarouselItem(
    val imageUrl: String? = null,
    val imageDrawable: Int? = null,
    val caption: String? = null,
    val headers: Map<String, String>? = null,
)

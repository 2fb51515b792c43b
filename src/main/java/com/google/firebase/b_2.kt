package com.google.firebase

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.carousel.CarouselItem
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * The app's own small helpers (not Firebase's; they only live in this package): LiveData
 * observation from a fragment, the current screen fragment, map marker icons and carousel images.
 */
@Suppress("ClassName")
object b_2 {

    /** Observes [liveData] for the fragment's view lifecycle and hands each value to [block]. */
    @JvmStatic
    fun <T> h0(fragment: Fragment, liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(fragment.viewLifecycleOwner, Observer { block(it) })
    }

    /**
     * Observes [liveData] for the fragment's view lifecycle; [block] gets each value and the
     * observer itself (so it can stop observing).
     */
    @JvmStatic
    fun <T> h0(fragment: Fragment, liveData: LiveData<T>, block: (T, Observer<T>) -> Unit) {
        val observer = object : Observer<T> {
            override fun onChanged(value: T) = block(value, this)
        }
        liveData.observe(fragment.viewLifecycleOwner, observer)
    }

    /** Observes [liveData] for the fragment's view lifecycle with [observer]. */
    @JvmStatic
    fun <T> h0(fragment: Fragment, liveData: LiveData<T>, observer: Observer<T>) {
        liveData.observe(fragment.viewLifecycleOwner, observer)
    }

    /**
     * The fragment on screen: the current destination inside the activity's NavHostFragment (the
     * primary navigation fragment), or null when there is none.
     */
    @JvmStatic
    fun E(fragmentManager: FragmentManager): Fragment? {
        val host = fragmentManager.primaryNavigationFragment
            ?: fragmentManager.fragments.firstOrNull { it is NavHostFragment }
            ?: return null
        val child = host.childFragmentManager
        return child.primaryNavigationFragment ?: child.fragments.lastOrNull()
    }

    /** A map marker icon drawn from [drawable] (null gives the default marker). */
    @JvmStatic
    fun A(drawable: Drawable?): BitmapDescriptor? {
        if (drawable == null) return null
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /** Shows a carousel item's image: its url when it has one, else its drawable. */
    @JvmStatic
    fun B0(imageView: ImageView, item: CarouselItem) {
        val source: Any? = item.imageUrl ?: item.imageDrawable
        Glide.with(imageView).load(source).into(imageView)
    }
}

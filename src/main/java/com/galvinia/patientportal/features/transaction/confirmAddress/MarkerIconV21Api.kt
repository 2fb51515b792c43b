package com.galvinia.patientportal.features.transaction.confirmAddress

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Map marker icons drawn from (vector) drawables, which the Maps API cannot take directly.
 */
object MarkerIconV21Api {
    /** The drawable at its intrinsic size as a marker icon; null gives the default marker. */
    fun bitmapDescriptorFromVector(drawable: Drawable?): BitmapDescriptor? {
        if (drawable == null) return null
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        drawable.setBounds(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}

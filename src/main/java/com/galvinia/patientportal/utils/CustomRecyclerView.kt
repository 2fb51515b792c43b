/*
 * Pins the RecyclerView's height to the tallest child it has measured so far. Each measure pass
 * measures every attached child with no constraint, raises maxChildHeight when needed and passes
 * it on as an exact height.
 */
package com.galvinia.patientportal.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView whose height is fixed to the tallest child measured so far.
 */
class CustomRecyclerView(ctx: Context, attrs: AttributeSet) : RecyclerView(ctx, attrs) {

    /**
     * Only ever grows, so shorter later children keep the earlier, taller height.
     */
    private var maxChildHeight = 0

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        repeat(childCount) { index ->
            val child = getChildAt(index)
            child.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            )

            val height = child.measuredHeight
            if (height > maxChildHeight) maxChildHeight = height
        }

        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY))
    }
}

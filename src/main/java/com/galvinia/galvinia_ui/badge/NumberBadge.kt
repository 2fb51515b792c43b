/*
 * Badge view that centres its text and restyles itself whenever its colour or text changes. The
 * constructor reads the size and colour from XML and passes them through the public setters. Every
 * setter, including setText, ends in updateAppearance. That method sizes the view from the text
 * length and picks the background and text style from the stored badgeColor.
 */
package com.galvinia.galvinia_ui.badge

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.galvinia.patientportal.R

public class NumberBadge : AppCompatTextView {

    @JvmOverloads
    public constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {

        this.gravity = Gravity.CENTER

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberBadge)

        // Each stored int indexes values() directly, so it must be 0 or 1. An absent attribute
        // gives 0, which is SMALL here and RED below.
        this@NumberBadge.setNumberBadgeSizeMode(
            BadgeSize.values()[typedArray.getInt(
                1,
                0
            )]
        )

        this@NumberBadge.setColorBadgeBackground(
            BadgeColor.values()[typedArray.getInt(
                0,
                0
            )]
        )

        typedArray.recycle()
    }

    /**
     * Property initializers run before the constructor body, so these defaults are already in
     * place when the setters above are called.
     */
    private var badgeSize: BadgeSize = BadgeSize.SMALL

    private var badgeColor: BadgeColor = BadgeColor.RED

    public enum class BadgeSize {
        SMALL, REGULAR
    }

    public enum class BadgeColor {
        RED, BLUE
    }

    public fun setNumberBadgeSizeMode(mode: BadgeSize) {
        badgeSize = mode
        updateAppearance()
    }

    public fun setColorBadgeBackground(mode: BadgeColor) {
        badgeColor = mode
        updateAppearance()
    }

    /**
     * This is an overload taking String, not an override. Assigning text or calling setText with
     * another CharSequence type goes straight to TextView and skips updateAppearance.
     */
    public fun setText(value: String) {
        super.setText(value)

        updateAppearance()
    }

    private fun updateAppearance() {
        // Lengths 0 through 3 each fix the view to a 40dp square. Text of four or more characters
        // leaves the current width and height unchanged.
        when (text.length) {
            0 -> {
                updateSize()
            }
            1 -> {
                updateSize()
            }
            2 -> {
                updateSize()
            }
            3 -> {
                updateSize()
            }
        }

        // Menentukan tampilan berdasarkan warna badge
        if (badgeColor == BadgeColor.RED) {

            this@NumberBadge.background = ContextCompat.getDrawable(
                context,
                R.drawable.atom_bg_number_badge_red
            )
            setTextAppearance(R.style.Number_Badge_White)

        } else {

            this@NumberBadge.background = ContextCompat.getDrawable(
                context,
                R.drawable.atom_bg_number_badge_blue_light
            )
            setTextAppearance(R.style.Number_Badge_Neutral)

        }
    }

    private fun updateSize() {
        // Converts 40dp to pixels and truncates, e.g. density 2.75 gives 110 px. Assigning width
        // and height calls TextView's setWidth and setHeight, which pin both the minimum and the
        // maximum to that value.
        val size40dp = (40 * context.resources.displayMetrics.density).toInt()
        this.width = size40dp
        this.height = size40dp
    }
}

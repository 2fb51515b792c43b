/*
 * Badge view whose text style is always Text_Badge and whose background drawable depends on the
 * size mode. The mode is read from XML at construction or set later through setTextBadgeSizeMode.
 */
package com.galvinia.galvinia_ui.badge

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.galvinia.patientportal.R

public class TextBadge : AppCompatTextView {

    @JvmOverloads
    public constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextBadge)

        // The attribute int indexes values() directly, so it must be 0 or 1. An absent attribute
        // means 0, which is SMALL.
        this@TextBadge.setTextBadgeSizeMode(
            TextBadgeSize.values()[typedArray.getInt(
                0,
                0
            )]
        )

        typedArray.recycle()
    }

    private var badgeSize: TextBadgeSize = TextBadgeSize.SMALL

    public enum class TextBadgeSize {
        SMALL,
        REGULAR
    }

    public fun setTextBadgeSizeMode(mode: TextBadgeSize) {

        badgeSize = mode

        if (badgeSize == TextBadgeSize.SMALL) {

            setTextAppearance(R.style.Text_Badge)

        } else {

            setTextAppearance(R.style.Text_Badge)
        }

        // Only the background differs between the sizes: SMALL uses the small drawable and REGULAR
        // the regular one.
        background = if (badgeSize == TextBadgeSize.SMALL) {
            ContextCompat.getDrawable(
                context,
                R.drawable.atom_bg_text_badge_small
            )
        } else {
            ContextCompat.getDrawable(
                context,
                R.drawable.atom_bg_text_badge_regular
            )
        }
    }
}

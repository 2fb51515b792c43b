/*
 * Underlined text-style button with no background or touch listener of its own. applyAttributes
 * sets padding, the underline and a text appearance from the enabled state. When XML attributes
 * exist, it then replaces that appearance with the regular or small variant chosen by the size
 * attribute.
 */
package com.galvinia.galvinia_ui.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.galvinia.patientportal.R

public class EkaButtonTertiary : AppCompatTextView {

    public constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    public constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dimen_6)
        // The bitwise OR keeps whatever paint flags are already set and only adds the underline.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        isAllCaps = false

        if (isEnabled) {
            setTextAppearance(R.style.Button_Tertiary_Regular_Active)
        } else {
            // Only the disabled state overrides the compound drawable tint; enabled buttons keep
            // their existing tint.
            compoundDrawableTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.Neutral50
                )
            )
            setTextAppearance(R.style.Button_Tertiary_Regular_Inactive)
        }

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.EkaButton)
            // Read from index 0 of the EkaButton styleable; an absent attribute gives 0, the
            // regular size.
            val defaultValue = typedArray.getInt(
                0,
                0
            )

            // Size 0 maps to the regular styles and any other value to the small ones. For
            // example, 1 with the button disabled gives Button_Tertiary_Small_Inactive.
            when (defaultValue) {
                0 -> {
                    if (isEnabled) {
                        setTextAppearance(R.style.Button_Tertiary_Regular_Active)
                    } else {
                        setTextAppearance(R.style.Button_Tertiary_Regular_Inactive)
                    }
                }
                else -> {
                    if (isEnabled) {
                        setTextAppearance(R.style.Button_Tertiary_Small_Active)
                    } else {
                        setTextAppearance(R.style.Button_Tertiary_Small_Inactive)
                    }
                }
            }

            typedArray.recycle()
        }
    }
}

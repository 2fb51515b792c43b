/*
 * Secondary icon button with the same construction flow as the primary icon button. It uses the
 * secondary selector background, a red icon tint when enabled, and IconButtonTouchListener for
 * touches.
 */
package com.galvinia.galvinia_ui.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.galvinia.patientportal.R
import touch.IconButtonTouchListener

public class EkaButtonIconSecondary : AppCompatImageButton {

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
        // Enabled comes from index 0 of the EkaButtonIcon styleable and defaults to true. A null
        // AttributeSet, as for a button created in code, forces the button enabled.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.EkaButtonIcon)
            isEnabled = typedArray.getBoolean(
                0,
                true
            )
            typedArray.recycle()
        } ?: run {
            isEnabled = true
        }

        setBackground(
            AppCompatResources.getDrawable(
                context,
                R.drawable.selector_bg_button_icon_secondary_regular
            )
        )

        // The tint is picked once from the state set above, so a later setEnabled leaves it at
        // Red40 or Neutral50 as chosen here.
        if (isEnabled) {
            imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.Red40))
        } else {
            imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.Neutral50))
        }

        setOnTouchListener(IconButtonTouchListener(this, 0))
    }

    companion object {
        const val DEFAULT_SIZE_MODE = 0
    }
}

/*
 * Secondary text button with the same two-size scheme as the primary button: sizeMode 0 means
 * regular and any other value means small. applyAttributes, run from each constructor, sets the
 * resting selector background for that size and single-line ellipsized text. It then sets a red or
 * grey drawable tint and a text style from the enabled state. The companion handleTouch swaps to a
 * pressed drawable on DOWN and back to the selector on UP or CANCEL. It reads sizeMode on every
 * event, so setButtonSizes takes effect at the next such event.
 */
package com.galvinia.galvinia_ui.button

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.galvinia.patientportal.R
import touch.ButtonTouchListener

public class EkaButtonSecondary : AppCompatButton {

    /**
     * 0 selects the regular drawables and any other value, e.g. 1 or 2, selects the small ones. It
     * stays 0 when no attributes are given.
     */
    private var sizeMode: Int = 0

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
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.EkaButton)
            // Read from index 0 of the EkaButton styleable, defaulting to 0 (regular) when the
            // attribute is absent.
            sizeMode =
                typedArray.getInt(0, 0)

            if (sizeMode == 0) {
                setBackground(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.selector_bg_button_secondary_regular
                    )
                )
            } else {
                setBackground(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.selector_bg_button_secondary_small
                    )
                )
            }

            typedArray.recycle()
        } ?: run {
            // Buttons created in code have no attributes, so they get the regular background and
            // keep sizeMode 0.
            setBackground(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.selector_bg_button_secondary_regular
                )
            )
        }

        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dimen_6)
        isAllCaps = false
        isSingleLine = true
        // Long labels end in an ellipsis instead of wrapping. Unlike the primary button, long
        // clicks keep their default setting.
        ellipsize = TextUtils.TruncateAt.END

        // The enabled state is read once, after the super constructor. Later setEnabled calls do
        // not change the tint or text appearance chosen here.
        if (isEnabled) {
            compoundDrawableTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.Red40
                )
            )

            setTextAppearance(R.style.Button_Secondary_Regular_Active)
        } else {
            compoundDrawableTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.Neutral50
                )
            )

            setTextAppearance(R.style.Button_Secondary_Regular_Inactive)
        }

        // The listener receives 1 here, where the primary icon button passes 0.
        setOnTouchListener(ButtonTouchListener(1, this))
    }

    /**
     * Only stores the mode. The background switches to the new size at the next DOWN, UP or CANCEL passed
     * to handleTouch.
     */
    public fun setButtonSizes(sizeMode: Int) {
        this.sizeMode = sizeMode
    }

    public companion object {
        @JvmStatic
        public fun handleTouch(button: EkaButtonSecondary, motionEvent: MotionEvent) {
            motionEvent.apply {
                when (motionEvent.action) {
                    // Example: with sizeMode 0, a press shows the regular pressed drawable until
                    // UP or CANCEL restores the regular selector.
                    MotionEvent.ACTION_DOWN -> {
                        if (button.sizeMode == 0) {
                            button.setBackground(
                                AppCompatResources.getDrawable(
                                    button.context,
                                    R.drawable.bg_button_eka_secondary_regular_pressed
                                )
                            )
                        } else {
                            button.setBackground(
                                AppCompatResources.getDrawable(
                                    button.context,
                                    R.drawable.bg_button_eka_secondary_small_pressed
                                )
                            )
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (button.sizeMode == 0) {
                            button.setBackground(
                                AppCompatResources.getDrawable(
                                    button.context,
                                    R.drawable.selector_bg_button_secondary_regular
                                )
                            )
                        } else {
                            button.setBackground(
                                AppCompatResources.getDrawable(
                                    button.context,
                                    R.drawable.selector_bg_button_secondary_small
                                )
                            )
                        }
                    }
                } // .when
            }
        }
    }
}

/*
 * Radio button styled once at construction from its enabled and checked state. The attributes are
 * passed to the super constructor but not read here.
 */
package com.galvinia.galvinia_ui.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import com.galvinia.patientportal.R

public class EkaRadioButton : AppCompatRadioButton {
    public constructor(context: Context) : super(context) {
        applyStyle()
    }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyStyle()
    }

    public constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        applyStyle()
    }

    private fun applyStyle() {
        if (isEnabled) {
            buttonTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.Red40))

            setTextAppearance(R.style.RadioButton_Active)
        } else {
            // Disabled buttons split on the checked state. Checked ones keep their drawable with a
            // light red tint, and unchecked ones get a dedicated disabled drawable.
            if (isChecked) {

                buttonTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.Red10))
            } else {
                // This padding and the inset below are raw pixels, not dp, so their size on screen
                // varies with density.
                setPadding(15, 15, 15, 15)
                buttonDrawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_radiobutton_disabled_unchecked
                )
                // getButtonDrawable returns the drawable set just above, so this order wraps it in
                // a 16px left inset.
                buttonDrawable = InsetDrawable(
                    CompoundButtonCompat.getButtonDrawable(this),
                    16,
                    0,
                    0,
                    0
                )
            }

            setTextAppearance(R.style.RadioButton_Inactive)
        }
    }
}

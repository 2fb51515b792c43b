package com.galvinia.galvinia_ui.checkbox

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.galvinia.patientportal.R

class CheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    private var mode = CheckBoxMode.ACTIVE

    enum class CheckBoxMode {
        ACTIVE, DISABLED
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckBox)
        // Reads the first attribute of R.styleable.CheckBox as an index into CheckBoxMode. A
        // missing value gives 0, which is ACTIVE. A value outside 0..1 throws when the view is
        // inflated.
        mode = CheckBoxMode.entries[typedArray.getInt(0, 0)]
        // Drops any label text set in XML, so only the button drawable shows.
        text = null
        val draw: Drawable?
        if (mode == CheckBoxMode.ACTIVE) {
            isEnabled = true
            draw = ContextCompat.getDrawable(this.context, R.drawable.atom_ic_checklist_active_selector)
        } else {
            isEnabled = false
            draw =
                ContextCompat.getDrawable(this.context, R.drawable.atom_ic_checklist_disabled_selector)
        }
        setButtonDrawable(draw)
        // Recycled only after the mode has been read.
        typedArray.recycle()
    }
}

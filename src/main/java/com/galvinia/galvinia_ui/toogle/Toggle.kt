/*
 * Tints the switch thumb by its checked state, and sets the enabled flag and the track drawable
 * together from one of two states. The constructor builds the thumb tint first. It then reads the
 * starting state from the Toggle styleable and applies it through setToggleState.
 */
package com.galvinia.galvinia_ui.toogle

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.galvinia.patientportal.R

class Toggle : SwitchCompat {
    enum class ToggleState {
        ACTIVE,
        DISABLED
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val defaultTransition = ToggleState.ACTIVE
        // Index 0 of the Toggle styleable is read as a ToggleState ordinal: 0 gives ACTIVE and 1
        // gives DISABLED. If the attribute is absent, the state is ACTIVE.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.Toggle)
        //configure thumb color
        val checkedThumbColor = ContextCompat.getColor(context, R.color.Neutral10)
        val uncheckedThumbColor = ContextCompat.getColor(context, R.color.Red40)
        // The empty state set matches every state, so it must come after state_checked, because
        // the first matching entry wins.
        val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(
                        checkedThumbColor,  //checked
                        uncheckedThumbColor //default
                )
        )
        thumbTintList = colorStateList
        //end of configure thumb color
        setToggleState(ToggleState.values()[attributes.getInt(0, defaultTransition.ordinal)])
        attributes.recycle()
    }

    /**
     * DISABLED turns the view off as well as swapping the track, so the toggle stops taking
     * touches. ACTIVE turns it back on.
     */
    fun setToggleState(state: ToggleState) {
        val track: Drawable?
        if (state == ToggleState.ACTIVE) {
            isEnabled = true
            track = ContextCompat.getDrawable(context, R.drawable.atom_toggle_track_active)
        } else {
            isEnabled = false
            track = ContextCompat.getDrawable(context, R.drawable.atom_toggle_track_disabled)
        }
        trackDrawable = track
    }
}

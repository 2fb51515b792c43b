/*
 * Text view that styles itself from two enum choices, a size and a status, each mapped to a text
 * appearance and a background drawable. Assigning either property runs applyStyle, which picks one
 * of ten style and background pairs from the current combination. The look therefore always
 * follows the last assignment. Construction reads both choices as ordinals from the Label
 * styleable.
 */
package com.galvinia.galvinia_ui.label

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galvinia.patientportal.R

@SuppressLint("CustomViewStyleable")
class Label @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    enum class LabelSize {
        SMALL, REGULAR
    }

    enum class LabelStatus {
        NEUTRAL, SUCCESS, ERROR, WARNING, INFO
    }

    /**
     * Assigning restyles at once, even when the value does not change.
     */
    var labelSize = LabelSize.SMALL
        set(value) {
            field = value
            applyStyle()
        }

    var labelState = LabelStatus.NEUTRAL
        set(value) {
            field = value
            applyStyle()
        }

    init {
        // Attribute index 0 holds the size ordinal and index 1 the status ordinal, both defaulting
        // to 0, the first constant; an ordinal past the last constant throws. Size is set first,
        // which styles once with the still-default NEUTRAL status, and setting status then styles
        // again.
        context.obtainStyledAttributes(attrs, R.styleable.Label).apply {
            labelSize = LabelSize.values()[getInt(0, 0)]
            labelState = LabelStatus.values()[getInt(1, 0)]
            recycle()
        }
    }

    private fun applyStyle() {
        when (labelSize) {
            LabelSize.SMALL -> when (labelState) {
                LabelStatus.NEUTRAL -> applyStyleAndBackground(R.style.Label_Small_Neutral, R.drawable.bg_label_neutral)
                LabelStatus.SUCCESS -> applyStyleAndBackground(R.style.Label_Small_Success, R.drawable.bg_label_success)
                LabelStatus.ERROR -> applyStyleAndBackground(R.style.Label_Small_Error, R.drawable.bg_label_error)
                LabelStatus.WARNING -> applyStyleAndBackground(R.style.Label_Small_Warning, R.drawable.bg_label_warning)
                LabelStatus.INFO -> applyStyleAndBackground(R.style.Label_Small_Info, R.drawable.bg_label_info)
            }
            LabelSize.REGULAR -> when (labelState) {
                LabelStatus.NEUTRAL -> applyStyleAndBackground(R.style.Label_Regular_Neutral, R.drawable.bg_label_neutral)
                LabelStatus.SUCCESS -> applyStyleAndBackground(R.style.Label_Regular_Success, R.drawable.bg_label_success)
                LabelStatus.ERROR -> applyStyleAndBackground(R.style.Label_Regular_Error, R.drawable.bg_label_error)
                LabelStatus.WARNING -> applyStyleAndBackground(R.style.Label_Regular_Warning, R.drawable.bg_label_warning)
                LabelStatus.INFO -> applyStyleAndBackground(R.style.Label_Regular_Info, R.drawable.bg_label_info)
            }
        }
    }

    /**
     * A null resource skips that step and keeps the current appearance or background.
     */
    private fun applyStyleAndBackground(styleRes: Int?, backgroundRes: Int?) {
        styleRes?.let { setTextAppearance(it) }
        backgroundRes?.let { setBackgroundResource(it) }
    }
}

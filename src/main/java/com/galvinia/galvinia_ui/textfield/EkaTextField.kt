/*
 * Outlined text field built from a TextInputLayout plus a separate helper row (icon and text) and
 * a character counter. Styled attributes configure the hint, helper text, input type, counter,
 * multiline mode, enabled state and start and end icons. Public setters later change helper text,
 * error state, counter and content. Changes that alter what sits below the box schedule
 * updateLayoutHeight with post, so it runs after measurement and can read the edit text's measured
 * height.
 */
package com.galvinia.galvinia_ui.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvinia.patientportal.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class EkaTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * All six views are looked up by id in the inflated layout and assigned in init before any
     * other use.
     */
    private val inputLayout: TextInputLayout
    private val inputEditText: TextInputEditText
    private val helperTextLayout: LinearLayout
    private val iconView: ImageView
    private val helperTextView: TextView
    private val counterTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_eka_text_field, this, true)

        inputLayout = findViewById(R.id.textInputLayout)
        inputEditText = findViewById(R.id.textInputEditText)
        helperTextLayout = findViewById(R.id.helperTextLayout)
        iconView = findViewById(R.id.iconImageView)
        helperTextView = findViewById(R.id.helperTextView)
        counterTextView = findViewById(R.id.counterTextView)

        post { updateLayoutHeight(this) }

        // Attribute indexes: 0 counter enabled, 1 counter max length, 2 end icon, 3 helper text, 4
        // hint, 5 input type code (default 1), 6 multiline, 7 start icon, 8 enabled (default
        // true).
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EkaTextField)
        val hintText = typedArray.getString(4)
        val helperText = typedArray.getString(3)
        val inputType = typedArray.getInt(5, 1)
        val textFieldEnabled = typedArray.getBoolean(8, true)
        val counterEnabled = typedArray.getBoolean(0, false)
        val counterMaxLength = typedArray.getInt(1, 0)
        val textFieldMultiline = typedArray.getBoolean(6, false)
        val textFieldStartIcon = typedArray.getDrawable(7)
        val textFieldEndIcon = typedArray.getDrawable(2)

        //Counter
        if (counterEnabled) {
            setCounter(counterEnabled, counterMaxLength)
        }

        // Set input type
        var androidInputType = InputType.TYPE_CLASS_TEXT
        // Code 1 is plain text, 2 a password with a grey visibility toggle as end icon, 3 numeric;
        // any other code keeps plain text.
        when (inputType) {
            1 -> androidInputType = InputType.TYPE_CLASS_TEXT
            2 -> {
                inputLayout.setEndIconTintList(ColorStateList.valueOf(context.getColor(R.color.Neutral70)))
                inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                androidInputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            3 -> androidInputType = InputType.TYPE_CLASS_NUMBER
        }

        inputEditText.inputType = androidInputType

        setHintText(hintText ?: "")

        // Hide helper text if not provided
        if (helperText != null) {
            setHelperText(helperText)
        } else {
            // Without helper text the whole row, icon included, is removed from layout.
            helperTextLayout.visibility = GONE
        }

        if (textFieldMultiline){
            inputEditText.setLines(4)
            inputEditText.setSingleLine(false)
        }
        // Disable TextField if it is not enabled
        if (!textFieldEnabled) {
            inputLayout.isEnabled = false
            inputLayout.setBoxBackgroundColor(context.getColor(R.color.Neutral20))
            inputLayout.setHintTextColor(context.getColorStateList(R.color.Neutral50))
            inputLayout.setDefaultHintTextColor(context.getColorStateList(R.color.Neutral50))
            inputEditText.setTextColor(context.getColor(R.color.Neutral50))
        }

        //Set Start and End Icon
        if (textFieldStartIcon != null) {
            inputLayout.startIconDrawable = textFieldStartIcon
        }

        if (textFieldEndIcon != null) {
            inputLayout.endIconDrawable = textFieldEndIcon
        }

        typedArray.recycle()

    }

    fun getText(): String? {
        return inputEditText.text?.toString()
    }

    /**
     * A disabled counter is hidden and the height recalculated. An enabled one starts at "0/max"
     * whatever the current text is. It limits input to maxLength when that is above zero and
     * updates to "length/max" after every edit, so maxLength 50 with "hello" typed shows 5/50.
     * With maxLength 0 there is no limit and it reads, for example, 7/0.
     */
    fun setCounter(counterEnable: Boolean, maxLength: Int) {
        if (!counterEnable) {
            counterTextView.visibility = GONE
            post { updateLayoutHeight(this) }
            return
        }
        counterTextView.visibility = VISIBLE
        counterTextView.text = "0/${maxLength}"

        if(maxLength > 0){
            // Assigning filters replaces any earlier input filters rather than adding to them.
            inputEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }

        // Each enabled call adds another watcher without removing earlier ones. Watchers run in
        // the order added, so the last call's maxLength is what stays displayed.
        inputEditText.addTextChangedListener( object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val currentLength = s?.length ?: 0
                counterTextView.text = "$currentLength/${maxLength}"
            }
        })

        post { updateLayoutHeight(this) }
    }

    /**
     * A non-null error turns the stroke and hint red. When useCaption is true it also shows the
     * error as red helper text with a warning icon; when false, any existing helper row is left as
     * is. Passing null hides the whole helper row, ordinary helper text included, and restores the
     * default stroke and hint selectors.
     */
    fun setError(error: String?, useCaption: Boolean = true) {
        if (error != null) {
            if (useCaption) {
                setHelperText(error, R.drawable.icon_warning, true)
            }
            inputLayout.setBoxStrokeColorStateList(
                ContextCompat.getColorStateList(
                    context,
                    R.color.selector_outlined_textfield_error
                )!!
            )
            inputLayout.setHintTextColor(context.getColorStateList(R.color.red_dark))
            inputLayout.setDefaultHintTextColor(context.getColorStateList(R.color.red_dark))

        } else {
            helperTextLayout.visibility = GONE
            inputLayout.setBoxStrokeColorStateList(
                ContextCompat.getColorStateList(
                    context,
                    R.color.selector_stroke_color_text_field
                )!!
            )
            inputLayout.setHintTextColor(context.getColorStateList(R.color.selector_hint_color_text_field))
            inputLayout.setDefaultHintTextColor(context.getColorStateList(R.color.selector_hint_color_text_field))
        }
    }

    /**
     * The icon shows only when iconResId is given. Error text is coloured red at once. Non-error
     * text gets a focus listener instead, so its colour is set on the next focus change (darker
     * while focused, lighter otherwise) rather than now.
     */
    fun setHelperText(text: String, iconResId: Int? = null, isError: Boolean = false) {
        if (iconResId != null) {
            iconView.visibility = VISIBLE
            iconView.setImageResource(iconResId)
        } else {
            iconView.visibility = GONE
        }
        helperTextView.text = text
        helperTextLayout.visibility = VISIBLE

        // Set text color based on error status
        if (isError) {
            helperTextView.setTextColor(context.getColor(R.color.Red70))
        } else {
            inputEditText.setOnFocusChangeListener { _, hasFocus -> updateHelperColor(this, hasFocus) }
        }
    }

    fun setHintText(hintText: String) {
        inputLayout.hint = hintText
    }

    fun setText(text: String?) {
        inputEditText.setText(text)
    }

    /**
     * These helpers take the field as a parameter and can reach its private views.
     */
    private companion object {
        fun updateHelperColor(textField: EkaTextField, isFocused: Boolean) {
            if (isFocused) {
                textField.helperTextView.setTextColor(textField.context.getColor(R.color.Neutral70))
            } else {
                textField.helperTextView.setTextColor(textField.context.getColor(R.color.Neutral50))
            }
        }

        /** Update layout height */
        private fun updateLayoutHeight(textField: EkaTextField) {
            // The TextInputLayout wraps its content when its own error is enabled and non-blank,
            // or when its built-in helper text is set or enabled. Otherwise it takes the edit
            // text's measured height, so an edit text measured at 140 px fixes the box at 140 px.
            // The helper row and counter of this class are separate views and do not enter these
            // checks.
            val inputLayout = textField.inputLayout
            val layoutParams = inputLayout.layoutParams
            layoutParams.height = when {
                inputLayout.isErrorEnabled -> {
                    if (inputLayout.error?.isBlank() == false) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        textField.inputEditText.measuredHeight
                    }
                }
                else -> textField.inputEditText.measuredHeight
            }
            if (!inputLayout.helperText.isNullOrEmpty()) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            if (inputLayout.isHelperTextEnabled){
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            inputLayout.layoutParams = layoutParams
        }
    }
}

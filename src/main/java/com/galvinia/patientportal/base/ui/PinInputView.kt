/*
 * Single-character numeric entry box meant for a row of linked boxes, where nextView and
 * previousView chain the row and typing or deleting moves focus along it. Key presses go through
 * KeyEventDispatcher into handleKey, text changes go to PinTextWatcher, and Done or Enter goes to
 * PinEditorActionListener. Focus changes swap the background drawable, and touches are swallowed.
 */
package com.galvinia.patientportal.base.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.galvinia.patientportal.R
import kotlin.math.min

class PinInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * These are the neighbouring boxes, null at either end of the row; at the start, delete clears
     * focus, and at the end no box is focused forward.
     */
    var nextView: View? = null
    var previousView: View? = null
    /**
     * Each box holds one character; both the LengthFilter and readMaxLength read this limit.
     */
    private var maxLength = 1

    private val smallSize = resources.getDimensionPixelSize(R.dimen.dp_40)
    private val largeSize = resources.getDimensionPixelSize(R.dimen.dp_72)

    init {
        setBackgroundResource(R.drawable.selector_pin_bg)
        inputType = InputType.TYPE_CLASS_NUMBER
        setMasked(false)
        filters = arrayOf<InputFilter>(LengthFilter(maxLength))
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        isCursorVisible = false
        setOnEditorActionListener(PinEditorActionListener(this))
        setOnKeyListener(KeyEventDispatcher(this, 0))
        addTextChangedListener(PinTextWatcher(this))
    }

    fun setMasked(masked: Boolean) {
        transformationMethod = if (masked) null else PasswordMaskTransformation()
    }

    /**
     * Reporting itself as a text editor lets the input method connect even though touches are
     * consumed.
     */
    override fun onCheckIsTextEditor(): Boolean = true

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            setBackgroundResource(R.drawable.bg_focus_pin)
        } else {
            setBackgroundResource(R.drawable.bg_unfocus_pin)
        }
    }

    /**
     * Releasing back hides the keyboard and leaves the box, consuming the event so it is not
     * dispatched further; other keys take the default path.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
            clearFocus()
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }

    // Uses the fixed pin box size unless the parent constrains it.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val desiredWidth = smallSize
        val desiredHeight = largeSize
        // Example: if smallSize is 120 px and the parent allows AT_MOST 100 px, width is 100;
        // EXACTLY 150 px gives 150, and UNSPECIFIED gives 120. Height follows the same rule with
        // largeSize.
        val width = when (widthMode) {
            MeasureSpec.AT_MOST -> min(desiredWidth, widthSize)
            MeasureSpec.EXACTLY -> widthSize
            else -> desiredWidth
        }
        val height = when (heightMode) {
            MeasureSpec.AT_MOST -> min(desiredHeight, heightSize)
            MeasureSpec.EXACTLY -> heightSize
            else -> desiredHeight
        }
        setMeasuredDimension(width, height)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean = true

    companion object {
        // After a text change: once the box is full, focus moves on to the next box.
        @JvmStatic
        fun readMaxLength(view: PinInputView) {
            // Null text counts as length 0; with maxLength 1, one digit reaches the limit and
            // forwards focus.
            if ((view.text?.length ?: 0) >= view.maxLength) view.nextView?.requestFocus()
        }

        // Delete clears this digit and moves back; any other key press (except back) enters its digit and moves on.
        @JvmStatic
        fun handleKey(view: PinInputView, keyCode: Int, event: KeyEvent): Boolean {
            // Delete empties this box whatever it holds, then steps back; the first box simply
            // loses focus.
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                view.text?.clear()
                val previous = view.previousView
                if (previous != null) {
                    previous.requestFocus()
                } else {
                    view.clearFocus()
                }
                return true
            } else if (event.action == KeyEvent.ACTION_DOWN && keyCode != KeyEvent.KEYCODE_BACK) {
                val current = view.text?.toString() ?: ""
                // A box already holding one digit has it replaced by the pressed key's number
                // character; an empty box gets that character. In both cases focus moves on.
                if (current.length == 1) {
                    view.setText(event.number.toString())
                    view.nextView?.requestFocus()
                } else {
                    view.setText(current + event.number.toString())
                    view.nextView?.requestFocus()
                }
                return true
            }
            // Key releases and back fall through, so default handling still runs.
            return false
        }
    }
}

package app.ext

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

/** True when [value] has at least one non-whitespace character. */
fun isNotBlank(value: String?): Boolean = !value.isNullOrBlank()

/** True when the string is neither null nor blank. */
fun String?.isNotNullOrBlank(): Boolean = !this.isNullOrBlank()

/** True when [value] is null or empty. */
fun isEmptyOrNull(value: String?): Boolean = value.isNullOrEmpty()

/**
 * A password is invalid when it is shorter than 8 characters or lacks a capital letter or a
 * digit.
 */
fun isInvalidPassword(password: String): Boolean =
    password.length < 8 || password.none { it.isUpperCase() } || password.none { it.isDigit() }

/** Sets the text colour from a colour resource. */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * Calls [block] with the field's text after each change, first clearing any error shown on the
 * field (the user is correcting it).
 */
fun TextInputLayout.onTextChanged(block: (String) -> Unit) {
    editText?.doAfterTextChanged { text ->
        if (error != null) error = null
        isErrorEnabled = false
        block(text?.toString().orEmpty())
    }
}

/** Same as [onTextChanged]: clears the field's error as the user types and calls [block]. */
fun TextInputLayout.watchText(block: (String) -> Unit) = onTextChanged(block)

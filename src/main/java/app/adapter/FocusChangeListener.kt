/*
 * Reacts only when a view gains focus, chosen by type code: type 0 opens the dropdown of a time
 * picker's etDuration field, and any other type clears an error on a TextInputLayout.
 */
package app.adapter

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import app.binding.TimePickerLayoutBinding

class FocusChangeListener(
    private val target: Any,
    private val type: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (type) {
            0 -> {
                val binding = target as TimePickerLayoutBinding
                if (hasFocus) {
                    binding.etDuration.showDropDown()
                }
            }
            else -> {
                val textInputLayout = target as TextInputLayout
                // A field that shows no error is left as it is; disabling the error also removes
                // the space kept for it.
                if (hasFocus && textInputLayout.isErrorEnabled) {
                    textInputLayout.error = null
                    textInputLayout.isErrorEnabled = false
                }
            }
        }
    }
}

/*
 * Holds text either as a literal string or as a string resource id, and turns it into a String
 * only when resolve gets a Context.
 */
package com.galvinia.patientportal.utils

import android.content.Context
import androidx.annotation.StringRes
import com.galvinia.patientportal.R

sealed class UiText {
    data class DynamicString(val text: String) : UiText()
    data class StringResource(@StringRes val id: Int = R.string.failed_checkin_message) : UiText()
    fun resolve(context: Context): String {
        return when (this) {
            is DynamicString -> text
            is StringResource -> context.getString(id)
        }
    }
}

/*
 * Password transformation whose result is wrapped, so slices of the displayed text keep the
 * wrapper type.
 */
package com.galvinia.patientportal.base.ui

import android.text.method.PasswordTransformationMethod
import android.view.View

class PasswordMaskTransformation : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        val original = super.getTransformation(source, view)
        return MaskedCharSequence(original)
    }

    /**
     * Every CharSequence member is delegated to the transformed text; subSequence rewraps the
     * slice, and toString returns the transformed text's own string.
     */
    private class MaskedCharSequence(private val text: CharSequence) : CharSequence by text {
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return MaskedCharSequence(text.subSequence(startIndex, endIndex))
        }

        override fun toString(): String = text.toString()
    }
}

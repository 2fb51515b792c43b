package com.galvinia.patientportal.utils

import android.util.Patterns

/** Checks the form of an email address. */
object EmailValidator {
    @JvmStatic
    fun isValid(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}

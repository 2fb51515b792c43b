/*
 * Shows each received AppError's message in a snackbar on AddPengingatFragment; a null message
 * becomes the text "null".
 */
package com.galvinia.patientportal.features.kunjungan

import app.model.AppError

class ErrorSnackbarHandler(private val fragment: AddPengingatFragment) : (AppError) -> Unit {
    override fun invoke(p1: AppError) {
        fragment.showSnackbar(p1.message.toString(), false)
    }
}

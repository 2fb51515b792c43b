/*
 * Shows each AppError message as a snackbar on the drug detail screen; a null message displays
 * "null".
 */
package com.galvinia.patientportal.features.kunjungan

import app.model.AppError

internal class DrugErrorObserver(
    private val fragment: DrugDetailFragment
) : (AppError) -> Unit {
    override fun invoke(error: AppError) {
        fragment.showSnackbar(error.message.toString(), false)
    }
}

/*
 * Wraps an optional, private appointment id that defaults to null.
 */
package com.galvinia.patientportal.model

data class CancelJanjiTemuDataModel(
    private val appointmentId: String? = null
)

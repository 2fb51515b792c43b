/*
 * Holds a sort option as a code string paired with its name.
 */
package com.galvinia.patientportal.model

data class SortDataModel(
    val sortCode: String,
    val sortName: String
)

/*
 * Optional download URL plus a password flag defaulting to false.
 */
package com.galvinia.patientportal.model

data class DocumentDataModel(
    val downloadUrl: String? = null,
    val hasPassword: Boolean? = false
) {
    companion object
}

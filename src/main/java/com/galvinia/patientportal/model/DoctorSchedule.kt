/*
 * Optional time plus availability flag, and availability defaults to true.
 */
package com.galvinia.patientportal.model

data class DoctorSchedule(
    val time: String? = null,
    val isAvailable: Boolean? = true
)

/*
 * Bundles the patient, doctor, schedule, payment and hospital details shown after booking into one
 * Parcelable value, so they travel together as a single navigation argument.
 */
package com.galvinia.patientportal.features.appointment.successAppointment

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuccessAppointmentArguments(
    val patientName: String,
    val patientDob: String,
    val doctorName: String,
    val doctorSpeciality: String,
    val selectedTime: String,
    val paymentMethod: String,
    val hospitalName: String,
    val selectedDate: LocalDate
): Parcelable

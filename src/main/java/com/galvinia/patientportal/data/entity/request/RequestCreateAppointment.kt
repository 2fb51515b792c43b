/*
 * Request body for creating an appointment: twelve optional fields mapped to snake_case JSON keys,
 * each with a default, so any subset of the keys may be decoded.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * insurances defaults to an empty list rather than null, so an omitted key yields an empty list
 * while an explicit JSON null yields null.
 */
@JsonClass(generateAdapter = true)
data class RequestCreateAppointment(
  @Json(name = "appointment_time")
  val appointmentTime: String? = null,
  @Json(name = "channel_appointment_id")
  val channelAppointmentId: String? = null,
  @Json(name = "channel_name")
  val channelName: String? = null,
  @Json(name = "channel_patient_id")
  val channelPatientId: String? = null,
  @Json(name = "doctor_id")
  val doctorId: String? = null,
  @Json(name = "hospital_code")
  val hospitalCode: String? = null,
  @Json(name = "patient_dob")
  val patientDob: String? = null,
  @Json(name = "patient_gender")
  val patientGender: String? = null,
  @Json(name = "patient_name")
  val patientName: String? = null,
  @Json(name = "patient_phone")
  val patientPhone: String? = null,
  @Json(name = "payment_method")
  val paymentMethod: String? = null,
  @Json(name = "insurances")
  val insurances: List<Any>? = listOf()
)

package com.galvinia.patientportal.utils

/** Fixed values of the app. */
object Constant {
    /** The terms and conditions shown from the registration screen. */
    const val TERMS_AND_CONDITION_REGISTER_URL = "https://booking.clinic.example/terms/register"
}

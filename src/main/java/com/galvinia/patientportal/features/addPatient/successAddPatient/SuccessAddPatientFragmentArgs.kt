/*
 * Rebuilds the success screen's arguments from a Bundle and enforces which keys are required.
 * patient_name must be present and non-null. The five other keys fall back to an empty string when
 * absent. A key that is present but holds a null value throws IllegalArgumentException, just as a
 * missing required key does.
 */
package com.galvinia.patientportal.features.addPatient.successAddPatient

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every field is a non-null String, so the fragment binds them without null checks. Optional
 * values arrive as "" rather than null.
 */
data class SuccessAddPatientFragmentArgs(
    val patientName: String,
    val patientDob: String,
    val patientAddress: String,
    val guarantorName: String,
    val guarantorDob: String,
    val guarantorAddress: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessAddPatientFragmentArgs {
            // Set before any read so the bundle's contents are unmarshalled with this class's
            // loader.
            bundle.setClassLoader(SuccessAddPatientFragmentArgs::class.java.classLoader)
            // A missing key and a null value both throw, but with different messages, so the two
            // failures can be told apart.
            val patientName = if (bundle.containsKey("patient_name")) {
                bundle.getString("patient_name") ?: throw IllegalArgumentException(
                    "Argument \"patient_name\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"patient_name\" is missing and does not have an android:defaultValue")
            }

            // Example: a bundle holding only patient_name = "A" yields "" here and in the four
            // fields below. putString("patient_dob", null) throws instead.
            val patientDob = if (bundle.containsKey("patient_dob")) {
                bundle.getString("patient_dob") ?: throw IllegalArgumentException(
                    "Argument \"patient_dob\" is marked as non-null but was passed a null value."
                )
            } else {
                ""
            }

            val patientAddress = if (bundle.containsKey("patient_address")) {
                bundle.getString("patient_address") ?: throw IllegalArgumentException(
                    "Argument \"patient_address\" is marked as non-null but was passed a null value."
                )
            } else {
                ""
            }

            val guarantorName = if (bundle.containsKey("guarantor_name")) {
                bundle.getString("guarantor_name") ?: throw IllegalArgumentException(
                    "Argument \"guarantor_name\" is marked as non-null but was passed a null value."
                )
            } else {
                ""
            }

            val guarantorDob = if (bundle.containsKey("guarantor_dob")) {
                bundle.getString("guarantor_dob") ?: throw IllegalArgumentException(
                    "Argument \"guarantor_dob\" is marked as non-null but was passed a null value."
                )
            } else {
                ""
            }

            val guarantorAddress = if (bundle.containsKey("guarantor_address")) {
                bundle.getString("guarantor_address") ?: throw IllegalArgumentException(
                    "Argument \"guarantor_address\" is marked as non-null but was passed a null value."
                )
            } else {
                ""
            }

            // Named arguments keep each value tied to its field, which guards against swapping the
            // same-typed date or address strings.
            return SuccessAddPatientFragmentArgs(
                patientName = patientName,
                patientDob = patientDob,
                patientAddress = patientAddress,
                guarantorName = guarantorName,
                guarantorDob = guarantorDob,
                guarantorAddress = guarantorAddress
            )
        }
    }
}

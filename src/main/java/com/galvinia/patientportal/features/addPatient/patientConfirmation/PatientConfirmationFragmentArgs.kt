/*
 * Rebuilds the confirmation screen's three required arguments from a Bundle. `fromBundle` reads
 * "id", "patient" and "selectedPhoneNumber" in that order and throws on the first one that is
 * absent or null. All three keys must therefore be present, and the object values must be
 * instances of the declared types. The key names must match those the navigating side puts into
 * the Bundle.
 */
package com.galvinia.patientportal.features.addPatient.patientConfirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient
import java.io.Serializable

data class PatientConfirmationFragmentArgs(
    val id: String,
    val patient: ResponseSearchPatient.DatePatient.Patient,
    val selectedPhoneNumber: ResponseSearchPatient.DatePatient.Patient.Phone
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PatientConfirmationFragmentArgs {
            // Points the Bundle at the app's class loader, so the app's own Parcelable or
            // Serializable classes can be unmarshalled when `get` is called below.
            bundle.setClassLoader(PatientConfirmationFragmentArgs::class.java.classLoader)
            val __id : String
            if (bundle.containsKey("id")) {
                // A key that is present but mapped to null gets its own error, separate from the
                // missing-key case below.
                __id = bundle.getString("id") ?:
                        throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __patient : ResponseSearchPatient.DatePatient.Patient?
            if (bundle.containsKey("patient")) {
                // The type is checked before any read. A class that is neither Parcelable nor
                // Serializable throws UnsupportedOperationException even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(ResponseSearchPatient.DatePatient.Patient::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResponseSearchPatient.DatePatient.Patient::class.java)) {
                    // The cast is to a nullable type, so a stored null gets through the cast and
                    // is rejected by the check below. A value of some other class would throw
                    // ClassCastException here instead.
                    __patient = bundle.get("patient") as ResponseSearchPatient.DatePatient.Patient?
                } else {
                    throw UnsupportedOperationException(ResponseSearchPatient.DatePatient.Patient::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__patient == null) {
                    throw IllegalArgumentException("Argument \"patient\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patient\" is missing and does not have an android:defaultValue")
            }
            val __selectedPhoneNumber : ResponseSearchPatient.DatePatient.Patient.Phone?
            if (bundle.containsKey("selectedPhoneNumber")) {
                // Same rules as for the patient: type check first, then a nullable cast, then a
                // null check.
                if (Parcelable::class.java.isAssignableFrom(ResponseSearchPatient.DatePatient.Patient.Phone::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResponseSearchPatient.DatePatient.Patient.Phone::class.java)) {
                    __selectedPhoneNumber = bundle.get("selectedPhoneNumber") as ResponseSearchPatient.DatePatient.Patient.Phone?
                } else {
                    throw UnsupportedOperationException(ResponseSearchPatient.DatePatient.Patient.Phone::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedPhoneNumber == null) {
                    throw IllegalArgumentException("Argument \"selectedPhoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedPhoneNumber\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three checks pass, so every constructor argument is non-null.
            return PatientConfirmationFragmentArgs(__id, __patient, __selectedPhoneNumber)
        }
    }
}

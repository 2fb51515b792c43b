/*
 * Rebuilds the OTP add-patient screen's arguments from a Bundle that must hold four entries: an id
 * string, a Patient, a selected Phone and a timestamp string. fromBundle checks them in a fixed
 * order (id, patient, selectedPhoneNumber, timestamp) and returns only when all four are present
 * and non-null. The first key that is missing or null throws IllegalArgumentException naming that
 * argument. If several entries are wrong, the caller learns only about the first one.
 */
package com.galvinia.patientportal.features.addPatient.otpAddPatient

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient.Patient
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient.Patient.Phone
import java.io.Serializable

data class OtpAddPatientFragmentArgs(
    val id: String,
    val patient: Patient,
    val selectedPhoneNumber: Phone,
    val timestamp: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpAddPatientFragmentArgs {
            // The class loader is set before any value is read, so that the Patient and Phone
            // objects stored in the Bundle can be unpacked with this class's loader.
            bundle.setClassLoader(OtpAddPatientFragmentArgs::class.java.classLoader)
            // containsKey tells an absent key apart from a key stored with a null value, so the
            // two cases throw different messages.
            val hasId = bundle.containsKey("id")
            val id: String?
            if (hasId) {
                id = bundle.getString("id")
                if (id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                } else {
                    val hasPatient = bundle.containsKey("patient")
                    val patient: Patient?
                    if (hasPatient) {
                        // This type check looks at the Patient class itself, not at the stored
                        // value. If Patient were neither Parcelable nor Serializable, the method
                        // would throw here even though the key is present.
                        if (!Parcelable::class.java.isAssignableFrom(Patient::class.java) && !Serializable::class.java.isAssignableFrom(
                                Patient::class.java
                            )
                        ) {
                            throw UnsupportedOperationException("" + Patient::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        } else {
                            // bundle.get returns an untyped object. Casting to the nullable type
                            // lets a null reach the explicit check below, while a non-null value
                            // of another type throws ClassCastException here.
                            patient = bundle.get("patient") as Patient?
                            if(patient == null) {
                                throw IllegalArgumentException("Argument \"patient\" is marked as non-null but was passed a null value.")
                            } else {
                                val hasSelectedPhoneNumber = bundle.containsKey("selectedPhoneNumber")
                                val selectedPhoneNumber: Phone?
                                if (hasSelectedPhoneNumber) {
                                    if (!Parcelable::class.java.isAssignableFrom(Phone::class.java) && !Serializable::class.java.isAssignableFrom(
                                            Phone::class.java
                                        )
                                    ) {
                                        throw UnsupportedOperationException("" + Phone::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                    } else {
                                        selectedPhoneNumber = bundle.get("selectedPhoneNumber") as Phone?
                                        if(selectedPhoneNumber == null) {
                                            throw IllegalArgumentException("Argument \"selectedPhoneNumber\" is marked as non-null but was passed a null value.")
                                        } else if (bundle.containsKey("timestamp")) {
                                            // hasTimestamp holds the string itself, and that
                                            // string becomes the fourth constructor argument.
                                            val hasTimestamp = bundle.getString("timestamp")
                                            if(hasTimestamp == null) {
                                                throw IllegalArgumentException("Argument \"timestamp\" is marked as non-null but was passed a null value.")
                                            } else {
                                                return OtpAddPatientFragmentArgs(id, patient, selectedPhoneNumber, hasTimestamp)
                                            }
                                        } else {
                                            throw IllegalArgumentException("Required argument \"timestamp\" is missing and does not have an android:defaultValue")
                                        }
                                    }
                                } else {
                                    throw IllegalArgumentException("Required argument \"selectedPhoneNumber\" is missing and does not have an android:defaultValue")
                                }
                            }
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"patient\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                // Example: a Bundle holding only patient and timestamp fails here on id, before
                // patient is ever read.
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
        }
    }
}

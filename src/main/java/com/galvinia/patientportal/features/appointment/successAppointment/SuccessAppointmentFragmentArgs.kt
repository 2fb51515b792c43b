/*
 * Holds the navigation argument for the success screen. fromBundle reads the single required
 * successAppointmentArguments entry from a Bundle and wraps it. It throws when the key is missing,
 * the value is null, or the type is neither Parcelable nor Serializable. Equality, hashing and the
 * string form depend only on the wrapped value.
 */
package com.galvinia.patientportal.features.appointment.successAppointment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SuccessAppointmentFragmentArgs(val arguments: SuccessAppointmentArguments) : NavArgs {
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessAppointmentFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel app classes such as
            // SuccessAppointmentArguments when the value is read.
            bundle.setClassLoader(SuccessAppointmentFragmentArgs::class.java.classLoader)
            val successAppointmentArguments : SuccessAppointmentArguments?
            if (bundle.containsKey("successAppointmentArguments")) {
                // SuccessAppointmentArguments is Parcelable, so this check passes and the value is
                // read by a cast.
                if (Parcelable::class.java.isAssignableFrom(SuccessAppointmentArguments::class.java) ||
                Serializable::class.java.isAssignableFrom(SuccessAppointmentArguments::class.java)) {
                    successAppointmentArguments = bundle.get("successAppointmentArguments") as SuccessAppointmentArguments?
                } else {
                    throw UnsupportedOperationException(SuccessAppointmentArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // because the property is non-null.
                if (successAppointmentArguments == null) {
                    throw IllegalArgumentException("Argument \"successAppointmentArguments\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successAppointmentArguments\" is missing and does not have an android:defaultValue")
            }
            return SuccessAppointmentFragmentArgs(successAppointmentArguments)
        }
    }
    
    /**
     * Two instances are equal exactly when their wrapped arguments are equal; as a data class,
     * that compares all eight fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessAppointmentFragmentArgs) return false
        if (arguments != other.arguments) return false
        return true
    }
    
    /**
     * Delegates to the wrapped value, so equal instances produce the same hash.
     */
    override fun hashCode(): Int {
        return arguments.hashCode()
    }
    
    /**
     * Labels the value with its bundle key rather than with the property name arguments.
     */
    override fun toString(): String {
        return "SuccessAppointmentFragmentArgs(" +
                "successAppointmentArguments=" + arguments +
                ")"
    }
}

/*
 * Carries the navigation action from the booking screen to the doctor list, packing an optional
 * AppointmentArguments into the argument bundle under the key appointmentArguments. Equality and
 * hash code depend only on that argument, so two directions with equal arguments compare equal.
 */
package com.galvinia.patientportal.features.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import com.galvinia.patientportal.model.AppointmentArguments
import java.io.Serializable

internal class ActionBookingToDoctorList(private val appointmentArguments: AppointmentArguments? = null) : NavDirections {

    override val actionId: Int = R.id.action_bookingFragment_to_doctorListBookingFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class, so the branch is fixed by AppointmentArguments
            // itself. A null argument is still put under the key, and if the class is neither
            // Parcelable nor Serializable the bundle stays empty.
            if (Parcelable::class.java.isAssignableFrom(AppointmentArguments::class.java)) {
                result.putParcelable("appointmentArguments", this.appointmentArguments as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AppointmentArguments::class.java)) {
                result.putSerializable("appointmentArguments", this.appointmentArguments as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionBookingToDoctorList) {
            return false
        }
        if (appointmentArguments != other.appointmentArguments) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null argument hashes to 0.
        return appointmentArguments?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionBookingFragmentToDoctorListBookingFragment(appointmentArguments=$appointmentArguments)"
    }
}

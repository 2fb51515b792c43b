/*
 * Carries the navigation action from the booking screen to the one-page appointment screen,
 * passing the appointment id as a string argument under the key appointmentId.
 */
package com.galvinia.patientportal.features.booking

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

internal class ActionBookingToOnePageAppointment(private val appointmentId: String) : NavDirections {
    override val actionId: Int = R.id.action_bookingFragment_to_onePageAppointmentFragment
    /**
     * A new Bundle is built on each read, so changes a caller makes to it do not reach this
     * object.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("appointmentId", appointmentId)
            return result
        }

    /**
     * Two directions are equal when their appointment ids match, which keeps equals consistent
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionBookingToOnePageAppointment) {
            return false
        }
        if (appointmentId != other.appointmentId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return appointmentId.hashCode()
    }

    override fun toString(): String {
        return "ActionBookingFragmentToOnePageAppointmentFragment(appointmentId=" + appointmentId + ')'
    }
}

/*
 * Navigation directions from the home screen to the one-page appointment screen, carrying the
 * appointment id as a Bundle argument.
 */
package com.galvinia.patientportal.features.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

internal class OnePageAppointmentAction(private val appointmentId: String) :
    NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_onePageAppointmentFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A new Bundle is built on each access, and the destination must read the same
            // "appointmentId" key.
            result.putString("appointmentId", this.appointmentId)
            return result
        }

    /**
     * Equality and hashCode use only appointmentId, so two actions for the same id compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnePageAppointmentAction) return false

        return appointmentId == other.appointmentId
    }

    override fun hashCode(): Int {
        return appointmentId.hashCode()
    }

    override fun toString(): String {
        return "ActionHomeFragmentToOnePageAppointmentFragment(appointmentId=$appointmentId)"
    }
}

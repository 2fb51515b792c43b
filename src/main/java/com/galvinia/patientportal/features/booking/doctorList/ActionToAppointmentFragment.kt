/*
 * Describes the navigation from the doctor list to the appointment screen as a NavDirections
 * object. The navigation controller reads actionId to pick the destination and arguments to fill
 * its Bundle. The single AppointmentArguments value is stored under the key
 * "appointmentArguments". Equality and hashing depend only on that value, so two directions built
 * from equal arguments compare equal.
 */
package com.galvinia.patientportal.features.booking.doctorList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import com.galvinia.patientportal.model.AppointmentArguments
import java.io.Serializable

internal class ActionToAppointmentFragment(
    private val appointmentArguments: AppointmentArguments
) : NavDirections {

    override val actionId: Int = R.id.action_doctorListBookingFragment_to_appointmentFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is chosen by the declared class, not the instance: Parcelable is tried
            // first, then Serializable.
            if (Parcelable::class.java.isAssignableFrom(AppointmentArguments::class.java)) {
                result.putParcelable("appointmentArguments", appointmentArguments)
            } else if (Serializable::class.java.isAssignableFrom(AppointmentArguments::class.java)) {
                result.putSerializable("appointmentArguments", appointmentArguments as Serializable)
            } else {
                // With neither interface, reading arguments fails at runtime instead of returning
                // a Bundle without the key.
                throw UnsupportedOperationException(
                    AppointmentArguments::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToAppointmentFragment) return false
        if (appointmentArguments != other.appointmentArguments) return false
        return true
    }

    override fun hashCode(): Int = appointmentArguments.hashCode()

    override fun toString(): String =
        "ActionDoctorListBookingFragmentToAppointmentFragment(appointmentArguments=$appointmentArguments)"
}

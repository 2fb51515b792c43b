/*
 * Navigation directions to the doctor list booking screen with optional AppointmentArguments. The
 * value is stored as Parcelable or as Serializable, depending on which one its class implements.
 */
package com.galvinia.patientportal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.model.AppointmentArguments
import java.io.Serializable

data class DoctorListBookingAction(
        val appointmentArguments: AppointmentArguments? = null
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_doctorListBookingFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        // A null value is still put under the key. If the class is neither type, nothing throws
        // and the Bundle comes back without the appointmentArguments key.
        if (Parcelable::class.java.isAssignableFrom(AppointmentArguments::class.java)) {
            result.putParcelable("appointmentArguments",
                    this.appointmentArguments as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AppointmentArguments::class.java)) {
            result.putSerializable("appointmentArguments",
                    this.appointmentArguments as Serializable?)
        }
        return result
    }

    override fun toString(): String =
            "ActionGlobalDoctorListBookingFragment(appointmentArguments=$appointmentArguments)"
}

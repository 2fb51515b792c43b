/*
 * Navigation directions to the appointment screen that carry one required AppointmentArguments
 * value. The arguments getter checks the class itself to decide whether the value goes into the
 * Bundle as Parcelable or as Serializable, under the key appointmentArguments.
 */
package com.galvinia.patientportal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.model.AppointmentArguments
import java.io.Serializable

data class AppointmentAction(
        val appointmentArguments: AppointmentArguments
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_appointmentFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AppointmentArguments::class.java)) {
            result.putParcelable("appointmentArguments", this.appointmentArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppointmentArguments::class.java)) {
            result.putSerializable("appointmentArguments", this.appointmentArguments as Serializable)
        } else {
            // If the class is neither type, this throws each time arguments is read, not when the
            // action is built.
            throw UnsupportedOperationException(AppointmentArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
            "ActionGlobalAppointmentFragment(appointmentArguments=$appointmentArguments)"
}

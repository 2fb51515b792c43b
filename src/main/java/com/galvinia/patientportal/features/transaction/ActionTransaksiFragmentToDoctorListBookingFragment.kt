/*
 * Describes the navigation action from the transaction screen to the doctor booking list, passing
 * one optional AppointmentArguments value.
 */
package com.galvinia.patientportal.features.transaction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import com.galvinia.patientportal.model.AppointmentArguments
import java.io.Serializable

private data class ActionTransaksiFragmentToDoctorListBookingFragment(
    val appointmentArguments: AppointmentArguments? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_transaksiFragment_to_doctorListBookingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Bundle method is picked at runtime from the class's interfaces, with Parcelable
            // tried before Serializable. If AppointmentArguments is neither, the key is never
            // written and the Bundle stays empty.
            if (Parcelable::class.java.isAssignableFrom(AppointmentArguments::class.java)) {
                result.putParcelable("appointmentArguments", appointmentArguments as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AppointmentArguments::class.java)) {
                result.putSerializable("appointmentArguments", appointmentArguments as Serializable?)
            }

            return result
        }
}

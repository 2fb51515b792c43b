/*
 * Navigation action from the reminder list to the reminder detail screen. It carries the patient
 * prn, date, hour, optional item id and an optional listener as Bundle arguments under fixed
 * string keys.
 */
package com.galvinia.patientportal.features.pengingat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import java.io.Serializable

internal data class PengingatToReminderDetailArgs(
    val prn: String = "",
    val reminderDate: String = "",
    val reminderHour: String = "",
    val itemId: String? = null,
    val listener: ReminderDetailFragment.PengingatDetailListener? = null
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_pengingatFramgnet_to_reminderDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("prn", this.prn)
            result.putString("reminderDate", this.reminderDate)
            result.putString("reminderHour", this.reminderHour)
            // A null itemId is stored as a null string under its key rather than being left out.
            result.putString("itemId", this.itemId)
            // The check is made on the listener's declared interface type, not on the instance. If
            // that type is neither Parcelable nor Serializable, no listener key is written at all.
            if (Parcelable::class.java.isAssignableFrom(ReminderDetailFragment.PengingatDetailListener::class.java)) {
                result.putParcelable("listener", this.listener as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ReminderDetailFragment.PengingatDetailListener::class.java)) {
                result.putSerializable("listener", this.listener as Serializable?)
            }

            return result
        }

    /**
     * The text names the action and lists every argument, including the listener.
     */
    override fun toString(): String =
        "ActionPengingatFramgnetToReminderDetailFragment(prn=" + prn + ", reminderDate=" + reminderDate + ", reminderHour=" +
            reminderHour + ", itemId=" + itemId + ", listener=" + listener + ")"
}

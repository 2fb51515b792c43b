/*
 * Builds the navigation request for the reminder detail screen. The five constructor values are
 * kept as private fields and copied into a new Bundle each time arguments is read, under the keys
 * the destination reads. Equality, hashing and toString all cover the same five fields.
 */
package com.galvinia.patientportal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.features.pengingat.ReminderDetailFragment.PengingatDetailListener
import java.io.Serializable

class ActionGlobalToReminderDetailFragment(
    private val prn: String,
    private val reminderDate: String,
    private val reminderHour: String,
    private val itemId: String?,
    private val listener: PengingatDetailListener?
) : NavDirections {
    /**
     * The no-argument form gives empty strings for the three required values and null for itemId
     * and listener.
     */
    constructor() : this("", "", "", null, null)

    override val actionId: Int = R.id.action_global_to_reminderDetailFragment

    override val arguments: Bundle
        get() = Bundle().also {
            it.putString("prn", prn)
            it.putString("reminderDate", reminderDate)
            it.putString("reminderHour", reminderHour)
            it.putString("itemId", itemId)
            // The check is made on the listener interface type, not on the instance. If that
            // interface extends neither Parcelable nor Serializable, no listener entry is written
            // at all; a null listener is stored as a null entry.
            if (Parcelable::class.java.isAssignableFrom(PengingatDetailListener::class.java)) {
                it.putParcelable("listener", listener as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PengingatDetailListener::class.java)) {
                it.putSerializable("listener", listener as Serializable?)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalToReminderDetailFragment) return false
        if (prn != other.prn) return false
        if (reminderDate != other.reminderDate) return false
        if (reminderHour != other.reminderHour) return false
        if (itemId != other.itemId) return false
        if (listener != other.listener) return false
        return true
    }

    override fun hashCode(): Int {
        var result = prn.hashCode()
        result = 31 * result + reminderDate.hashCode()
        result = 31 * result + reminderHour.hashCode()
        result = 31 * result + (itemId?.hashCode() ?: 0)
        result = 31 * result + (listener?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionGlobalToReminderDetailFragment(prn=$prn, reminderDate=$reminderDate, " +
            "reminderHour=$reminderHour, itemId=$itemId, listener=$listener)"
}

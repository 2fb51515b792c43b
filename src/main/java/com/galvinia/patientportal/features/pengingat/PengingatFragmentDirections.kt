package com.galvinia.patientportal.features.pengingat

import androidx.navigation.NavDirections

/** Directions from the reminders screen (actions of pengingatFragment). */
object PengingatFragmentDirections {
    /**
     * action_pengingatFramgnet_to_reminderDetailFragment: "prn", "reminderDate", "reminderHour",
     * "itemId" and "listener".
     */
    fun pengingatToReminderDetail(
        prn: String = "",
        reminderDate: String = "",
        reminderHour: String = "",
        itemId: String? = null,
        listener: ReminderDetailFragment.PengingatDetailListener? = null
    ): NavDirections = PengingatToReminderDetailArgs(prn, reminderDate, reminderHour, itemId, listener)
}

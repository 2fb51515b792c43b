/*
 * Parcelable callback for opening a reminder detail by date, hour and id.
 */
package com.galvinia.patientportal.adapters

import android.os.Parcelable

interface ListPengingatClickListener:Parcelable {
    fun openReminderDetail(reminderDate: String?, reminderHour: String?, itemId: String?)
}

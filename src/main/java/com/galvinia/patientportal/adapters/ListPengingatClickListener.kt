package com.galvinia.patientportal.adapters

import android.os.Parcelable

/**
 * Extends Parcelable so an implementation can be stored in a Bundle.
 */
interface ListPengingatClickListener:Parcelable {
    fun openReminderDetail(reminderId: String,title:String,date:String)
}

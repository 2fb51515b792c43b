/*
 * Packs six doctor and hospital identifiers into a Parcelable for passing between Android
 * components. writeToParcel and Creator.createFromParcel form a pair that must keep the same field
 * order.
 */
package com.galvinia.patientportal.model

import android.os.Parcel
import android.os.Parcelable

data class AppointmentArguments(
    val doctorSlug: String,
    val doctorId: String,
    val specialityId: String,
    val hospitalCode: String,
    val hospitalId: String,
    val hospitalName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doctorSlug)
        parcel.writeString(doctorId)
        parcel.writeString(specialityId)
        parcel.writeString(hospitalCode)
        parcel.writeString(hospitalId)
        parcel.writeString(hospitalName)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android requires to find the Creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentArguments> = Creator()
    }

    class Creator : Parcelable.Creator<AppointmentArguments> {
        /**
         * Reads the six strings in write order, and a null read throws through !!.
         */
        override fun createFromParcel(parcel: Parcel): AppointmentArguments {
            return AppointmentArguments(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AppointmentArguments?> {
            return arrayOfNulls(size)
        }
    }
}

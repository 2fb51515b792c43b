/*
 * Carries membership card details between screens as a Parcelable, with its fields written and
 * read by hand. writeToParcel and ParcelCreator.createFromParcel must keep the same field order.
 * Each nullable Int and the list are preceded by a 0/1 presence flag, and the four strings follow.
 */
package com.galvinia.patientportal.features.membership

import android.os.Parcel
import android.os.Parcelable
import com.galvinia.patientportal.data.entity.response.MembershipListResponse

data class MembershipCardDetailArgument(
    val membershipPatientId: Int? = null,

    val patientId: Int? = null,

    val hospitals: List<MembershipListResponse.Hospital>? = null,
    val patientName: String? = null,
    val patientDob: String? = null,
    val packageName: String? = null,
    val memberExpiration: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A flag of 0 means null and 1 means the value follows, so null and zero stay distinct.
        if (this.membershipPatientId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.membershipPatientId)
        }
        if (this.patientId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.patientId)
        }
        if (this.hospitals == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes before the items so the reader knows how many to read. For example,
            // two hospitals write 1, then 2, then both parcels.
            out.writeInt(this.hospitals!!.size)
            for (hospital in this.hospitals) {
                out.writeParcelable(hospital, flags)
            }
        }
        // Strings need no flag because writeString records null itself.
        out.writeString(this.patientName)
        out.writeString(this.patientDob)
        out.writeString(this.packageName)
        out.writeString(this.memberExpiration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MembershipCardDetailArgument> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<MembershipCardDetailArgument> {
        override fun createFromParcel(parcel: Parcel): MembershipCardDetailArgument {
            // Reads in exactly the order writeToParcel wrote, and each flag readInt comes before
            // its value.
            return MembershipCardDetailArgument(
                if (parcel.readInt() == 0) null
                else parcel.readInt(),
                if (parcel.readInt() == 0) null
                else parcel.readInt(),
                if (parcel.readInt() == 0) null
                else ArrayList<MembershipListResponse.Hospital>().apply {
                    val hospitalsSize = parcel.readInt()
                    // Hospitals are read with this class's class loader, and a null entry makes
                    // the non-null assertion throw.
                    repeat(hospitalsSize) { add(parcel.readParcelable(MembershipCardDetailArgument::class.java.classLoader)!!) }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MembershipCardDetailArgument?> {
            return arrayOfNulls(size)
        }

    }
}

/*
 * Holds five optional filter values and flattens them into an Android Parcel in a fixed order
 * (code, name, slug, id, image). CREATOR rebuilds an instance by reading the values back in that
 * same order, so the writer and reader must stay in step.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DataFilter(
    val code: String? = null,

    val name: String? = null,

    val slug: String? = null,

    val id: Int? = null,

    val image: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.code)
        parcel.writeString(this.name)
        parcel.writeString(this.slug)
        // Parcel has no nullable int, so a 1 or 0 flag is written before the id. createFromParcel
        // reads the flag first and reads an int only after a nonzero flag, so changing one side
        // means changing the other.
        if (this.id != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.image)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataFilter> {
            override fun createFromParcel(parcel: Parcel): DataFilter {
                return DataFilter(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DataFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}

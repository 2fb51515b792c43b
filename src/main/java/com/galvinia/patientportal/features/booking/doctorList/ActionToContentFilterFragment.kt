/*
 * Carries the doctor list's current filter choices to the content filter screen. Each read of
 * arguments writes the hospital code, selected specialist, selected day and listener into a fresh
 * Bundle. The specialist and listener go in as Parcelable or Serializable, depending on which
 * interface their declared types implement. equals, hashCode and toString cover all four fields,
 * and a null specialist or listener hashes as 0.
 */
package com.galvinia.patientportal.features.booking.doctorList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.SpesialisasiListResponse
import com.galvinia.patientportal.features.booking.doctorList.contentFilter.ContentFilterFragment
import java.io.Serializable

/**
 * With the defaults (empty hospital code, no specialist, day "all", no listener), a bare
 * constructor call still yields a Bundle with the hospital code and day keys.
 */
internal class ActionToContentFilterFragment(
    private val hospitalCode: String = "",
    private val specialist: SpesialisasiListResponse.SpecialistData? = null,
    private val selectedDay: String = "all",
    private val listener: ContentFilterFragment.ContentFilterListener? = null
) : NavDirections {

    override val actionId: Int = R.id.action_doctorListBookingFragment_to_contentFilterFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("selectedHospitalCode", hospitalCode)
            // If SpecialistData implements neither interface, the "selectedSpecialist" key is left
            // out; the appointment direction throws in that case. The nullable cast lets a null
            // specialist be stored as a null entry.
            if (Parcelable::class.java.isAssignableFrom(SpesialisasiListResponse.SpecialistData::class.java)) {
                result.putParcelable("selectedSpecialist", specialist as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SpesialisasiListResponse.SpecialistData::class.java)) {
                result.putSerializable("selectedSpecialist", specialist as Serializable?)
            }
            result.putString("selectedDay", selectedDay)
            // This uses the same selection as for the specialist, keyed "listener". If the
            // listener interface implements neither Parcelable nor Serializable, nothing is
            // written under that key.
            if (Parcelable::class.java.isAssignableFrom(ContentFilterFragment.ContentFilterListener::class.java)) {
                result.putParcelable("listener", listener)
            } else if (Serializable::class.java.isAssignableFrom(ContentFilterFragment.ContentFilterListener::class.java)) {
                result.putSerializable("listener", listener as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToContentFilterFragment) return false
        if (hospitalCode != other.hospitalCode) return false
        if (specialist != other.specialist) return false
        if (selectedDay != other.selectedDay) return false
        if (listener != other.listener) return false
        return true
    }

    /**
     * This uses the usual 31-multiplier fold. For example, the defaults give 31 * (31 * (31 * 0 +
     * 0) + "all".hashCode()) + 0, since "" hashes to 0 and the nulls add 0.
     */
    override fun hashCode(): Int {
        var result = hospitalCode.hashCode()
        result = 31 * result + (specialist?.hashCode() ?: 0)
        result = 31 * result + selectedDay.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionDoctorListBookingFragmentToContentFilterFragment(" +
            "selectedHospitalCode=$hospitalCode, " +
            "selectedSpecialist=$specialist, " +
            "selectedDay=$selectedDay, " +
            "listener=$listener)"
    }
}

/*
 * Navigation direction from the doctor list to a doctor's profile, carrying the doctor slug under
 * "doctor_slug" and the isFromWebview flag. Both values are a String and a Boolean, so the Bundle
 * is built without any Parcelable or Serializable checks. Equality and hashing use both fields.
 */
package com.galvinia.patientportal.features.booking.doctorList

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

internal class ActionToDoctorProfileFragment(
    private val doctorSlug: String = "",
    private val isFromWebview: Boolean = false
) : NavDirections {

    override val actionId: Int = R.id.action_doctorListBookingFragment_to_doctorProfileFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("doctor_slug", doctorSlug)
            result.putBoolean("isFromWebview", isFromWebview)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToDoctorProfileFragment) return false
        if (doctorSlug != other.doctorSlug) return false
        if (isFromWebview != other.isFromWebview) return false
        return true
    }

    /**
     * The Boolean adds 1 or 0. For example, slug "abc" with the flag true hashes to 31 *
     * "abc".hashCode() + 1.
     */
    override fun hashCode(): Int {
        var result = doctorSlug.hashCode()
        result = 31 * result + (if (isFromWebview) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ActionDoctorListBookingFragmentToDoctorProfileFragment(" +
            "doctorSlug=$doctorSlug, " +
            "isFromWebview=$isFromWebview)"
    }
}

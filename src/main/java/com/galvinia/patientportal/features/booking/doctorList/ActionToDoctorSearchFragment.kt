/*
 * Navigation direction from the doctor list to the doctor search screen, passing the current
 * search text and a suggestion listener. A new Bundle is built on every read of arguments. The
 * listener goes in as Parcelable or Serializable according to its declared interface, and is
 * omitted if neither applies.
 */
package com.galvinia.patientportal.features.booking.doctorList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.booking.doctorList.searchFilter.DoctorSearchFragment
import java.io.Serializable

/**
 * Both parameters have defaults: an empty search value and no listener.
 */
internal class ActionToDoctorSearchFragment(
    private val searchValue: String = "",
    private val listener: DoctorSearchFragment.SearchSuggestionListener? = null
) : NavDirections {

    override val actionId: Int = R.id.action_doctorListBookingFragment_to_doctorSearchFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("searchValue", searchValue)
            // The check uses the declared SearchSuggestionListener interface, so every instance,
            // null included, takes the same branch; a null listener is stored as a null value
            // under "listener".
            if (Parcelable::class.java.isAssignableFrom(DoctorSearchFragment.SearchSuggestionListener::class.java)) {
                result.putParcelable("listener", listener)
            } else if (Serializable::class.java.isAssignableFrom(DoctorSearchFragment.SearchSuggestionListener::class.java)) {
                result.putSerializable("listener", listener as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToDoctorSearchFragment) return false
        if (searchValue != other.searchValue) return false
        if (listener != other.listener) return false
        return true
    }

    /**
     * A null listener contributes 0, so in that case the hash is 31 * searchValue.hashCode().
     */
    override fun hashCode(): Int {
        var result = searchValue.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionDoctorListBookingFragmentToDoctorSearchFragment(searchValue=$searchValue, listener=$listener)"
}

/*
 * Dispatches a click on a booking-screen view by actionId. The value 0 asks the hosting
 * EkaActivity to refresh its drawer, and every other value starts a new booking on the fragment.
 */
package com.galvinia.patientportal.features.booking

import android.view.View
import com.galvinia.patientportal.activity.EkaActivity

class BookingClickListener(fragment: BookingFragment, actionId: Int) : View.OnClickListener {
    val actionId: Int = actionId
    val fragment: BookingFragment = fragment

    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                (fragment.requireActivity() as EkaActivity).refreshDrawer()
            }
            else -> {
                fragment.onCreateNewBookingClicked()
            }
        }
    }
}

/*
 * Click listener that sends the fragment to its next step when action is 0 and to its previous
 * step for any other value.
 */
package com.galvinia.patientportal.features.appointment

import android.view.View

class AppointmentPrimaryClickListener(
    private val fragment: AppointmentFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.handleNextStep()
            else -> fragment.handleBackStep()
        }
    }
}

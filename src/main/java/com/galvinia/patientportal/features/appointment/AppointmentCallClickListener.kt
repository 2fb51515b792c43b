/*
 * Click listener whose action code chooses between the fragment's back step (0) and, for any other
 * value, opening the dialer with a fixed number prefilled.
 */
package com.galvinia.patientportal.features.appointment

import android.content.Intent
import android.net.Uri
import android.view.View

class AppointmentCallClickListener(
    private val fragment: AppointmentFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.handleBackStep()
            else -> {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + "5550100")
                fragment.startActivity(intent)
            }
        }
    }
}

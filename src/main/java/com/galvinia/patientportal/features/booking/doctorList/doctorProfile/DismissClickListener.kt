/*
 * Any click handled here dismisses the held PartnerDialogFragment, whatever view was tapped.
 */
package com.galvinia.patientportal.features.booking.doctorList.doctorProfile

import android.view.View

class DismissClickListener constructor(val fragment: PartnerDialogFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss()
    }

}

/*
 * Routes a click by action code: 0 calls the fragment's handleClick, and any other value resets
 * pagination before fetching patients again.
 */
package com.galvinia.patientportal.features.pengingat

import android.view.View

class PengingatClickListener2(val fragment: PengingatFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.handleClick()
            else -> {
                fragment.viewModel.resetPagination()
                fragment.viewModel.fetchPatients()
            }
        }
    }
}

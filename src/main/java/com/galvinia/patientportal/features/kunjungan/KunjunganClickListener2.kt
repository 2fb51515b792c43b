package com.galvinia.patientportal.features.kunjungan

import android.view.View

/**
 * Action 0 opens the month picker, 1 the patient picker, 2 the profile; any other value, including
 * 3, clears visits and refetches history.
 */
internal class KunjunganClickListener2(
    private val fragment: KunjunganFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.onMonthClick()
            1 -> fragment.onPatientClick()
            2 -> fragment.onProfileClick()
            else -> { // 3: Enabling the user to try again.
                fragment.viewModel.clearVisits()
                fragment.viewModel.fetchHistory()
            }
        }
    }
}

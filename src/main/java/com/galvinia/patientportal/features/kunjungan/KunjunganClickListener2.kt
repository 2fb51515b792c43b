/*
 * Maps an integer code to a fragment action. Code 0 opens the month picker, 1 the patient list
 * dialog and 2 the profile screen. Any other code, such as the 3 the retry button passes,
 * refetches the patient list.
 */
package com.galvinia.patientportal.features.kunjungan

import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R

internal class KunjunganClickListener2(
    private val fragment: KunjunganFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.showMonthPicker()
            1 -> fragment.showPatientListDialog()
            2 -> fragment.findNavController().navigate(R.id.action_global_profileFragment)
            else -> { // 3: Enabling the user to try again.
                fragment.viewModel.getListPatient(fragment.patientVm.patientId)
            }
        }
    }
}

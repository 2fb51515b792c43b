/*
 * Dispatches clicks on the existing-patient screen by mode. Mode 0 opens a DatePickerFragment
 * whose result goes through DatePickerListener mode 0 into etDob. Mode 1 navigates to a web view
 * of a fixed URL, titled with the add_patient string. Any other mode presses back.
 */
package com.galvinia.patientportal.features.addPatient.addExistingPatientByDataPatient

import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.AppNavigationActions
import com.galvinia.patientportal.base.ui.DatePickerFragment

class ExistingPatientClickListener(
    private val fragment: AddExistingPatientByDataPatientFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val picker = DatePickerFragment(null, DatePickerListener(fragment, 0), true)
                // Showing the picker on the child fragment manager ties its lifetime to this
                // fragment rather than to the activity.
                picker.show(fragment.childFragmentManager, "DatePickerFragment")
            }

            1 -> fragment.findNavController().navigate(
                AppNavigationActions.actionToWebView(
                    "https://booking.clinic.example/terms/add-patient",
                    fragment.getString(R.string.add_patient)
                )
            )

            else -> fragment.requireActivity().onBackPressed()
        }
    }
}

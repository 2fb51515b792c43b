/*
 * Handles choices made in the patient-list bottom sheet for OnePageAppointmentFragment. A picked
 * patient is stored in the view model, bound to the screen, and then every open child dialog is
 * dismissed. Choosing to add a patient navigates to the add-patient graph.
 */
package com.galvinia.patientportal.features.appointment.onePageAppointment

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import com.galvinia.patientportal.features.kunjungan.PatientListBottomSheetDialog
import helpers.BundleArgsHelper

class PatientSelectionCallback(
    private val fragment: OnePageAppointmentFragment
) : PatientListBottomSheetDialog.PatientSelectionListener {
    override fun onPatientSelected(data: PatientListResponse.PatientData) {
        fragment.viewModel.selectPatient(data)
        fragment.bindPatient(data)
        val childFragment = fragment.childFragmentManager.fragments
        // This dismisses all child DialogFragments, not just the patient list.
        childFragment.forEach {
            if (it is DialogFragment) {
                it.dismiss()
            }
        }
    }
    override fun onAddPatient() {
        BundleArgsHelper.navigate(
            R.id.action_global_add_patient_graph,
            fragment.findNavController()
        )
    }
}

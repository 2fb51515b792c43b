/*
 * Shows a patient's details taken from navigation arguments and, when the user taps save, asks the
 * add-patient view model for an OTP for the chosen phone number. While the view is alive, two
 * flows are collected: UI state, whose errors are passed to showError, and OTP results. Each
 * non-null OTP result navigates to the OTP screen, carrying the id, the patient, the phone and the
 * returned timestamp. Navigation happens only after requestOtp leads to an emission on otpResults,
 * so the save button just starts that chain.
 */
package com.galvinia.patientportal.features.addPatient.patientConfirmation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.data.entity.request.RequestOTP
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient.DatePatient.Patient
import app.binding.PatientConfirmationBinding
import com.galvinia.patientportal.features.addPatient.AddPatientViewModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class PatientConfirmationFragment :
    BaseFragment<AddPatientViewModel, PatientConfirmationBinding>(R.layout.framgnet_patient_confirmation) {

    override val binding by FragmentViewBindingDelegate(PatientConfirmationBinding::class.java, this)
    override val viewModel by viewModel<AddPatientViewModel>()

    private val navArgs by navArgs<PatientConfirmationFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.tvTitle.text = getString(R.string.add_patient)

        binding.appBar.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // The patient is read once from the arguments, and the save handler reuses it, so the
        // display and the OTP request use the same object.
        val patient = navArgs.patient

        // Only an empty value is replaced by "-"; a null value is set as is
        binding.tvNik.text =
            if (patient.nik?.isEmpty() == true) "-" else patient.nik
        binding.tvPrn.text =
            if (patient.prn?.isEmpty() == true) "-" else patient.prn
        binding.tvFullName.text =
            if (patient.fullName?.isEmpty() == true) "-" else patient.fullName
        binding.tvDob.text = if (patient.dob?.isEmpty() == true) "-" else patient.dob
        binding.tvGender.text = if (patient.sex?.isEmpty() == true) "-" else patient.sex
        // Unlike the fields above, the phone number gets no "-" fallback.
        binding.tvPhoneNumber.text = navArgs.selectedPhoneNumber.phone

        binding.btnCancel.setOnClickListener { }

        binding.btnSave.setOnClickListener {
            patient.apply {
                sendOtp(patient)
            }
        }


        collectFlows(
            listOf(
                ::collectUiState,
                ::collectOtpState
            )
        )
    }

    fun sendOtp(patient: Patient) {
        // The request combines the argument id, the selected phone's id and the patient's token.
        // sendOtp is public, so code other than the save button can also trigger it.
        viewModel.requestOtp(RequestOTP(navArgs.id, navArgs.selectedPhoneNumber.id, patient.token))
    }

    private suspend fun collectOtpState() {
        viewModel.otpResults.collect {
            // Null results are skipped. A missing otp or timestamp is passed on as the text
            // "null", because toString is called on a nullable value.
            it?.apply {
                this@PatientConfirmationFragment.findNavController()
                    .navigate(
                        PatientConfirmationFragmentDirections.actionPatientConfirmationFragmentToOtpAddPatientFragment(
                            navArgs.id,
                            navArgs.patient,
                            selectedPhoneNumber = navArgs.selectedPhoneNumber,
                            this.otp?.timestamp.toString()
                        )
                    )
            }
        }
    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect {
            if (it.isError) {
                // A null errorText falls back to an empty message rather than skipping the
                // showError call.
                showError(childFragmentManager, it.errorText ?: "")
            }
        }
    }

    companion object {
        const val RESULT_CODE = 0
    }
}

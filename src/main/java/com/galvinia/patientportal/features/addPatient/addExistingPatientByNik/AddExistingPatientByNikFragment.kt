/*
 * Screen where the user enters a NIK card number, accepts the terms and searches for an existing
 * patient through AddPatientViewModel. onViewCreated wires the inputs and buttons, then passes two
 * suspending collectors to collectFlows. One collector mirrors loading and error state, and the
 * other turns a search result into navigation. Submit stays disabled until the NIK text is filled
 * and the terms box is checked, and pressing it sends the search request. The result then picks
 * the confirmation, phone-selection or date-of-birth screen by how many patients and phones came
 * back.
 */
package com.galvinia.patientportal.features.addPatient.addExistingPatientByNik

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import app.binding.AddPatientByNikBinding
import com.galvinia.patientportal.data.entity.request.RequestSearchPatient
import com.galvinia.patientportal.features.addPatient.AddPatientViewModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddExistingPatientByNikFragment :
    BaseFragment<AddPatientViewModel, AddPatientByNikBinding>(R.layout.fragment_add_patient_by_nik) {

    /**
     * Resolved through Koin and created lazily on first access.
     */
    override val viewModel: AddPatientViewModel by viewModel()

    override val binding: AddPatientByNikBinding by FragmentViewBindingDelegate(
        AddPatientByNikBinding::class.java,
        this
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.tvTitle.text = getString(R.string.add_patient)
        binding.appBar.btnBack.setOnClickListener(
            BackOrNextClickListener(this, BUTTON_BACK)
        )
        binding.tvMore.setOnClickListener(
            AddPatientOptionClickListener(this, ADD_EXISTING)
        )
        // Both listeners rerun the same check, so editing the text or toggling the checkbox each
        // recompute whether submit is enabled.
        binding.etNik.doAfterTextChanged { updateSubmitButton() }
        binding.cbTnc.setOnCheckedChangeListener { _, _ -> updateSubmitButton() }
        // Tapping the form container uses the next option, which opens the add-by-patient-data
        // screen instead of submitting.
        binding.containerForm.setOnClickListener(
            BackOrNextClickListener(this, BUTTON_NEXT)
        )
        binding.btnAddNewPatient.setOnClickListener(
            AddPatientOptionClickListener(this, ADD_NON_EXISTING)
        )
        binding.btnSubmit.setOnClickListener {
            // The card type is always "NIK", and the number is sent exactly as typed, with no
            // trimming.
            viewModel.searchPatient(RequestSearchPatient(cardNumber = binding.etNik.text.toString(), cardType = "NIK"))
        }

        collectFlows(
            listOf(
                ::collectUiState,
                ::collectSearchPatientState
            )
        )
    }

    private fun updateSubmitButton() {
        val isNikNotEmpty = !binding.etNik.text.isNullOrEmpty()
        val isTncChecked = binding.cbTnc.isChecked
        // Example: NIK "123" with the terms unchecked gives false, and so does empty text with the
        // terms checked.
        binding.btnSubmit.isEnabled = isNikNotEmpty && isTncChecked
    }

    private suspend fun collectUiState() = viewModel.uiState.collectLatest { uiState ->
        binding.appBar.loadingIndicator.isVisible = uiState.isLoading
        // A null errorText is shown as an empty message.
        if (uiState.isError) {
            showError(childFragmentManager, uiState.errorText ?: "")
        }
    }

    private suspend fun collectSearchPatientState() =
        viewModel.searchResults.collectLatest {
            // A null result triggers no navigation and leaves the screen as it is.
            if (it != null) {
                if (it.datePatient?.totalPatients == 1) {
                    // With a total of one, the patients list and its first entry are asserted
                    // non-null, and either being null throws NullPointerException here.
                    val patient = it.datePatient?.patients!![0]!!
                    // Only exactly one phone goes straight to confirmation; a null list, zero
                    // phones or two phones all take the else branch to phone selection.
                    if (patient.phones?.size == 1) {
                        findNavController()
                            .navigate(
                                ActionToPatientConfirmation(
                                    it.datePatient?.id ?: "",
                                    patient,
                                    patient.phones?.get(0)!!
                                )
                            )
                    } else {
                        findNavController().navigate(
                            AddExistingPatientByNikFragmentDirections
                                .actionAddExistingPatientByNikFragmentToSelectPhoneNumber(
                                    patient, it.datePatient?.id ?: ""
                                )
                        )
                    }
                } else {
                    // Any total other than one, including zero, several or a null datePatient,
                    // goes to the date-of-birth screen, and a missing id is sent as an empty
                    // string.
                    findNavController().navigate(
                        ActionToSelectPatientByDob(it.datePatient?.id ?: "")
                    )
                }
            }
        }

    companion object {
        /** The NIK field's text watcher and the terms check listener re-check submit through these. */
        @JvmStatic
        fun refreshSubmitButton(fragment: AddExistingPatientByNikFragment) = fragment.updateSubmitButton()

        @JvmStatic
        fun onFormInputChanged(fragment: AddExistingPatientByNikFragment) = fragment.updateSubmitButton()
    }
}

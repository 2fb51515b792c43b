/*
 * Collects a patient name, a date of birth and acceptance of the terms, and observes the view
 * model's UI state and search-result flows. Back, date-field and more-link clicks go through
 * ExistingPatientClickListener with modes 2, 0 and 1. Form-container and add-new-patient clicks go
 * through ExistingPatientNavListener with modes 0 and 1. Each listener is built fresh per click
 * and invoked with a null view. The submit button is recomputed after every edit or checkbox
 * toggle.
 */
package com.galvinia.patientportal.features.addPatient.addExistingPatientByDataPatient

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import app.binding.FragmentAddExistingPatientBinding
import com.galvinia.patientportal.features.addPatient.AddPatientViewModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BoundClickListener

class AddExistingPatientByDataPatientFragment : BaseFragment<AddPatientViewModel, FragmentAddExistingPatientBinding>(
    R.layout.fragment_add_existing_patient_by_data_patient
) {

    override val viewModel : AddPatientViewModel by viewModel()
    override val binding: FragmentAddExistingPatientBinding by FragmentViewBindingDelegate(FragmentAddExistingPatientBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            appBar.tvTitle.text = getString(R.string.add_patient)
            // Mode 2 matches no explicit branch, so it falls to the listener's else branch, which
            // presses back.
            appBar.btnBack.setOnClickListener { ExistingPatientClickListener(this@AddExistingPatientByDataPatientFragment, 2).onClick(null) }
            // Mode 0 opens the date picker. The picked date is written into etDob, which fires the
            // doAfterTextChanged hook below and so re-checks submit.
            etDob.setOnClickListener { ExistingPatientClickListener(this@AddExistingPatientByDataPatientFragment, 0).onClick(null) }
            containerForm.setOnClickListener {
                ExistingPatientNavListener(this@AddExistingPatientByDataPatientFragment, 0).onClick(null)
            }

            // All three inputs funnel into one check. Example: with name "Ana", an empty date and
            // the box checked, submit stays disabled. Picking a date then enables it.
            etPatientName.doAfterTextChanged { updateSubmitEnabled() }
            etDob.doAfterTextChanged { updateSubmitEnabled() }
            cbTnc.setOnCheckedChangeListener { _, _ -> updateSubmitEnabled() }

            tvMore.setOnClickListener { ExistingPatientClickListener(this@AddExistingPatientByDataPatientFragment, 1).onClick(null) }
            btnAddNewPatient.setOnClickListener {
                ExistingPatientNavListener(this@AddExistingPatientByDataPatientFragment, 1).onClick(null)
            }

            btnSubmit.setOnClickListener(BoundClickListener(9, this@AddExistingPatientByDataPatientFragment, this))
        }

        // Both collectors are passed as function references. collectLatest cancels handling of an
        // earlier emission if a newer one arrives first.
        collectFlows(listOf(::collectUiState, ::collectSearchPatientState))
    }

    /** showError for this screen's collectors (the base's is protected). */
    internal fun showError(fragmentManager: FragmentManager, message: String) = showError(fragmentManager, message, null)

    // Submitting needs a name, a date of birth and accepted terms.
    private fun updateSubmitEnabled() {
        // isNullOrEmpty treats whitespace as content, so a name of a single space still counts as
        // filled.
        binding.btnSubmit.isEnabled = !binding.etPatientName.text.isNullOrEmpty() &&
            !binding.etDob.text.isNullOrEmpty() &&
            binding.cbTnc.isChecked
    }

    private suspend fun collectUiState() {
        // A new UiStateCollector is constructed for each emitted value and invoked with it.
        viewModel.uiState.collectLatest { UiStateCollector(this@AddExistingPatientByDataPatientFragment)(it) }
    }

    private suspend fun collectSearchPatientState() {
        viewModel.searchResults.collectLatest { SearchPatientStateCollector(this@AddExistingPatientByDataPatientFragment)(it) }
    }

    /**
     * Both static helpers run the same updateSubmitEnabled check; the Dob and Name suffixes do not
     * change the behaviour.
     */
    companion object {
        /** The form's text watchers and check listener re-check submit through these. */
        @JvmStatic
        fun refreshSubmitStateFromDob(fragment: AddExistingPatientByDataPatientFragment) = fragment.updateSubmitEnabled()

        @JvmStatic
        fun refreshSubmitStateFromName(fragment: AddExistingPatientByDataPatientFragment) = fragment.updateSubmitEnabled()
    }
}

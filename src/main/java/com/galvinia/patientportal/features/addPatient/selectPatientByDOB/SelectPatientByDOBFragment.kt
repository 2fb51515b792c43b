/*
 * A screen where the user picks a date of birth to search for a patient under the id received in
 * the navigation arguments. Tapping the date field opens a DatePickerDialog, which writes the
 * picked date into the field. Any non-empty text enables the submit button. Submitting reformats
 * the date and calls the view model's search. Two collectors started in onViewCreated react to the
 * outcome: one navigates based on how many phone numbers the first found patient has, and the
 * other handles UI state.
 */
package com.galvinia.patientportal.features.addPatient.selectPatientByDOB

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.data.entity.request.RequestSearchPatient
import app.binding.SelectPatientByDobBinding
import com.galvinia.patientportal.features.addPatient.AddPatientViewModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import app.ext.DateFormatUtils
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SelectPatientByDOBFragment : BaseFragment<AddPatientViewModel, SelectPatientByDobBinding>(
    R.layout.fragment_select_patient_by_dob
) {
    companion object {
        /**
         * Index used both for the first patient in the results and for that patient's first phone.
         */
        const val DEFAULT_INDEX = 0
    }

    /** showError for this screen's collectors (the base's is protected). */
    internal fun showError(fragmentManager: FragmentManager, message: String) = showError(fragmentManager, message, null)

    override val binding: SelectPatientByDobBinding by FragmentViewBindingDelegate(SelectPatientByDobBinding::class.java, this)
    override val viewModel: AddPatientViewModel by viewModel()

    /**
     * Supplies the id sent with every search request.
     */
    private val navArgsDelegate by navArgs<SelectPatientByDOBFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.tvTitle.text = getString(R.string.add_patient)
        binding.appBar.btnBack.setOnClickListener {
            // Returns to the previous screen on the back stack.
            findNavController().popBackStack()
        }

        binding.etDob.setOnClickListener {
            // The calendar starts at the current date, so the picker opens on today. The same
            // instance then receives the picked year, month and day.
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    // The picker's zero-based month fits Calendar.set directly. For example,
                    // picking 5 March 1990 gives month 2 and the text "05/03/1990". This pattern
                    // must stay equal to the originalFormat in submitSearch.
                    val dobDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.time)
                    binding.etDob.setText(dobDate)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        // Submit stays enabled only while the field holds text, so clearing the field disables it
        // again.
        binding.etDob.addTextChangedListener(afterTextChanged = {
            binding.btnSubmit.isEnabled = !it.isNullOrEmpty()
        })

        binding.btnSubmit.setOnClickListener {
            submitSearch(binding)
        }

        // Both suspend collectors are passed together, so search results and UI state are observed
        // side by side.
        collectFlows(
            listOf(
                ::collectSearchPatientState,
                ::collectUiState
            )
        )
    }

    /**
     * Converts the field text to the request format, e.g. "05/03/1990" becomes "1990-03-05", and
     * pairs it with the id from the navigation arguments.
     */
    fun submitSearch(binding: SelectPatientByDobBinding) {
        viewModel.searchPatientByDob(
            patient = RequestSearchPatient(
                // The picker shows the date as dd/MM/yyyy, the search expects yyyy-MM-dd
                dob = DateFormatUtils.reformatDate(
                    dateStr = binding.etDob.text.toString(),
                    originalFormat = "dd/MM/yyyy",
                    targetFormat = "yyyy-MM-dd"
                ),
                id = navArgsDelegate.id
            )
        )
    }

    private suspend fun collectSearchPatientState() {
        // collectLatest cancels handling of an older result when a newer one arrives. Null results
        // are ignored.
        viewModel.searchResults.collectLatest { result ->
            result?.let {
                // A missing datePatient, a null patient list or an empty list all end the block
                // without navigating.
                val patient = it.datePatient?.patients?.getOrNull(DEFAULT_INDEX) ?: return@let
                // Exactly one phone goes straight to confirmation with that phone. A null phone
                // list, zero phones or several phones all take the else branch to the phone
                // selection screen.
                if (patient?.phones?.size == 1) {
                    // Navigate to next screen when there is 1 phone number associated
                    findNavController().navigate(
                        SelectPatientByDOBFragmentDirections.actionSelectPatientByDOBFragmentToPatientConfirmationFragment(
                            id = it.datePatient?.id.orEmpty(),
                            patient = patient,
                            selectedPhoneNumber = patient.phones?.get(DEFAULT_INDEX)!!
                        )
                    )
                } else {
                    // Otherwise let the user pick a phone number
                    findNavController().navigate(
                        SelectPatientByDOBFragmentDirections.actionSelectPatientByDOBFragmentToSelectPhoneNumberFragment(
                            patient = patient!!,
                            id = it.datePatient?.id.orEmpty()
                        )
                    )
                }
            }
        }
    }

    /**
     * Each new state replaces the handling of the previous one, because collectLatest cancels the
     * unfinished block.
     */
    private suspend fun collectUiState() {
        // Loading and errors of every search are shown by the screen's collector.
        viewModel.uiState.collectLatest { CollectUiStateCollector(this@SelectPatientByDOBFragment)(it) }
    }
}

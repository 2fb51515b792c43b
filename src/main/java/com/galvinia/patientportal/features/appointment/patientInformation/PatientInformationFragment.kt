/*
 * Drives two steps of an appointment flow: picking a patient and choosing between insurance and
 * self-paid payment. Its own view model loads the patient list, which reaches bindPatients and is
 * shown through the adapter. Taps on a patient or a payment card are written to the
 * activity-scoped AppointmentViewModel. That shared view model feeds back the current step, which
 * picks the visible screen, and the selected note, which picks the card with the green outline.
 */
package com.galvinia.patientportal.features.appointment.patientInformation

import app.adapter.PatientListAdapter
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import app.binding.PatientInformationBinding
import com.galvinia.patientportal.features.appointment.AppointmentViewModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PatientInformationFragment : BaseFragment<PatientInformationViewModel, PatientInformationBinding>(R.layout.fragment_patient_information) {

    /**
     * Assigned in onViewCreated before flow collection starts, because bindPatients submits to it
     * and reading it unassigned throws.
     */
    private lateinit var patientListAdapter: PatientListAdapter
    override val viewModel by viewModel<PatientInformationViewModel>()
    override val binding by FragmentViewBindingDelegate(PatientInformationBinding::class.java, this)
    /**
     * Scoped to the hosting activity rather than this fragment, so the chosen step, patient and
     * note outlive this view.
     */
    private val appointmentViewModel by activityViewModel<AppointmentViewModel>()

    /**
     * The selectedNote observer treats any non-null note other than "insurance" as self-paid.
     */
    internal fun selectSelfPaid(){
        appointmentViewModel.selectNote("selfpaid")
    }

    internal fun selectInsurance(){
        appointmentViewModel.selectNote("insurance")
    }

    private suspend fun collectPatients() {
        viewModel.patientList.collect(PatientListCollector<Any?>(this))
    }

    /** A loaded patient list (PatientListCollector): the list, then the payment cards' listeners. */
    fun bindPatients(patientList: List<PatientListResponse.PatientData>) {
        run {
            // An empty list changes nothing: the views keep their previous visibility and the
            // payment cards get no listeners. Inside this branch the list is non-empty, so the
            // empty state is hidden and the list is shown.
            if(patientList.isNotEmpty()) {
                binding.emptyState.isVisible = patientList.isEmpty()
                binding.listItem.isVisible = patientList.isNotEmpty()
                patientListAdapter.submitList(patientList)
                binding.cardInsurance.setOnClickListener {
                    selectInsurance()
                }
                binding.cardSelfPaid.setOnClickListener {
                    selectSelfPaid()
                }
                binding.btnAddPatient.setOnClickListener {

                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        patientListAdapter = PatientListAdapter {
            appointmentViewModel.selectPatient(it)
        }
        binding.listItem.adapter = patientListAdapter
        viewModel.getPatients()
        collectFlows(listOf(::collectPatients))
        appointmentViewModel.apply {
            // With defaultStep 0, step 1 shows the patient screen and step 2 the payment screen;
            // any other step hides both.
            stepIndex.observe(viewLifecycleOwner) { step ->
                binding.screenPatientInformation.isVisible = step == defaultStep + 1
                binding.screenSelectPaymentMethod.isVisible = step == defaultStep + 2
            }
            selectedNote.observe(viewLifecycleOwner){
                // "insurance" outlines the insurance card in green, any other note outlines
                // self-paid, and null clears both outlines.
                if(it!=null){
                    if(it =="insurance"){
                        binding.apply {
                            cardInsurance.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.green)))
                            cardSelfPaid.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.transparant)))
                        }
                    } else {
                        binding.apply {
                            cardSelfPaid.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.green)))
                            cardInsurance.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.transparant)))
                        }
                    }
                } else {
                    binding.apply {
                        cardInsurance.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.transparant)))
                        cardSelfPaid.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.transparant)))
                    }
                }
            }
        }
    }

    companion object {
        const val defaultStep = 0
    }
}

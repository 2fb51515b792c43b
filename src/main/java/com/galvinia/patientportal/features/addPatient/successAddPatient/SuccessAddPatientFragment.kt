/*
 * Shows a read-only summary of a newly added patient and their guarantor, built entirely from
 * navigation arguments rather than from view model state. Both dates pass through DateFormatUtils
 * before display. The guarantor container is hidden when the guarantor name counts as empty. The
 * continue button unwinds the back stack to the splash destination.
 */
package com.galvinia.patientportal.features.addPatient.successAddPatient

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import app.binding.SuccessAddPatientBinding
import com.galvinia.patientportal.features.addPatient.AddPatientViewModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import app.ext.DateFormatUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuccessAddPatientFragment : BaseFragment<AddPatientViewModel, SuccessAddPatientBinding>(R.layout.fragment_success_add_patient) {
    override val binding: SuccessAddPatientBinding by FragmentViewBindingDelegate(
        SuccessAddPatientBinding::class.java, this)
    /**
     * Koin resolves this lazily on first access. The viewModel override below only exposes it so
     * BaseFragment can reach it.
     */
    private val viewModelLazy: AddPatientViewModel by viewModel()
    private val args: SuccessAddPatientFragmentArgs by navArgs()

    override val viewModel: AddPatientViewModel get() = viewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.patientName.setText(args.patientName)
        binding.patientDob.setText(
            DateFormatUtils.formatIsoDate(args.patientDob))
        binding.tvPatientAddressValue.setText(args.patientAddress)

        binding.tvPatientPenjaminValue.setText(args.guarantorName)
        binding.tvPatientPenjaminAddressValue.setText(args.guarantorAddress)
        binding.tvPatientPenjaminDob.setText(
            DateFormatUtils.formatIsoDate(args.guarantorDob))

        // Without a guarantor there is nothing to show in the guarantor section
        if (DateFormatUtils.isEmptyValue(args.guarantorName)) {
            // GONE also removes the container from layout, so the views around it close up instead
            // of leaving a blank gap.
            binding.containerNewpatient.visibility = View.GONE
        }

        binding.btnContinue.setOnClickListener {
            // With inclusive false, every destination above splash is popped but splash itself
            // stays, so the user lands back on it.
            findNavController().popBackStack( R.id.splash, false)
        }

    }
}

/*
 * Lets the user pick one of the found patient's phone numbers and then continue to confirmation.
 * The patient and id arrive through SelectPhoneNumberFragmentArgs. The list shows patient.phones,
 * and each tap stores the picked phone in AddPatientViewModel.selectedPhone. The Next button then
 * forwards id, patient and that stored phone in the navigation action.
 */
package com.galvinia.patientportal.features.addPatient.selectPhoneNumber

import app.adapter.PhoneAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.features.addPatient.AddPatientViewModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import app.binding.FragmentSelectPhoneNumberBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectPhoneNumberFragment :
    BaseFragment<AddPatientViewModel, FragmentSelectPhoneNumberBinding>(R.layout.fragment_select_phone_number) {

  override val binding: FragmentSelectPhoneNumberBinding by
      FragmentViewBindingDelegate(FragmentSelectPhoneNumberBinding::class.java, this)

  override val viewModel: AddPatientViewModel by viewModel<AddPatientViewModel>()

  private val navArgs: SelectPhoneNumberFragmentArgs by navArgs()

  private lateinit var phoneNumberAdapter: PhoneAdapter

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.appBar.tvTitle.text = getString(R.string.add_patient)

    binding.appBar.btnBack.setOnClickListener {
      findNavController().navigateUp()
    }
    phoneNumberAdapter = PhoneAdapter { phone ->
      viewModel.selectedPhone = phone
      // Enables Next once the tap has stored a phone. navigateToPatientConfirmation reads
      // selectedPhone with !!, which throws a NullPointerException if it is still null when Next
      // is tapped.
      binding.btnNext.isEnabled = viewModel.selectedPhone != null
    }
    binding.rvPhoneNumber.adapter = phoneNumberAdapter
    // This is the first read of navArgs, so the arguments are parsed here. A missing or null
    // patient or id throws from fromBundle at this point.
    phoneNumberAdapter.submitList(navArgs.patient.phones)
    binding.btnNext.setOnClickListener {
      navigateToPatientConfirmation()
    }
  }

  internal fun navigateToPatientConfirmation() {
    findNavController().navigate(
        ActionSelectPhoneNumberFragmentToPatientConfirmationFragment(
            navArgs.id,
            patient = navArgs.patient,
            selectedPhoneNumber = viewModel.selectedPhone!!
        )
    )
  }
}

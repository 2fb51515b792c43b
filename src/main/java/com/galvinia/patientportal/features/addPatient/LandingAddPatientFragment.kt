/*
 * Builds the add-patient landing screen. It sets the app bar title and makes the back button press
 * back. The NIK container navigates straight to the NIK lookup screen. The form container and the
 * new-patient button are handed to shared listeners, each built with this fragment and an integer
 * mode.
 */
package com.galvinia.patientportal.features.addPatient

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.galvinia_ui.filter.ActionClickListener
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.BaseViewModel
import app.binding.LandingAddPatientBindingImpl
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.FragmentClickListener

class LandingAddPatientFragment : BaseFragment<BaseViewModel, LandingAddPatientBindingImpl>(
    R.layout.fragment_landing_add_patient
) {

    /**
     * Koin resolves an AddPatientViewModel, but the property is typed as BaseViewModel to match
     * the base class parameter, so only base members are reachable here without a cast.
     */
    override val viewModel : BaseViewModel by viewModel<AddPatientViewModel>()
    override val binding: LandingAddPatientBindingImpl by FragmentViewBindingDelegate(LandingAddPatientBindingImpl::class.java, this)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // appBar is nullable in this binding, so when it is absent the title and back handler
            // are skipped without error.
            appBar?.tvTitle?.text = getString(R.string.add_patient)
            appBar?.btnBack?.setOnClickListener {
                requireActivity().onBackPressed()
            }

            containerNik.setOnClickListener {
                findNavController().navigate(
                    R.id.action_landingAddPatientFragment_to_addExistingPatientByNikFragment
                )
            }

            containerForm.setOnClickListener(ActionClickListener(this@LandingAddPatientFragment, 9))

            btnNewPatient.setOnClickListener(FragmentClickListener(this@LandingAddPatientFragment, 7))
        }
    }
}

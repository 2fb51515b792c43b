/*
 * Inflates fragment_membership_non_langganan through BaseFragment and binds its back button to
 * leave the screen.
 */
package com.galvinia.patientportal.features.membership

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import app.binding.FragmentMembershipNonLanggananBinding
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen offering only back navigation. BaseFragment requires a view model type, so
 * the feature's MembershipViewModel fills that slot; nothing here calls it.
 */
class MembershipNonLanggananFragment : BaseFragment<MembershipViewModel, FragmentMembershipNonLanggananBinding>(R.layout.fragment_membership_non_langganan) {

    /**
     * The delegate binds the layout against this fragment, so the binding is read only while the
     * view exists.
     */
    override val binding: FragmentMembershipNonLanggananBinding by FragmentViewBindingDelegate(FragmentMembershipNonLanggananBinding::class.java, this)

    override val viewModel: MembershipViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs before the binding is touched here.
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Returns to the previous destination; the Boolean from popBackStack is ignored.
            btnBack.setOnClickListener { findNavController().popBackStack() }
        }
    }
}

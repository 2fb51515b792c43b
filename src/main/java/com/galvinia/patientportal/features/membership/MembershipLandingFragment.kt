/*
 * Introduces the membership programme before the user picks a package. It renders the description
 * and the rights text from string resources as HTML in legacy mode, and wires a back button. The
 * buy button logs an analytics event and then leaves for the package list through a global
 * navigation action.
 */
package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.base.logEvent
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import app.binding.FragmentLandingMembershipBinding
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MembershipLandingFragment :
    BaseFragment<MembershipViewModel, FragmentLandingMembershipBinding>(R.layout.fragment_landing_membership) {

    override val viewModel: MembershipViewModel by viewModel()

    override val binding: FragmentLandingMembershipBinding by FragmentViewBindingDelegate(
        FragmentLandingMembershipBinding::class.java,
        this
    )

    private val analytics by inject<AnalyticsLogger>()

    /**
     * Logs the event first, so the click is recorded even if navigation then fails.
     */
    fun onChoosePackageClick() {
        analytics.logEvent("click_pilih_paket")
        // Navigates with no arguments and no navigation options.
        findNavController().navigate(R.id.action_global_membershipPackageListFragment, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Legacy mode keeps the line spacing that block tags in the resource strings produce.
        binding.desc.text =
            HtmlCompat.fromHtml(getString(R.string.membership_description), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.terms.text =
            HtmlCompat.fromHtml(getString(R.string.hak_dan_istemewa), HtmlCompat.FROM_HTML_MODE_LEGACY)

        binding.buyPackage.setOnClickListener {
            onChoosePackageClick()
        }
    }
}

/*
 * Shows the payment summary for a membership package and opens a payment method picker from it.
 * The view model is scoped to the activity, so the picker works on the same instance and its
 * selectedPaymentMethod is observed here. The summary is requested on each resume from the package
 * slug in the navigation arguments, while UI state, summary and purchase results arrive through
 * flows started in onViewCreated.
 */
package com.galvinia.patientportal.features.membership.order

import com.galvinia.patientportal.base.logEvent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseFragment
import app.binding.MembershipSummaryOrderBinding
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MembershipSummaryOrderFragment : BaseFragment<MembershipOrderViewModel, MembershipSummaryOrderBinding>(
    R.layout.fragment_membership_summary_order
) {

    override val binding by FragmentViewBindingDelegate(MembershipSummaryOrderBinding::class.java, this)
    override val viewModel: MembershipOrderViewModel by activityViewModel()
    private val args by navArgs<MembershipSummaryOrderFragmentArgs>()
    internal val analyticsTracker by inject<AnalyticsLogger>()

    override fun onDestroy() {
        super.onDestroy()
        // The activity-scoped view model outlives this fragment, so reset is called here when the
        // fragment is destroyed.
        viewModel.reset()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the payment method screen, so the
        // summary is fetched again after a method is picked.
        viewModel.getMembershipPaymentSummary(args.packageSlug)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectFlows(
            listOf(
                ::collectUiState,
                ::collectSummaryPayment,
                ::collectSubmitPurchaseMembership
            )
        )
        viewModel.selectedPaymentMethod.observe(viewLifecycleOwner, PaymentMethodSelectedHandler(this))
        binding.run {
            btnBack.setOnClickListener { findNavController().navigateUp() }
            sectionMetodePayment.setOnClickListener { onPaymentMethodClick() }
        }
    }

    private fun onPaymentMethodClick() {
        analyticsTracker.logEvent("click_metode_pembayaran")
        findNavController().navigate(R.id.action_membershipSummaryOrderFragment_to_membershipOrderPaymentMethodFragment)
    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect(UiStateCollector(this))
    }

    private suspend fun collectSummaryPayment() {
        // collectLatest cancels an unfinished bind when a newer summary arrives.
        viewModel.summary.collectLatest { bindPaymentSummary(it) }
    }

    private suspend fun collectSubmitPurchaseMembership() {
        // A newer purchase result likewise cancels handling of the previous one.
        viewModel.purchase.collectLatest { handlePurchaseResponse(it) }
    }

}

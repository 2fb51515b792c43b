/*
 * Shows a transaction's payment detail behind a loading skeleton. onViewCreated asks the view
 * model for the transaction named by the navigation argument and wires the back button. It then
 * starts collecting the detail and ui-state flows into collector objects that are handed this
 * fragment, and finally shows the skeleton over mainContent.
 */
package com.galvinia.patientportal.features.transaction.paymentDetail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.features.kunjungan.pin.PinClickDispatcher
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.createSkeleton
import app.binding.PaymentDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentDetailFragment : BaseFragment<PaymentDetailViewModel, PaymentDetailBinding>(R.layout.fragment_payment_detail) {

    override val binding by FragmentViewBindingDelegate(PaymentDetailBinding::class.java, this)
    override val viewModel by viewModel<PaymentDetailViewModel>()

    /**
     * Exposes the base snackbar at internal visibility, always passing null for its two trailing
     * arguments.
     */
    internal fun showSnackbar(message: String, indefinite: Boolean) = super.showSnackbar(message, indefinite, null, null)

    private val args by navArgs<PaymentDetailFragmentArgs>()
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var skeleton: Skeleton
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getDetailTransaction(args.transactionId)
        // shared click handler; 12 selects the action for this screen
        binding.btnBack.setOnClickListener(PinClickDispatcher(this, 12))
        // Both collectors go to collectFlows as suspend function references, and each suspends for
        // as long as its flow is being collected.
        collectFlows(listOf(::collectDetailTransaction, ::collectUiState))
        skeleton = binding.mainContent.createSkeleton(SkeletonConfig.default(requireContext()))
        skeleton.showSkeleton()
    }

    private suspend fun collectDetailTransaction() {
        viewModel.detailTransaction.collect(TransactionDetailCollector(this))
    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect(UiStateCollector(this))
    }

    /** Opens the courier's tracking page of the shipment (no page without a tracking URL). */
    fun openTrackingUrlPopup(url: String?) {
        // The web view's title comes from the lacak_pengiriman string resource.
        url?.let { openWebView(it, getString(R.string.lacak_pengiriman)) }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}

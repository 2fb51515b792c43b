/*
 * Shows a payment guide and transaction details for one payment method. onViewCreated sets up the
 * guide RecyclerView with skeleton placeholder rows and two click listeners. It then starts loads
 * on two view models from the navigation arguments and passes four flow collectors to
 * collectFlows. Each collector is built with a reference to this fragment, which exposes the
 * skeleton, adapter, snackbar and clipboard helpers as non-private members.
 */
package com.galvinia.patientportal.features.transaction.paymentMethod

import app.adapter.PaymentGuideAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import app.binding.PaymentMethodBinding2
import com.galvinia.patientportal.features.kunjungan.pin.PinClickDispatcher
import com.galvinia.patientportal.features.membership.order.MultiActionClickListener
import com.galvinia.patientportal.features.transaction.paymentDetail.PaymentDetailViewModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.faltenreich.skeletonlayout.applySkeleton
import com.faltenreich.skeletonlayout.Skeleton
import org.koin.androidx.viewmodel.ext.android.viewModel

class CaraBayarFragment : BaseFragment<PembayaranViewModel, PaymentMethodBinding2>(R.layout.fragment_cara_bayar) {
    override val binding by FragmentViewBindingDelegate(PaymentMethodBinding2::class.java, this)
    override val viewModel by viewModel<PembayaranViewModel>()

    /**
     * Null until onViewCreated applies it to the guide list.
     */
    internal var skeleton: Skeleton? = null
    internal val paymentGuideAdapter = PaymentGuideAdapter()

    /**
     * Forwards to the base helper with the last two arguments fixed to null.
     */
    internal fun showSnackbar(message: String, indefinite: Boolean) = super.showSnackbar(message, indefinite, null, null)

    /**
     * Copies the view's text and shows a fixed confirmation message.
     */
    fun copyTextToClipboard(textView: android.widget.TextView) = super.copyTextToClipboard(textView, "Kode Berhasil Disalin")
    private val navArgs: CaraBayarFragmentArgs by navArgs()

    /**
     * A second Koin view model scoped to this fragment; it supplies the transaction detail and its
     * loading state alongside the guide data from viewModel.
     */
    private val transactionDetailViewModel by viewModel<PaymentDetailViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            rvPaymentGuide.adapter = paymentGuideAdapter
            rvPaymentGuide.layoutManager = LinearLayoutManager(context)
            // Placeholder rows shown until the payment guide list arrives
            skeleton = rvPaymentGuide.applySkeleton(R.layout.list_item_payment_guide, 5).apply { showSkeleton() }

            // The tap is handled by an object holding this fragment and the number 10; the
            // container below uses 13.
            btnVaCopy.setOnClickListener(
                MultiActionClickListener(
                    this@CaraBayarFragment, 10
                )
            )

            containerTopBar.setOnClickListener(
                PinClickDispatcher(
                    this@CaraBayarFragment, 13
                )
            )
        }

        // Each load runs only when its argument is non-null, and the guide request always passes
        // the "active" filter.
        navArgs.paymentMethodCode?.let {
            viewModel.getPembayaranGuideList(it, "active")
        }

        navArgs.transactionId?.let {
            transactionDetailViewModel.getDetailTransaction(it.toInt())
        }

        // The four suspend functions are passed as references. collectVaDetail reads
        // caraBayarList, while collectGuideBayar reads detailTransaction.
        collectFlows(
            listOf(
                ::collectVaDetail,
                ::collectGuideBayar,
                ::collectUiGuideState,
                ::collectUiTransactionDetailState
            )
        )
    }

    private suspend fun collectUiGuideState() {
        viewModel.uiState.collect(
            UiGuideStateCollector(this@CaraBayarFragment)
        )
    }

    /**
     * Collects the transaction view model's uiState, not the guide's, into a collector built with
     * this fragment.
     */
    private suspend fun collectUiTransactionDetailState() {
        transactionDetailViewModel.uiState.collect(
            LoadingVisibilityCollector(this@CaraBayarFragment)
        )
    }

    private suspend fun collectVaDetail() {
        viewModel.caraBayarList.collect(
            CaraBayarListCollector(this@CaraBayarFragment)
        )
    }

    private suspend fun collectGuideBayar() {
        transactionDetailViewModel.detailTransaction
            .collect(
                TransactionDetailCollector(
                    this@CaraBayarFragment
                )
            )
    }
}

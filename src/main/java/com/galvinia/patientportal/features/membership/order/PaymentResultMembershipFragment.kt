/*
 * Shows the outcome of one membership invoice from the payment detail that the view model loads
 * for the invoice number in the navigation args. onViewCreated wires the buttons and
 * pull-to-refresh, starts the fetch, then collects uiState and paymentDetail through the collector
 * classes. The shown screen state is worked out from two inputs: the success and failure flags
 * passed as arguments and the invoicePaid flag in the response. The refresh and binding logic sits
 * in the companion, which can read the fragment's private args.
 */
package com.galvinia.patientportal.features.membership.order

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.PaymentResultMembershipBinding
import app.ext.formatIndonesianDate
import app.ext.formatTime
import app.ext.formatWeekdayDate
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.data.entity.response.MembershipPaymentDetailResponse
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import java.text.NumberFormat
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Result of a membership purchase (invoice "invoiceNo"): paid, failed or waiting for payment on a
 * virtual account. The payment detail is fetched on open and on pull-to-refresh.
 */
class PaymentResultMembershipFragment :
    BaseFragment<MembershipOrderViewModel, PaymentResultMembershipBinding>(R.layout.fragment_payment_result_membership) {

    override val viewModel: MembershipOrderViewModel by viewModel()
    override val binding: PaymentResultMembershipBinding by FragmentViewBindingDelegate(
        PaymentResultMembershipBinding::class.java,
        this
    )
    private val args: PaymentResultMembershipArgs by navArgs()

    /** Placeholder over the content while the detail loads (PaymentResultStateCollector). */
    lateinit var skeleton: Skeleton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before collectFlows below, because the lateinit skeleton is read by the state
        // collector and would throw if read before this assignment.
        skeleton = binding.containerContent.createSkeleton()
        binding.refreshLayout.setOnRefreshListener { handleRefresh(this) }
        binding.ivCloseIcon.setOnClickListener(PaymentResultClickListener(this, 0))
        binding.btnOpenAssignPatient.setOnClickListener(PaymentResultClickListener(this, 1))
        binding.btnOpenTransactionList.setOnClickListener {
            // The transaction-list action is given a null argument, so it opens with no preset
            // value.
            findNavController().navigate(PaymentResultToTransaksiAction(null))
        }
        binding.btnUbahPembayaran.setOnClickListener {
            // Goes back the way a system back press would, so the back stack and any registered
            // back callbacks decide which screen comes next.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.btnVaCopy.setOnClickListener { copyTextToClipboard(binding.tvVaValue) }

        // The request starts before the collectors subscribe, and its outcome reaches the views
        // only through uiState and paymentDetail.
        viewModel.getMembershipPaymentDetail(args.invoiceNo)
        collectFlows(listOf(::collectUiState, ::collectPaymentDetail))
    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect(PaymentResultStateCollector(this))
    }

    private suspend fun collectPaymentDetail() {
        viewModel.paymentDetail.collect(PaymentDetailCollector<Any>(this))
    }

    companion object {
        /** Pull-to-refresh: fetches the payment detail of the invoice again. */
        @JvmStatic
        fun handleRefresh(fragment: PaymentResultMembershipFragment) {
            // Always reloads the same invoice from the navigation args, never one taken from the
            // loaded data.
            fragment.viewModel.getMembershipPaymentDetail(fragment.args.invoiceNo)
        }

        /**
         * Shows [data]. Paid (argument or invoicePaid) wins over failed; with neither, the
         * virtual account to pay into is shown.
         */
        @JvmStatic
        fun bindPaymentDetail(
            fragment: PaymentResultMembershipFragment,
            data: MembershipPaymentDetailResponse.Data
        ) {
            val binding = fragment.binding
            val payment = data.payment
            // A paid invoice in the response overrides a failure flag in the args. For example,
            // isSuccessPayment false, isFailedPayment true and invoicePaid true give isPaid true
            // and isFailed false, so the check container, the paid label and the assign button are
            // shown.
            val isPaid = fragment.args.isSuccessPayment || payment?.invoicePaid == true
            // A null payment counts as unpaid. With no flags set and invoicePaid null, both values
            // are false, so the virtual account and the change-payment button are shown with the
            // unpaid label.
            val isFailed = !isPaid && fragment.args.isFailedPayment

            binding.containerCheck.isVisible = !isFailed
            binding.containerFail.isVisible = isFailed
            binding.tvLunasLabel.isVisible = isPaid
            binding.tvBelumbayarLabel.isVisible = !isPaid
            // These two views are shown only when the invoice is neither paid nor failed. A failed
            // invoice hides them and still shows the unpaid label.
            binding.layoutVaNumber.isVisible = !isPaid && !isFailed
            binding.btnUbahPembayaran.isVisible = !isPaid && !isFailed
            binding.btnOpenAssignPatient.isVisible = isPaid

            binding.tvVaValue.text = payment?.paymentAccountNo
            // Uses the top-level invoice number first and falls back to the payment's. An empty
            // items list makes the package name null.
            binding.invoiceValue.text = data.invoiceNo ?: payment?.invoiceNo
            binding.titleMembershipPackage.text = data.packageName ?: data.items?.firstOrNull()?.packageName
            binding.paymentDestination.text = data.transactionTo
            binding.paymentMethod.text = payment?.paymentMethodName
            // the dates as the bill's payment result shows them (PaymentResultFragment)
            binding.paymentDate.text = payment?.invoiceDate?.formatIndonesianDate("yyyy-MM-dd")
            // The created and due timestamps are parsed as "yyyy-MM-dd HH:mm:ss", while
            // invoiceDate above is parsed as a plain "yyyy-MM-dd".
            binding.paymentTime.text = fragment.getString(R.string.format_time_wib, payment?.invoiceCreatedDate?.let { formatTime(it, "yyyy-MM-dd HH:mm:ss") })
            binding.paymentDueDate.text = payment?.invoiceDueDate?.let { formatWeekdayDate(it, "yyyy-MM-dd HH:mm:ss") }
            binding.paymentDueHour.text = fragment.getString(R.string.format_time_wib, payment?.invoiceDueDate?.let { formatTime(it, "yyyy-MM-dd HH:mm:ss") })
            // Formats with Indonesian grouping, where 1500000 becomes "Rp1.500.000". A null
            // grandTotal leaves the text null.
            binding.totalPayment.text = data.grandTotal?.let {
                "Rp" + NumberFormat.getNumberInstance(Locale("in", "ID")).format(it)
            }
        }
    }
}

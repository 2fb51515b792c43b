/*
 * Shows the outcome of a payment for one transaction. It requests the transaction by the id in the
 * navigation arguments and collects two view model flows together: uiState switches a skeleton
 * placeholder on and off, and detailTransaction feeds bindTransactionDetail. The isSuccessPayment
 * and isFailedPayment arguments choose between a paid, a failed and an awaiting-payment layout,
 * after which the fields all three share are filled. Buttons return to the transaction list, go
 * back one screen, or open a payment guide.
 */
package com.galvinia.patientportal.features.transaction

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ext.calculateAge
import app.ext.formatIndonesianDate
import app.ext.formatRupiah
import app.ext.formatTime
import app.ext.formatWeekdayDate
import app.ext.isNotNullOrBlank
import app.ext.load
import session.SessionStore
import com.galvinia.patientportal.CaraBayarAction
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.BaseViewModel
import app.binding.PaymentResultBinding
import com.galvinia.patientportal.features.transaction.paymentDetail.PaymentDetailViewModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.createSkeleton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ResponseDetailTransaction

class PaymentResultFragment : BaseFragment<PaymentDetailViewModel, PaymentResultBinding>(R.layout.fragment_payment_result) {

    override val viewModel: PaymentDetailViewModel by viewModel()
    private val appConfig: SessionStore by inject()
    override val binding: PaymentResultBinding by FragmentViewBindingDelegate(
        PaymentResultBinding::class.java,
        this
    )

    private val args: PaymentResultFragmentArgs by navArgs()

    /**
     * Set only by showSkeleton and replaced on each call; it stays null until the first loading
     * state, so the safe call in collectUiState does nothing before then.
     */
    internal var skeletonLayout: Skeleton? = null

    /**
     * Passes null for the base method's last two parameters.
     */
    internal fun showSnackbar(message: String, indefinite: Boolean) = super.showSnackbar(message, indefinite, null, null)

    /**
     * Same as the base copy, but with a fixed confirmation message.
     */
    fun copyTextToClipboard(textView: android.widget.TextView) = super.copyTextToClipboard(textView, "Kode Berhasil Disalin")


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.icEkaLogo.load(
            appConfig.getLogoUrl(),
            placeholder = ContextCompat.getDrawable(requireContext(), R.drawable.ic_logo_eka)
        )
        // The result is not returned here; it reaches the screen through
        // viewModel.detailTransaction, which is collected below.
        viewModel.getDetailTransaction(transactionId = args.transactionId)
        binding.btnOpenTransactionList.setOnClickListener {
            // Pops every screen above transaksiFragment; inclusive is false, so transaksiFragment
            // itself stays and becomes visible.
            findNavController().popBackStack(R.id.transaksiFragment, false)
        }
        binding.btnUbahPembayaran.setOnClickListener {
            // Goes through the activity's back dispatcher rather than popping directly, so any
            // back callbacks registered there run as well.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        collectFlows(
            listOf(
                ::collectUiState,
                ::collectDetailTransaction
            )
        )
    }

    private suspend fun collectDetailTransaction(): Unit = viewModel.detailTransaction.collect { transaction ->
        transaction?.data?.let { bindTransactionDetail(it) }
    }

    private suspend fun collectUiState(): Unit = viewModel.uiState.collect { state ->
        if (state.isLoading) {
            // Each loading state builds a new skeleton and overwrites the field, dropping the
            // previous one without calling showOriginal on it.
            showSkeleton()
        } else {
            skeletonLayout?.showOriginal()
        }
    }

    internal fun showSkeleton() {
        skeletonLayout = binding.containerContent.createSkeleton(
            SkeletonConfig.default(binding.containerContent.context)
        )
        skeletonLayout?.showSkeleton()
    }

    /**
     * If both flags are true, the success branch wins. Only the awaiting branch wires the payment
     * guide button and fills the address and fee views; the code after the branches runs in every
     * case.
     */
    fun bindTransactionDetail(data: ResponseDetailTransaction.DetailTransaction) {
        val binding = this.binding
        if(args.isSuccessPayment) {
            binding.tvSuccessTitle.text = getString(R.string.transaksi_berhasil_dibayar)
            binding.tvLunasLabel.isVisible = true
            // A paid bill has no virtual account number to show.
            binding.layoutVaNumber.isVisible = false
        } else if (args.isFailedPayment) {
            binding.containerFail.isVisible = true
            binding.containerCheck.isVisible = false
            binding.tvBelumbayarLabel.isVisible = true
            binding.layoutVaNumber.isVisible = false
            binding.titlePengirimanAddress.isVisible = false
            binding.icLocation.isVisible = false
            binding.titleAddressValue.isVisible = false
            binding.titleOngkirValue.isVisible = false
            binding.btnOpenTransactionList.isVisible = false
        } else {
            binding.tvSuccessTitle.text = getString(R.string.transaksi_menunggu_pembayaran)
            binding.stateWithDelivery.background = null
            binding.tvBelumbayarLabel.isVisible = true
            binding.btnOpenPaymentMethod.isVisible = true
            binding.btnOpenPaymentMethod.setOnClickListener {
                // With no payment data, the click does nothing.
                data.payment?.apply {
                    // The payment guide of the chosen method, for this bill and invoice.
                    val pageDetail = CaraBayarAction(
                        paymentMethodCode = paymentMethodCode,
                        transactionId = args.transactionId.toString(),
                        invoiceNo = invoiceNo
                    )
                    findNavController().navigate(pageDetail)
                }
            }

            data.shipment?.let { shipment ->
                binding.address.text = shipment.address
                // A shipping cost of exactly 0 shows the free text. A null cost goes to the else
                // branch and passes null into format_ongkir; 15000 is passed through formatRupiah.
                val deliveryFeeText = if (data.shipment?.shippingCost == 0) {
                    getString(R.string.free_ongkir)
                } else {
                    getString(
                        R.string.format_ongkir,
                        data.shipment?.shippingCost?.let(::formatRupiah)
                    )
                }
                binding.deliveryFee.text = deliveryFeeText
                // Notes are hidden when null or blank, but their text is still assigned.
                binding.deliveryNotes.visibility = if (shipment.notes.isNotNullOrBlank()) View.VISIBLE else View.GONE
                binding.deliveryNotes.text = shipment.notes
            }
        }

        binding.invoiceValue.text = getString(R.string.format_invoice, data.transactionNo)
        binding.totalPayment.text = data.grandTotal?.let(::formatRupiah)
        binding.paymentDestination.text = data.transactionTo
        // With a date of birth, the age is computed from a yyyy-MM-dd string and added to the
        // name; without one, only the plain name is shown.
        data.patientDob?.let {
            val age = calculateAge(it, "yyyy-MM-dd", false)
            val nameWithAge = getString(R.string.format_name_with_age, data.patientName, age)
            binding.patientName.text = nameWithAge
        } ?: run {
            binding.patientName.text = data.patientName
        }
        binding.prn.text = getString(R.string.format_prn, data.prn)
        binding.patientDob.text = data.patientDob?.formatIndonesianDate("yyyy-MM-dd")
        binding.paymentMethod.text = data.payment?.paymentMethodName
        binding.paymentLogo.load(data.payment?.logo)
        binding.paymentDate.text = data.payment?.invoiceDate?.formatIndonesianDate("yyyy-MM-dd")
        // Requires the hasDrugs flag to be true, with null counting as false, and a paid
        // transaction.
        val showHasDrugs = data.hasDrugs == true && args.isSuccessPayment
        binding.layoutHasDrugs.isVisible = showHasDrugs
        binding.titleNoteValue.text = data.shipment?.notes
        // An address that is neither empty nor "-" means delivery. Otherwise useDelivery == false
        // means pickup at the pharmacy. Any other case, including null useDelivery, falls back to
        // the delivery text. Example: address "-" with useDelivery false gives the pickup text.
        val titleDeliveryStatus = if (!data.shipment?.address.isNullOrEmpty() && data.shipment?.address != "-" ) {
            getString(R.string.obat_akan_dikirimkan_ke_alamat_pasien)
        } else if (data.useDelivery == false) {
            getString(R.string.silakan_ambil_obat_di_farmasi)
        } else {
            getString(R.string.obat_akan_dikirimkan_ke_alamat_pasien)
        }
        binding.titleDeliveryStatus.text = titleDeliveryStatus
        // The two states can never both be visible, because one needs useDelivery true and the
        // other false. Both are hidden when useDelivery is null. A null address with useDelivery
        // true still shows the destination, since null is not "-".
        val showDeliveryDestination = data.shipment?.address != "-" && data.useDelivery == true
        val showNoDelivery =
            (data.shipment?.address.isNullOrEmpty() || data.shipment?.address == "-") && data.useDelivery == false
        binding.stateNoDelivery.isVisible = showNoDelivery
        binding.stateWithDelivery.isVisible = showDeliveryDestination
        // Parses the full timestamp pattern. With no invoice date, null is passed into
        // format_time_wib.
        val invoiceTime = data.payment?.invoiceCreatedDate?.let { formatTime(it, "yyyy-MM-dd HH:mm:ss") }
        binding.paymentTime.text = getString(
            R.string.format_time_wib,
            invoiceTime
        )
        // With no payment data, the VA number and due date views keep their earlier text.
        data.payment?.let { payment ->
            binding.tvVaValue.text = payment.paymentAccountNo
            val indonesianDaydueDate = payment.invoiceDueDate?.let { formatWeekdayDate(it, "yyyy-MM-dd HH:mm:ss") }
            binding.paymentDueDate.text = indonesianDaydueDate
            val dueDateHour = payment.invoiceDueDate?.let { formatTime(it, "yyyy-MM-dd HH:mm:ss") }
            binding.paymentDueHour.text = getString(R.string.format_time_wib, dueDateHour)
        }
        // Runs in every branch, so the failed layout also gets these values even though it hides
        // their views.
        data.shipment?.let {
            val isFreeOngkir = if (it.shippingCost == 0) {
                getString(R.string.free_ongkir)
            } else {
                getString(R.string.format_ongkir, it.shippingCost?.let(::formatRupiah))
            }
            binding.titleAddressValue.text = it.address
            binding.titleOngkirValue.text = isFreeOngkir
        }

        // Registered again on every bind, replacing the earlier listener.
        binding.btnVaCopy.setOnClickListener {
            // Reads the view's text at click time, so it copies whatever account number the last
            // bind set.
            val vaRawNumber = binding.tvVaValue.text
            val clipboard: ClipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Virtual Account", vaRawNumber)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), "Nomor Virtual Account disalin", Toast.LENGTH_SHORT)
                .show()
        }
    }

}

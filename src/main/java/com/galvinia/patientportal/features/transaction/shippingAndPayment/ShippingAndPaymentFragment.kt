/*
 * Shows one transaction's shipping and payment screen. It asks the screen view model for the
 * transaction detail, and each emission of that detail rebinds every section through
 * bindTransaction. Three view models are scoped to this fragment and one to the activity; the
 * activity-scoped model's address and addressId outlive this fragment and drive request-send mode.
 * args.isRequestSend switches the screen from choosing a payment method to uploading an image,
 * picked from the gallery or taken on the camera destination. A bottom sheet listing the bill's
 * items starts hidden and opens from the total, the title or its close button.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.documentfile.provider.DocumentFile
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.AppNavigationActions
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog
import com.galvinia.patientportal.data.entity.request.RequestShipment
import app.binding.PaymentAddressSetupBinding
import com.galvinia.patientportal.features.transaction.confirmAddress.ConfirmAddressViewModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ResponseDetailTransaction.DetailTransaction
import unnamed.ResponseDetailTransaction.DetailTransaction.Shipment
import app.ext.formatRupiah
import app.ext.loadImageFromUrl
import app.ext.reformatDate
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class ShippingAndPaymentFragment : BaseFragment<ShippingAndPaymentViewModel, PaymentAddressSetupBinding>(
    R.layout.fragment_payment_and_address_setup_transaction) {

    /**
     * Binds the layout's views through the delegate; every binding access below assumes the
     * fragment's view exists.
     */
    override val binding: PaymentAddressSetupBinding by FragmentViewBindingDelegate(
        PaymentAddressSetupBinding::class.java, this)
    private val shippingViewModel: ShippingAndPaymentViewModel by viewModel()

    override val viewModel: ShippingAndPaymentViewModel
        get() = shippingViewModel

    /**
     * Scoped to the activity, so its address, addressId and selection survive navigation to the
     * camera and address screens and back. onDestroy clears the selection.
     */
    val addressViewModel: ShippingAndPaymentViewModel2
            by activityViewModel<ShippingAndPaymentViewModel2>()
    internal val paymentViewModel: UploadKwitansiViewModel by viewModel()
    private val confirmAddressViewModel: ConfirmAddressViewModel by viewModel()
    val args: ShippingAndPaymentFragmentArgs by navArgs()

    /**
     * Registered at construction, because registerForActivityResult must be called before the
     * fragment is started. Only an OK result carrying a content Uri leads to an upload; a cancel
     * or a missing Uri does nothing.
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            if (uri != null) {
                // Release any bound camera use cases before reading the picked image
                ProcessCameraProvider.getInstance(requireContext()).get().unbindAll()
                // Opened read-only; use closes the descriptor once the copy finishes, and a null
                // descriptor skips the upload.
                val descriptor = requireContext().contentResolver.openFileDescriptor(uri, "r", null)
                if (descriptor != null) descriptor.use {
                    val stream = FileInputStream(descriptor.fileDescriptor)
                    val documentFile = DocumentFile.fromSingleUri(requireActivity(), uri)
                    // The picked file is copied into the app cache under its display name. A name
                    // that cacheFileFor rejects leaves the upload undone, with nothing shown to
                    // the user.
                    val file = cacheFileFor(documentFile!!.name.toString())
                    if (file != null) {
                        stream.use { input -> FileOutputStream(file).use { out -> input.copyTo(out) } }
                        Log.d("TAG", "uploadImage: $uri")
                        // Sent as the multipart field "receipt_image" with a null media type,
                        // keyed by the transaction id from the navigation arguments.
                        val part = MultipartBody.Part.createFormData("receipt_image", file.name, file.asRequestBody(null))
                        paymentViewModel.uploadKwitansi(args.transactionId, part)
                    }
                }
            }
        }
    }

    /**
     * Keeps only the last path segment of the name, then accepts the file only if its canonical
     * parent is the cache directory itself. For example, "a/../photo.jpg" becomes
     * cacheDir/photo.jpg and is accepted. ".." becomes cacheDir/.., whose canonical parent lies
     * above the cache directory, so it returns null.
     */
    private fun cacheFileFor(displayName: String): File? {
        val dir = requireActivity().cacheDir
        val file = File(dir, File(displayName).name)
        return if (file.canonicalFile.parentFile == dir.canonicalFile) file else null
    }

    /**
     * Assigned in onViewCreated, so toggleBottomSheet throws if it is called before the view is
     * created.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override fun onDestroy() {
        super.onDestroy()
        addressViewModel.clearSelection()
        // Clears both activity-held selections so the next visit to this screen starts without a
        // chosen address or image.
        viewModel.clearBillingPerformanceFile()
    }

    override fun onPause() {
        super.onPause()
        // Clears the billing file state whenever the screen leaves the foreground, not only when
        // it is destroyed.
        viewModel.clearBillingPerformanceFile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is made before the collectors start; its result reaches the screen only
        // through collectDetailTransaction.
        viewModel.getDetailTransaction(args.transactionId)
        collectFlows(
            listOf(
                ::collectSuccessUpload,
                ::collectDetailTransaction,
                ::collectPdfContent,
                ::collectSubmitTransaction,
                ::collectShipmentUpdate,
                ::collectSubmitRequestShipment,
                ::collectUiState,
                ::collectUiStateUpload
            )
        )
        val bindingLocal = binding

        // Gunakan bottom sheet behavior dari komponen yang sudah termasuk bottomSheetLayout
        bottomSheetBehavior = BottomSheetBehavior.from(bindingLocal.layoutBottomSheet.bottomSheet)

        // Konfigurasi peekHeight berdasarkan konten footer
        bindingLocal.let {
            // Reads the footer height at view creation.
            bottomSheetBehavior.peekHeight = it.footer.height
        }

        // Menentukan expandedOffset dan state awal
        bottomSheetBehavior.expandedOffset = bindingLocal.footer.height
        // The sheet starts hidden. toggleBottomSheet is the only code here that changes its state
        // afterwards.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // Setup listener untuk buka/tutup bottom sheet
        bindingLocal.grandTotal.setOnClickListener {
            toggleBottomSheet()
        }

        // Tombol di dalam bottom sheet
        bindingLocal.layoutBottomSheet.close.setOnClickListener {
            toggleBottomSheet()
        }

        // The sheet's action (enabled once the bill's file has a status) asks for the bill's file,
        // which collectPdfContent opens.
        bindingLocal.layoutBottomSheet.btnAction.setOnClickListener {
            viewModel.getBillingPerformanceFile()
        }

        // Menekan judul juga membuka / menutup bottom sheet
        bindingLocal.appBarTitle.setOnClickListener {
            toggleBottomSheet()
        }
    }

    /**
     * Clears the screen's submit state and the confirm-address submit result before leaving, then
     * passes the current payment method code, which may be null, to the confirm-address
     * destination.
     */
    internal fun navigateToConfirmAddress(paymentMethod: String?) {
        viewModel.clearSubmitTransactionState()
        confirmAddressViewModel.resetSubmitResult()
        findNavController().navigate(
            AppNavigationActions.actionShippingAndPaymentFragmentToConfirmAddressFragment(
                args.transactionId,
                paymentMethod
            )
        )
    }

    /**
     * The request-send flag is forwarded so the address form knows which mode this screen is in.
     */
    private fun navigateToShipmentForm(transactionId: Int) {
        findNavController().navigate(
            AppNavigationActions.actionShippingAndPaymentFragmentToShippedAddressFragment(
                transactionId,
                args.isRequestSend
            )
        )
    }

    private fun navigateToEditShipment(transactionId: Int, shipment: Shipment?) {
        findNavController().navigate(
            AppNavigationActions.actionShippingAndPaymentFragmentToEditAddressFragment(
                transactionId,
                shipment,
                args.isRequestSend
            )
        )
    }

    /**
     * The order of these calls matters. setupDeliveryStatus runs after setupPaymentSection, so its
     * hiding of tncContainer overrides the hasDrugs rule. setupUploadSection runs after
     * setupAddressSection, so forcing the checkbox on fires the listener that setupAddressSection
     * attached and calls updateAddressUi. Each new emission of the detail reattaches all click
     * listeners.
     */
    fun bindTransaction(transaction: DetailTransaction) {
        val binding = binding
        binding.patientName.text = transaction.patientName
        binding.doctorName.text = transaction.doctorName
        binding.prn.text = getString(R.string.format_prn, transaction.prn)
        binding.speciality.text = transaction.specialityName
        binding.location.text = transaction.hospitalName
        val shipment = transaction.shipment
        val transactionId = transaction.id
        setupAddressSection(shipment, transactionId)
        setupPaymentSection(transaction)
        setupDeliveryStatus(shipment)
        setupUploadSection(transaction)
        setupSubmitButton(transaction)
    }

    /**
     * With the checkbox on, the address content shows unless the address is the "-" marker. The
     * "-" marker instead shows the empty state with a red add button. With the checkbox off, the
     * empty state shows with a grey add button, whatever the address is.
     */
    private fun updateAddressUi(shipment: Shipment?) {
        with(binding) {
            if (cbShippingAddress.isChecked) {
                if (shipment?.address != "-") {
                    emptyAddress.isVisible = false
                    contentAddress.isVisible = true
                } else {
                    emptyAddress.isVisible = true
                    contentAddress.isVisible = false
                    btnAddAddress.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.indian_red)
                    btnAddAddress.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
            } else {
                emptyAddress.isVisible = true
                contentAddress.isVisible = false
                btnAddAddress.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.alto)
                btnAddAddress.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_tint))
            }
        }
    }

    private fun setupAddressSection(shipment: Shipment?, transactionId: String?) {
        // "-" is the marker for no address; setupSubmitButton stores it when delivery is declined.
        // For example, a null shipment or an address of "-" leaves the box unchecked and shows the
        // empty state.
        val hasAddress = shipment != null && shipment.address != "-"
        binding.cbShippingAddress.isChecked = hasAddress
        binding.contentAddress.isVisible = hasAddress
        binding.emptyAddress.isVisible = !hasAddress

        // transactionId must be a non-null decimal string; toInt throws on null or on any other
        // text.
        binding.btnAddAddress.setOnClickListener { navigateToShipmentForm(transactionId!!.toInt()) }
        binding.btnUbah.setOnClickListener { navigateToEditShipment(transactionId!!.toInt(), shipment) }

        // The listener ignores the new value and re-reads the checkbox inside updateAddressUi,
        // using the shipment captured at this bind.
        binding.cbShippingAddress.setOnCheckedChangeListener { _, _ ->
            updateAddressUi(shipment)
        }
        updateAddressUi(shipment)
    }

    private fun setupPaymentSection(transaction: DetailTransaction) {
        with(binding) {
            contentPaymentMethod.isVisible = transaction.payment != null
            emptyPaymentMethod.isVisible = transaction.payment == null
            arrivedDate.text = transaction.transactionDate?.let { reformatDate(it, "yyyy-MM-dd", "dd MMMM yyyy") }
            address.text = transaction.shipment?.address
            notes.text = transaction.shipment?.notes
            paymentMethodLogo.loadImageFromUrl(transaction.payment?.logo)
            paymentMethodName.text = transaction.payment?.paymentMethodName
            tvCaseId.text = getString(R.string.format_case_id, transaction.caseId)

            // Only a cost of exactly 0 shows the free label. A null shipment or a null cost falls
            // to the else branch with a null amount; 15000 is formatted by formatRupiah into
            // format_ongkir.
            deliveryFee.text = if (transaction.shipment?.shippingCost == 0) {
                getString(R.string.free_ongkir)
            } else {
                getString(R.string.format_ongkir, transaction.shipment?.shippingCost?.let(::formatRupiah))
            }

            grandTotal.text = transaction.grandTotal?.let(::formatRupiah)
            layoutBottomSheet.billingPerfoma.text = transaction.billingFilename
            layoutBottomSheet.tvDesc.text = transaction.services

            // The sheet's action stays disabled while the bill's file has no status.
            layoutBottomSheet.btnAction.isEnabled = transaction.billingFileStatus != null

            // hasDrugs is compared explicitly, so a null value hides the not-available note and
            // both the terms and address containers.
            tvPengirimanNotAvailable.isVisible = transaction.hasDrugs == false
            tncContainer.isVisible = transaction.hasDrugs == true
            addressContainer.isVisible = transaction.hasDrugs == true

            btnUbahPayment.setOnClickListener { navigateToConfirmAddress(transaction.payment?.paymentMethodCode) }
            btnAddPayment.setOnClickListener { navigateToConfirmAddress(transaction.payment?.paymentMethodCode) }
        }
    }

    /**
     * Runs only outside request-send mode and only when the shipment carries an allow flag. A null
     * flag leaves the colours and visibility set by setupPaymentSection unchanged.
     */
    private fun setupDeliveryStatus(shipment: Shipment?) {
        if (!args.isRequestSend) {
            val allowDelivery = shipment?.allowDelivery?.allow
            if (allowDelivery != null) {
                if (allowDelivery) {
                    with(binding) {
                        maskYellow.isVisible = true
                        maskGrey.isVisible = false
                        addressContainer.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.light_yellow))
                        notes.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.month_bg))
                        allowDeliveryContainer.isVisible = false
                        deliveryFee.isVisible = true
                    }
                } else {
                    with(binding) {
                        maskYellow.isVisible = false
                        maskGrey.isVisible = true
                        addressContainer.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.f5f5f5))
                        notes.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.alto))
                        allowDeliveryContainer.isVisible = true
                        // Hides the terms even when hasDrugs is true, because this call runs after
                        // setupPaymentSection.
                        tncContainer.isVisible = false
                        deliveryFee.isVisible = false
                    }
                }
            }
        }
    }

    private fun setupUploadSection(transaction: DetailTransaction) {
        // Request-send mode replaces the payment method section with the upload section and locks
        // delivery on. Setting isChecked here triggers updateAddressUi through the listener from
        // setupAddressSection.
        if (args.isRequestSend) {
            with(binding) {
                tvTitleUploadKwitansi.isVisible = true
                containerUploadKwitansi.isVisible = true
                tvTitlePaymentMethod.isVisible = false
                containerPaymentMethod.isVisible = false
                cbShippingAddress.isChecked = true
                cbShippingAddress.isEnabled = false
                cbShippingAddress.buttonDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.cb_disabled)
                btnUploadKwitansi.setOnClickListener { showUploadOptions() }
            }
            updateUploadUi()
        }
    }

    private fun showUploadOptions() {
        AlertDialog.Builder(requireContext())
            .setItems(R.array.upload_receipt_options) { dialog, which -> onUploadOptionSelected(dialog, which) }
            .show()
    }

    // 0 = pick from gallery, 1 = take a photo
    private fun onUploadOptionSelected(dialog: DialogInterface, which: Int) {
        // Any other index does nothing except dismiss the dialog.
        when (which) {
            // The result comes back to imagePickerLauncher. Option 1 instead leaves for the camera
            // destination with the transaction id.
            0 -> imagePickerLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
            1 -> findNavController().navigate(
                AppNavigationActions.actionShippingAndPaymentFragmentToCameraFragment(args.transactionId)
            )
        }
        dialog.dismiss()
    }

    /**
     * Reads the activity-scoped values on each call. A non-null addressId is loaded into the
     * preview with the loading drawable and enables the orange submit button. A null addressId
     * disables submit, tints it grey and shows the placeholder.
     */
    internal fun updateUploadUi() {
        if (args.isRequestSend) {
            binding.appBarTitle.text = getString(R.string.pengiriman)
            addressViewModel.addressId?.let {
                with(binding) {
                    ivUploadKwitansiPlaceholder.isVisible = false
                    loadingImg.isVisible = true

                    ivUploadKwitansiPreview.loadImageFromUrl(it, loadingImg.indeterminateDrawable)
                    btnActionSubmit.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.orange)
                    btnActionSubmit.isEnabled = true
                }
            } ?: run {
                binding.btnActionSubmit.isEnabled = false
                binding.btnActionSubmit.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.grey_tint)
                binding.ivUploadKwitansiPlaceholder.isVisible = true
            }
            // A held address overrides the shipment text bound from the transaction detail and
            // always shows the free delivery label.
            addressViewModel.address?.let {
                binding.address.text = it.address
                binding.notes.text = it.notes
                binding.deliveryFee.text = getString(R.string.free_ongkir)
                binding.emptyAddress.isVisible = false
                binding.contentAddress.isVisible = true
            }
        }
    }

    internal fun toggleBottomSheet() {
        // Only the hidden state opens the sheet. Any other state, including collapsed or dragging,
        // hides it.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun setupSubmitButton(transaction: DetailTransaction) {
        binding.btnActionSubmit.setOnClickListener {
            // In request-send mode, the held shipment is sent; with none held, the failed sheet
            // asks for an address first.
            if (args.isRequestSend) {
                BaseSuccessBottomSheetDialog.Factory.create(
                    desc = getString(R.string.desc_pengiriman),
                    primaryText = getString(R.string.kirimkan),
                    iconRes = R.drawable.ic_wallet_info,
                    listener = onContinue {
                        addressViewModel.address?.let { viewModel.submitUpdateShipment(args.transactionId, it) }
                            ?: BaseFailedBottomSheetDialog.Factory.create(
                                title = getString(R.string.pilih_alamat_pengiriman_terlebih_dahulu),
                                description = getString(R.string.sub_pilih_alamat_error)
                            ).show(childFragmentManager, "BaseFailedBottomSheetDialog")
                    },
                    extraInfo = getString(R.string.extra_info_pengiriman)
                ).show(requireActivity().supportFragmentManager, BaseSuccessBottomSheetDialog::class.java.name)
            } else {
                // All three conditions are needed to request delivery. If allow is null or false,
                // hasDrugs is not true, or the box is unchecked, the else branch runs without any
                // confirmation sheet.
                val allowDelivery = transaction.shipment?.allowDelivery?.allow == true
                if (allowDelivery && transaction.hasDrugs == true && binding.cbShippingAddress.isChecked) {
                    BaseSuccessBottomSheetDialog.Factory.create(
                        desc = getString(R.string.desc_pengiriman),
                        primaryText = getString(R.string.kirimkan),
                        iconRes = R.drawable.ic_wallet_info,
                        listener = onContinue {
                            // The outcome arrives through submitTransactionResult, which
                            // collectSubmitTransaction observes.
                            viewModel.submitTransaction(args.transactionId)
                        },
                        extraInfo = getString(R.string.extra_info_pengiriman)
                    ).show(requireActivity().supportFragmentManager, BaseSuccessBottomSheetDialog::class.java.name)
                } else {
                    // No delivery requested: store an empty shipment for this transaction
                    confirmAddressViewModel.updateShipment(
                        args.transactionId,
                        RequestShipment("-", "", "", useDelivery = false)
                    )
                }
            }
        }
    }

    private suspend fun collectSuccessUpload() {
        paymentViewModel.uploadResult.collect(UploadKwitansiCollector(this))
    }

    private suspend fun collectDetailTransaction() {
        // A null emission or one without data is skipped, so the views keep their previous
        // binding.
        viewModel.detailTransaction.collect { transaction ->
            transaction?.data?.let { bindTransaction(it) }
        }
    }

    private suspend fun collectPdfContent() {
        viewModel.billingPerformanceFileUrl.collect(ShippingAddressCollector<String?>(this))
    }

    private suspend fun collectSubmitTransaction() {
        viewModel.submitTransactionResult.collect(SubmitTransactionCollector(this))
    }

    private suspend fun collectShipmentUpdate() {
        confirmAddressViewModel.submitResultFlow.collect(ShipmentRequestCollector(this))
    }

    private suspend fun collectSubmitRequestShipment() {
        // true shows a success sheet whose continue action goes to the transaction list. false
        // shows a short toast and keeps the user on this screen.
        viewModel.shipmentUpdateResult.collect { result ->
            result.let { success ->
                if (success) {
                    BaseSuccessBottomSheetDialog.Factory.create(
                        title = getString(R.string.success_request_title),
                        desc = getString(R.string.success_request_description),
                        primaryText = getString(R.string.back),
                        listener = onContinue {
                            findNavController().navigate(
                                AppNavigationActions.actionShippingAndPaymentFragmentToTransactionFragment()
                            )
                        }
                    ).show(parentFragmentManager, BaseSuccessBottomSheetDialog::class.java.name)
                } else {
                    Toast.makeText(requireContext(), getString(R.string.pengiriman_diluar_jangkauan), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private suspend fun collectUiState() {
        // This flow and the upload flow below drive the same indicator, so the most recent
        // emission from either one decides whether it is visible.
        viewModel.uiState.collect { state ->
            val uiState = state.isLoading
            if (uiState) showLoading() else hideLoading()
        }
    }

    private suspend fun collectUiStateUpload() {
        paymentViewModel.uiState.collect { state ->
            state?.let {
                if (it.isLoading) showLoading() else hideLoading()
            }
        }
    }

    /** A confirmation sheet's callback that runs [action] on continue and nothing on back. */
    private fun onContinue(action: () -> Unit) = object : BaseSuccessBottomSheetDialog.Callback {
        override fun onBack() {}

        override fun onContinue() = action()
    }

    private fun showLoading() {
        binding.loadingIndicator.isVisible = true
    }

    private fun hideLoading() {
        binding.loadingIndicator.isVisible = false
    }

    /**
     * Exposes the base snackbar at module visibility, passing null for its two trailing arguments.
     */
    internal fun showSnackbar(message: String, indefinite: Boolean) = super.showSnackbar(message, indefinite, null, null)

    companion object {
        /** The neutral int the screen's shared click handlers read (no item, no offset). */
        const val DEFAULT_INT = 0

        /** "Ubah" of the payment method (ClickDispatcher): the payment method choice for this bill. */
        fun onPaymentChangeClicked(fragment: ShippingAndPaymentFragment, transaction: DetailTransaction) {
            // Behaves the same as the btnUbahPayment listener bound in setupPaymentSection.
            fragment.navigateToConfirmAddress(transaction.payment?.paymentMethodCode)
        }

        /** The footer's total (ShippingPaymentClickListener 1) opens or closes the bill's items. */
        fun onFooterToggle(fragment: ShippingAndPaymentFragment) = fragment.toggleBottomSheet()
    }
}

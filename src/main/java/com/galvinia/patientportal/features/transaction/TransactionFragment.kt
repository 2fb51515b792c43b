/*
 * Shows the patient's transactions as a single-column list: unpaid ones when transactionStatus is
 * 0 and paid ones when it is 1. Pages load through TransactionViewModel and reach the screen
 * through collector objects that get this fragment. Row taps, the pay-now dialog and the
 * empty-state buttons all end in navigation. When presetId is set, one transaction's detail is
 * fetched through PaymentDetailViewModel. The add-patient button checks permissions first and may
 * finish its navigation later in onComplete. Set transactionStatus and presetId before
 * onViewCreated, since that is where they are read.
 */
package com.galvinia.patientportal.features.transaction

import app.adapter.TransactionActionListener
import app.adapter.TransactionAdapter
import app.adapter.TransactionAdapter2
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galvinia.patientportal.R
import com.galvinia.patientportal.activity.EkaActivity
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog
import com.galvinia.patientportal.data.entity.response.ResponseTransaction
import app.binding.TransactionBinding
import com.galvinia.patientportal.features.transaction.paymentDetail.PaymentDetailViewModel
import com.galvinia.patientportal.utils.PermissionUtils
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment untuk halaman Transaksi.
 * Menampilkan daftar transaksi pasien dengan status Menunggu Pembayaran atau Selesai.
 */
class TransactionFragment :
  BaseFragment<TransactionViewModel, TransactionBinding>(R.layout.layout_transaction),
  PermissionUtils.PermissionCallback {

  /**
   * Assigned in onViewCreated, so checkCameraAndNavigate and onComplete must not run before the
   * view exists.
   */
  private lateinit var permissionUtils: PermissionUtils
  /**
   * Chooses both the adapter and the list flow in onViewCreated, and is passed to every
   * loadTransactions call.
   */
  var transactionStatus: Int = 0
  /**
   * When non-null, this transaction's detail is fetched unless the detail view model already marks
   * it loaded, so a recreated view does not fetch it again.
   */
  var presetId: Int? = null
  /**
   * Built in onViewCreated because it needs the binding's list and scroll view; reading it earlier
   * throws UninitializedPropertyAccessException.
   */
  internal lateinit var unpaidTransactionAdapter: TransactionAdapter2
  /**
   * Built with the fragment itself rather than in onViewCreated, so the same instance is
   * reattached when the view is recreated.
   */
  internal val paidTransactionAdapter = TransactionAdapter(object : TransactionListener {
    override fun onPaidItemClick(transaction: ResponseTransaction.Transaction) {
      // A null transaction id throws here before any navigation happens.
      findNavController().navigate(
        KwitansiNavArgs(transactionId = transaction.id!!.toInt()),
      )
    }

    // Unlike the other payment-result routes in this fragment, this one passes true as the second
    // argument.
    override fun onPaymentResult(id: Int) {
      findNavController().navigate(
        TransactionFragmentDirections.actionToPaymentResult(id, true),
      )
    }
  })
  private val transactionListener: TransactionActionListener =
    object : TransactionActionListener {
      override fun onDetailClick(transaction: ResponseTransaction.Transaction) {
        findNavController().navigate(
          TransactionFragmentDirections.actionToPaymentResult(transaction.id!!.toInt()),
        )
      }

      // The false argument asks for a fresh load, unlike the true that
      // handleWaitingContentScrolled passes for the next page.
      override fun onRefresh() {
        viewModel.loadTransactions(
          transactionStatus,
          connectionStatus,
          false,
        )
      }

      override fun onPaymentMethodClick(transaction: ResponseTransaction.Transaction) {
        findNavController().navigate(
          ActionTransaksiFragmentToCaraBayarFragment(
            transaction.paymentMethodCode,
            transaction.id,
            null,
          ),
        )
      }

      override fun onCountdownStart(
        remainingSeconds: Int,
        status: String,
      ) {
        // Countdown callbacks can arrive after the fragment is detached, when requireActivity
        // would throw; the cast also assumes the host is EkaActivity.
        if (isAdded) {
          (requireActivity() as EkaActivity).startCountdown(remainingSeconds, status)
        }
      }

      /** "Cek tagihan": the activity checks the bill every second for a minute. */
      override fun onCheckBillClick(transactionId: Int, caseId: String) = onCountdownStart(transactionId, caseId)

      override fun onPayNowClick(transaction: ResponseTransaction.Transaction) {
        val fragment = this@TransactionFragment

        // An expired transaction skips the confirmation dialog and goes straight to its payment
        // result.
        val isExpired = transaction.labelCode == "EXPIRED"
        if (isExpired) {
          fragment.findNavController().navigate(
            TransactionFragmentDirections.actionToPaymentResult(transaction.id!!.toInt()),
          )
          return
        }

        // The listener holds both the fragment and the transaction, so continuing from the dialog
        // navigates for this exact row.
        val paymentDialog =
          BaseSuccessBottomSheetDialog.Factory.create(
            title = fragment.getString(R.string.title_pay_now),
            desc = fragment.getString(R.string.desc_pay_now),
            primaryText = fragment.getString(R.string.continue_payment),
            listener = PaymentDialogListener(fragment, transaction),
            iconRes = R.drawable.ic_info_envelope,
          )

        paymentDialog.show(
          fragment.requireActivity().supportFragmentManager,
          BaseSuccessBottomSheetDialog::class.java.name,
        )
      }
    }
  override val viewModel: TransactionViewModel by viewModel()

  internal val paymentDetailViewModel: PaymentDetailViewModel by viewModel()

  override val binding: TransactionBinding by FragmentViewBindingDelegate(TransactionBinding::class.java, this)

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    // The isDetailMarkedLoaded check keeps the fetch from repeating each time the view is created.
    presetId?.let {
      if (!paymentDetailViewModel.isDetailMarkedLoaded()) {
        paymentDetailViewModel.getDetailTransaction(it)
      }
    }

    permissionUtils = PermissionUtils(this, this)

    // Starts the first page before the adapters exist; the results are only shown once the
    // collectors started at the end of this method run.
    viewModel.loadTransactions(
      transactionStatus,
      connectionStatus,
      false,
    )

    viewModel.isFirstLoad = connectionStatus
    binding.waitingPaymentContent.setOnScrollChangeListener { v, _, scrollY, _, _ ->
      handleWaitingContentScrolled(v, scrollY)
    }

    unpaidTransactionAdapter =
      TransactionAdapter2(
        transactionListener,
        binding.rvTransaction,
        binding.waitingPaymentContent,
      )

    // Any status other than 1 gets the unpaid adapter.
    if (transactionStatus == 1) {
      binding.rvTransaction.adapter = paidTransactionAdapter
    } else {
      binding.rvTransaction.adapter = unpaidTransactionAdapter
    }
    // A staggered grid with one span lays the rows out as a plain vertical list.
    binding.rvTransaction.layoutManager =
      StaggeredGridLayoutManager(
        1,
        StaggeredGridLayoutManager.VERTICAL,
      )

    // Turning off the item animator stops change animations when rows are updated in place.
    binding.rvTransaction.itemAnimator = null
    binding.layoutNoInternet.tryAgain.setOnClickListener { refreshTransactions() }
    binding.btnAddPatient.setOnClickListener { checkCameraAndNavigate() }
    binding.btnAddNewApointment.setOnClickListener { navigateToNewAppointment() }

    // Detail and UI-state collection always run, and exactly one of the two list flows is added.
    val flows = mutableListOf(
      ::collectDetailTransaction,
      ::collectUiState,
    )
    if (transactionStatus == 0) {
      flows.add(::collectTransactionUnpaid)
    } else {
      flows.add(::collectTransactionPaid)
    }
    collectFlows(flows)
  }

  // Loads the next page once the scroll view reaches its bottom.
  fun handleWaitingContentScrolled(
    v: View,
    scrollY: Int,
  ) {
    // The bottom is where scrollY equals the content height minus the viewport height. For
    // example, 3000 minus 1200 is 1800, so only a scroll to 1800 counts.
    val atBottom = scrollY == (binding.waitingPaymentContent.getChildAt(0).measuredHeight - v.measuredHeight)
    // Stops when no pages remain (for example, currentPage 2 of totalPages 2) or when a load-more
    // is already running, so repeated scroll events at the bottom do not send duplicate requests.
    if (atBottom && viewModel.currentPage < viewModel.totalPages && !viewModel.uiState.value.isLoadMore) {
      viewModel.loadTransactions(
        transactionStatus,
        connectionStatus,
        true,
      )
    }
  }

  fun navigateToNewAppointment() {
    val action =
      TransactionFragmentDirections.actionToNewAdd()
    findNavController().navigate(action)
  }

  private fun refreshTransactions() {
    viewModel.loadTransactions(transactionStatus, connectionStatus, false)
  }

  private fun checkCameraAndNavigate() {
    val sdk = Build.VERSION.SDK_INT
    // From API 33 only camera access is checked here; older versions also need
    // READ_EXTERNAL_STORAGE before navigating.
    val needsTiramisuWorkflow = sdk >= Build.VERSION_CODES.TIRAMISU

    if (needsTiramisuWorkflow) {
      val isCameraAllowed = permissionUtils.hasPermission(android.Manifest.permission.CAMERA)
      when (isCameraAllowed) {
        true -> findNavController().navigate(R.id.action_global_add_patient_graph)
        false -> permissionUtils.requestPermissions()
      }
    } else {
      val isCameraAllowed = permissionUtils.hasPermission(android.Manifest.permission.CAMERA)
      when (isCameraAllowed && permissionUtils.hasPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
        true -> findNavController().navigate(R.id.action_global_add_patient_graph)
        else -> permissionUtils.requestPermissions()
      }
    }
  }

  /**
   * Left empty because the decision to navigate is made in onComplete, after the whole request has
   * finished.
   */
  override fun onPermissionGranted(permission: String) {
  }

  override fun onComplete() {
    // Navigation here needs the camera permission, and below API 33 also storage read access;
    // otherwise the permission flow ends without navigating.
    val isCameraAllowed = permissionUtils.hasPermission(android.Manifest.permission.CAMERA)
    when (isCameraAllowed && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || permissionUtils.hasPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE))) {
      true -> findNavController().navigate(R.id.action_global_add_patient_graph)
      else -> {}
    }
  }

  /**
   * Cancelling the permission request leaves the screen as it is.
   */
  override fun onCancelled() = Unit

  internal suspend fun collectUiState() {
    // collect suspends for as long as the collecting coroutine stays active.
    viewModel.uiState.collect(UiStateCollector(this))
  }

  internal suspend fun collectDetailTransaction() {
    // Throws if this fragment has no parent or its parent is of another type.
    val parentFragment = this.parentFragment as ParentTransactionFragment
    paymentDetailViewModel.detailTransaction.collect(DetailTransactionCollector(this, parentFragment))
  }

  internal suspend fun collectTransactionPaid() {
    viewModel.paidTransactions.collect(PaidTransactionCollector(this))
  }

  internal suspend fun collectTransactionUnpaid() {
    viewModel.unpaidTransactions.collect(UnpaidTransactionCollector(this))
  }

  /**
   * DialogListener untuk menangani aksi pada dialog pembayaran.
   */
  class PaymentDialogListener(
    private val context: TransactionFragment,
    private val transaction: ResponseTransaction.Transaction,
  ) : BaseSuccessBottomSheetDialog.Callback {
    /**
     * Goes to the same payment-result route that expired transactions reach directly.
     */
    override fun onContinue() {
      context.findNavController().navigate(
        TransactionFragmentDirections.actionToPaymentResult(transaction.id!!.toInt()),
      )
    }

    /**
     * Going back from the dialog leaves the list unchanged.
     */
    override fun onBack() {
    }
  }

  /** What a row of the paid list asks for: its receipt upload, or its payment result. */
  interface TransactionListener {
    fun onPaidItemClick(transaction: ResponseTransaction.Transaction)

    fun onPaymentResult(id: Int)

    /** A tap on a paid row's details (TransactionAdapter). */
    fun onTransactionClick(transaction: ResponseTransaction.Transaction) = onPaidItemClick(transaction)

    /** A tap on a paid row's sent request, by the transaction id (TransactionAdapter). */
    fun onItemPayClicked(id: Int) = onPaymentResult(id)
  }

  /** Whether the device is online, for the list collectors (connectionStatus is protected). */
  internal val isOnline: Boolean get() = connectionStatus

  /**
   * Gives callers outside the fragment a way to reach navigateToNewAppointment on a given fragment
   * instance.
   */
  companion object {
    /** The "new appointment" button of the empty list (MultiActionClickListener 9). */
    fun onClickNewAppointment(fragment: TransactionFragment) = fragment.navigateToNewAppointment()
  }
}

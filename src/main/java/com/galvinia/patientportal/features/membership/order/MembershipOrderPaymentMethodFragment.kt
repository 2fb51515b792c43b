/*
 * Shows a paged list of membership payment methods and hands the user's choice back to the shared
 * order view model. When the view is created, it starts collectors for UI state and the method
 * list, attaches the adapter behind a skeleton placeholder, and requests the first page. Scrolling
 * to the bottom asks for further pages. Picking an item stores its code in the purchase request,
 * records the selection and pops this screen. The view model is activity-scoped, so the choice
 * outlives this fragment.
 */
package com.galvinia.patientportal.features.membership.order

import android.os.Bundle
import android.view.View
import app.adapter.MembershipPaymentAdapter
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import app.binding.PaymentMethodBinding
import com.galvinia.patientportal.model.MembershipPaymentMethod
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MembershipOrderPaymentMethodFragment :
    BaseFragment<MembershipOrderViewModel, PaymentMethodBinding>(R.layout.fragment_membership_order_payment_method),
    MembershipPaymentAdapter.MembershipPaymentListener {

    override val viewModel: MembershipOrderViewModel by activityViewModel()

    override val binding: PaymentMethodBinding by FragmentViewBindingDelegate(
        PaymentMethodBinding::class.java,
        this
    )

    /**
     * The adapter is built with this fragment as its listener, so item taps arrive in
     * pilihPembayaran.
     */
    private val pilihPembayaranAdapter = MembershipPaymentAdapter(this)

    private lateinit var skeleton: Skeleton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectFlows(
            listOf(
                ::collectUiState,
                ::collectPaymentMethod
            )
        )

        setupAdapter()
        setupListener()
        initData(load = false)
    }

    private fun initData(load: Boolean) {
        viewModel.getMembershipPaymentMethod(load)
    }

    private fun setupAdapter() {
        with(binding) {
            // Highlights the code already held in the purchase request before any data loads, so
            // reopening this screen shows the earlier choice.
            pilihPembayaranAdapter.setSelected(viewModel.purchaseRequest.paymentMethodCode)
            rvPilihPembayaran.adapter = pilihPembayaranAdapter
            // Five placeholder rows of the item layout are shown until the first list emission
            // calls showOriginal.
            skeleton = rvPilihPembayaran.applySkeleton(
                R.layout.list_item_pilih_pembayaran,
                5
            )
            skeleton.showSkeleton()
            // Load the next page once the scroll reaches the bottom
            nestedPilihPembayaran.setOnScrollChangeListener { v, _, scrollY, _, _ ->
                if (scrollY == nestedPilihPembayaran.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // Requests the next page only if pages remain and no load-more is running, so
                    // repeated scroll events at the bottom don't send duplicate requests.
                    if (viewModel.page < viewModel.lastPage && !viewModel.uiState.value.isLoadMore) {
                        initData(true)
                    }
                }
            }
        }
    }

    private fun setupListener() {
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun pilihPembayaran(pembayaranTypeCode: String, paymentName: String, paymentType: String) {
        // Takes the logo from the currently loaded list, falling back to an empty string when no
        // item has that code.
        val paymentImage = viewModel.paymentMethods.value.find { it.code == pembayaranTypeCode }?.logo.orEmpty()
        viewModel.purchaseRequest.paymentMethodCode = pembayaranTypeCode
        viewModel.selectPaymentMethod(MembershipPaymentMethod(paymentName,pembayaranTypeCode,paymentImage))
        findNavController().popBackStack()
    }

    suspend fun collectPaymentMethod() {
        viewModel.paymentMethods.collectLatest { histories ->
            with(binding) {
                // Any emission, even an empty list, replaces the skeleton with the real list.
                skeleton.showOriginal()
                pilihPembayaranAdapter.submitList(histories.toList())
            }
        }
    }

    suspend fun collectUiState() {
        viewModel.uiState.collect { uiState ->
            if (uiState.showErrorDialog) {
                viewModel.validateAndReset()
                val errorDialog = BaseFailedBottomSheetDialog.Factory.create(
                    showClose = true,
                    title = getString(R.string.error_connection),
                    onRetry = {
                        initData(false)
                    }
                )
                errorDialog.show(childFragmentManager, "failed")
            }
        }
    }
}

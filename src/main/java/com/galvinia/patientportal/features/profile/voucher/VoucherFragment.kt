/*
 * Shows a paged list of vouchers. Setup runs in this order: a list adapter with a click action, a
 * scroll listener given the fragment and the list's layout manager, and a shimmering skeleton of
 * five item rows. It then resets paging and loads vouchers with 10. Voucher lists are passed to
 * VoucherListCollector, and error states show a snackbar.
 */
package com.galvinia.patientportal.features.profile.voucher

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import app.binding.VoucherBinding
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.faltenreich.skeletonlayout.applySkeleton
import com.faltenreich.skeletonlayout.Skeleton
import listadapters.VoucherListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class VoucherFragment :
    BaseFragment<VoucherViewModel, VoucherBinding>(R.layout.fragment_voucher) {
    override val binding by FragmentViewBindingDelegate(VoucherBinding::class.java, this)

    /**
     * Internal, so the helper classes that receive this fragment can read these from the same
     * module. They are assigned in onViewCreated, and any read before that throws.
     */
    internal lateinit var adapterVoucher: VoucherListAdapter
    internal lateinit var skeletonAdapter: Skeleton

    override val viewModel: VoucherViewModel by viewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener { findNavController().navigateUp() }

        adapterVoucher =
            VoucherListAdapter(
                VoucherClickAction(this),
            )
        binding.listVoucher.adapter = adapterVoucher

        binding.listVoucher.apply {
            // Read once here, so the listener keeps this manager even if the list's layout manager
            // is replaced later.
            val manager = layoutManager
            addOnScrollListener(
                VoucherScrollListener(this@VoucherFragment, manager),
            )
        }

        skeletonAdapter = binding.listVoucher.applySkeleton(R.layout.item_voucher, 5).apply {
            showShimmer = true
            showSkeleton()
        }

        // Runs on every view creation, so paging is reset and the first load repeated whenever the
        // view is rebuilt.
        viewModel.resetPage()
        viewModel.loadVouchers(10)

        collectFlows(
            listOf(::collectVoucher, ::collectUiState),
        )
    }

    private suspend fun collectVoucher() {
        viewModel.vouchers.collect(VoucherListCollector(this))
    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect { uiState ->
            if (uiState.isError) showSnackbar(uiState.errorText.orEmpty(), false)
        }
    }
}

/*
 * Shows one voucher's details. It covers the content with a skeleton placeholder and asks the view
 * model to load the voucher named by the navigation arguments. It then collects the detail flow;
 * each non-null emission swaps the placeholder for the image, code, benefit list and terms list.
 * The skeleton is assigned before loading and collection start because bindVoucherDetail uses it.
 */
package com.galvinia.patientportal.features.profile.voucher

import adapters.TextListAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.data.entity.response.ResponseDetailVoucher.DetailVoucher
import app.binding.VoucherDetailBinding
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.createSkeleton
import app.ext.loadImage
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class VoucherDetailFragment :
    BaseFragment<VoucherViewModel, VoucherDetailBinding>(R.layout.fragment_voucher_detail) {

    override val binding by FragmentViewBindingDelegate(VoucherDetailBinding::class.java, this)

    private val navArgs: VoucherDetailFragmentArgs by navArgs()

    private lateinit var skeleton: Skeleton

    override val viewModel: VoucherViewModel by viewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Created and shown first, so the content stays masked until the first detail arrives.
        skeleton = binding.voucherContent.createSkeleton(
            SkeletonConfig.default(requireContext())
        ).apply { showSkeleton() }

        viewModel.loadDetail(navArgs.voucherId, navArgs.voucherCode)

        collectFlows(
            listOf(::collectDetailVoucher),
        )
    }

    private suspend fun collectDetailVoucher() {
        viewModel.detail.collectLatest {
            // Null emissions are skipped and the skeleton stays visible. A non-null response whose
            // detailVoucher is null still binds, leaving the fields and lists empty.
            it?.let { bindVoucherDetail(it.detailVoucher) }
        }
    }

    private fun bindVoucherDetail(voucher: DetailVoucher?) = with(binding) {
        skeleton.showOriginal()

        ivVoucher.loadImage(voucher?.image)
        // A new adapter is built on every emission, so each rebinding replaces the list outright.
        rvBenefit.adapter = TextListAdapter().apply { submitList(voucher?.benefit) }
        voucherCode.text = voucher?.voucerCode
        // The copy reads the code view's text when clicked, so it always copies whatever code is
        // currently shown.
        btnCopy.setOnClickListener { copyTextToClipboard(voucherCode, "Kode sudah tersalin") }
        rvTnc.adapter = TextListAdapter().apply { submitList(voucher?.tnc) }

        // A null list and an empty list both hide the header; only a list with at least one item
        // shows it.
        tvTitleBenefit.isVisible = voucher?.benefit?.isNotEmpty() == true
        tvTnc.isVisible = voucher?.tnc?.isNotEmpty() == true
        btnBack.setOnClickListener { findNavController().popBackStack() }
    }

}

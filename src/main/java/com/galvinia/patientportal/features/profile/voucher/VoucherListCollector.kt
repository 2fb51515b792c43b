/*
 * Receives the voucher list emitted by the view model and shows it in the fragment's list,
 * attaching the adapter the first time items arrive.
 */
package com.galvinia.patientportal.features.profile.voucher

import com.galvinia.patientportal.data.entity.response.ResponseVoucher
import kotlinx.coroutines.flow.FlowCollector

internal class VoucherListCollector(
    private val fragment: VoucherFragment
) : FlowCollector<List<ResponseVoucher.Voucher>?> {

    override suspend fun emit(value: List<ResponseVoucher.Voucher>?) {
        // A null list is ignored, so the items already shown stay unchanged.
        value?.let { vouchers ->
            with(fragment) {
                binding.listVoucher.apply {
                    if (adapter == null) adapter = adapterVoucher
                }
                adapterVoucher.submitList(vouchers)
                // The skeleton is swapped out only when page 1 arrives, because later pages land
                // in a list that is already showing.
                if (viewModel.currentPage == 1) {
                    skeletonAdapter.showOriginal()
                }
            }
        }
    }
}

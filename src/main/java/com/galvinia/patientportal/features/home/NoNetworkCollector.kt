/*
 * On each false value it shows a no-network bottom sheet on the activity's fragment manager,
 * unless a sheet with the same tag is already there.
 */
package com.galvinia.patientportal.features.home

import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the no-network bottom sheet once when the connection is lost.
 */
internal class NoNetworkCollector(private val fragment: HomeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            val tag = BaseFailedBottomSheetDialog::class.simpleName + " No Network"
            with(fragment.requireActivity().supportFragmentManager) {
                // Pending transactions run first, so a sheet shown by an earlier emission can be
                // found by its tag and is not shown twice.
                executePendingTransactions()
                val fragmentNoNetwork = findFragmentByTag(tag)
                if (fragmentNoNetwork == null) {
                    val bottomSheet = BaseFailedBottomSheetDialog.Factory.create(
                        showNoInternet = true
                    )
                    bottomSheet.show(this, tag)
                }
            }
        }
    }
}

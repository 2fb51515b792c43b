/*
 * Turns a tapped voucher into a navigation from the hosting fragment, passing the voucher id and
 * voucher code id as two integers.
 */
package com.galvinia.patientportal.features.profile.voucher

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.AppNavigationActions
import com.galvinia.patientportal.data.entity.response.ResponseVoucher

internal class VoucherClickAction(
    private val fragment: VoucherFragment
) : (ResponseVoucher.Voucher) -> Unit {

    override fun invoke(voucher: ResponseVoucher.Voucher) {
        // A null id or code is sent as 0 rather than skipping navigation.
        fragment.findNavController().navigate(
            AppNavigationActions.actionWithTwoIds(
                voucher.id?.toInt() ?: 0,
                voucher.idVoucherCode?.toInt() ?: 0
            )
        )
    }
}

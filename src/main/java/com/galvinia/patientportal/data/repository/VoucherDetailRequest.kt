/*
 * Wraps the voucher API call for one voucher's detail, passing the stored voucher id and voucher
 * code as named arguments.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.response.ResponseDetailVoucher

class VoucherDetailRequest(private val repo: MembershipPinRepositoryImpl, private val voucherId: Int, private val voucherCode: Int) {
    suspend fun execute(): ResponseDetailVoucher = repo.voucherApi.getVoucherDetail(voucherId = voucherId,voucherCode=voucherCode)
}

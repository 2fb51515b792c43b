/*
 * Fills the virtual account views of CaraBayarFragment from a detail transaction response. A null
 * response or null data returns early, while a missing payment object passes null logo and texts
 * to the views.
 */
package com.galvinia.patientportal.features.transaction.paymentMethod

import app.ext.ImageLoader
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ResponseDetailTransaction

class TransactionDetailCollector(private val fragment: CaraBayarFragment) : FlowCollector<ResponseDetailTransaction?> {
    override suspend fun emit(value: ResponseDetailTransaction?) {
        val detailTransaction = value?.data ?: return

        val binding = fragment.binding
        ImageLoader.load(binding.ivLogoVa, detailTransaction.payment?.logo)
        binding.tvVaName.text = detailTransaction.payment?.paymentMethodName
        binding.tvVaNumberValue.text = detailTransaction.payment?.paymentAccountNo
    }
}

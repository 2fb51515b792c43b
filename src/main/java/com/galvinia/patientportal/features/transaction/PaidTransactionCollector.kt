/*
 * Renders the paid transaction list on the fragment's binding. Offline, it shows the no-internet
 * layout and hides the content. Online, it shows the content, toggles the empty view against the
 * list and hands the set to the paid adapter as a list.
 */
package com.galvinia.patientportal.features.transaction

import androidx.core.view.isVisible
import com.galvinia.patientportal.data.entity.response.ResponseTransaction
import com.galvinia.patientportal.utils.StateWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class PaidTransactionCollector<T>(
    private val transactionFragment: TransactionFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as StateWrapper<Set<ResponseTransaction.Transaction>>
        if (!transactionFragment.isOnline) {
            transactionFragment.binding.layoutNoInternet.noInternet.isVisible = true
            transactionFragment.binding.waitingPaymentContent.isVisible = false
        } else {
            transactionFragment.binding.layoutNoInternet.noInternet.isVisible = false
            transactionFragment.binding.waitingPaymentContent.isVisible = true
            // While online, exactly one of the empty view and rvTransaction is visible.
            transactionFragment.binding.emptyHistoyPayment.isVisible = state.value.isEmpty()
            transactionFragment.binding.rvTransaction.isVisible = state.value.isNotEmpty()
            transactionFragment.paidTransactionAdapter.submitList(state.value.toList())
        }
    }
}

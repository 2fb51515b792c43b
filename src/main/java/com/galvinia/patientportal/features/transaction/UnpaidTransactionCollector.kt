/*
 * Renders the unpaid transaction list like the paid one, toggling the no-internet, content, empty
 * and list views on the fragment's binding. Online, it also gives the unpaid adapter the hosting
 * activity's countdown timers before submitting the list.
 */
package com.galvinia.patientportal.features.transaction

import androidx.core.view.isVisible
import com.galvinia.patientportal.activity.EkaActivity
import com.galvinia.patientportal.data.entity.response.ResponseTransaction
import com.galvinia.patientportal.utils.StateWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class UnpaidTransactionCollector<T>(
    private val transactionFragment: TransactionFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as StateWrapper<Set<ResponseTransaction.Transaction>>
        if (!transactionFragment.isOnline) {
            transactionFragment.binding.layoutNoInternet.noInternet.isVisible = true
            transactionFragment.binding.waitingPaymentContent.isVisible = false
        } else {
            transactionFragment.binding.waitingPaymentContent.isVisible = true
            transactionFragment.binding.layoutNoInternet.noInternet.isVisible = false
            transactionFragment.binding.emptyWaitingPayment.isVisible = state.value.isEmpty()
            transactionFragment.binding.rvTransaction.isVisible = state.value.isNotEmpty()
            // requireActivity throws if the fragment is detached, and the cast expects the host to
            // be EkaActivity.
            val activity = transactionFragment.requireActivity() as EkaActivity
            // Timers are set before submitList, so the adapter already holds them when the new
            // list arrives.
            transactionFragment.unpaidTransactionAdapter.timerModels = activity.getCountdownTimers()
            transactionFragment.unpaidTransactionAdapter.submitList(state.value.toList())
        }
    }
}

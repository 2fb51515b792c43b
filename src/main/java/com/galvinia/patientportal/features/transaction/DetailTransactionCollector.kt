/*
 * Reacts to each detail-transaction emission by opening the payment result screen through the
 * parent fragment's nav controller, passing the transaction id as an Int. A null value or null
 * data does nothing, and only the label codes UNPAID, EXPIRED and AVAILABLE lead anywhere.
 */
package com.galvinia.patientportal.features.transaction

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ResponseDetailTransaction

internal class DetailTransactionCollector<T>(
    private val transactionFragment: TransactionFragment,
    private val parentFragment: ParentTransactionFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val transaction = value as ResponseDetailTransaction?
        transaction?.data?.apply {
            when (labelCode) {
                "UNPAID", "EXPIRED", "AVAILABLE" -> {
                    // markDetailLoaded runs before navigate, ahead of the flag check on any later
                    // emission.
                    if (!transactionFragment.paymentDetailViewModel.isDetailMarkedLoaded()) {
                        transactionFragment.paymentDetailViewModel.markDetailLoaded()
                        parentFragment.findNavController()
                            .navigate(
                                TransactionFragmentDirections.actionToPaymentResult(
                                    id!!.toInt()
                                )
                            )
                    }
                }
            }
        }
    }
}

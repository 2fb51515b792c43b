package com.galvinia.patientportal.activity

import androidx.fragment.app.Fragment
import com.galvinia.patientportal.data.entity.response.ResponseCheckBilling
import com.galvinia.patientportal.features.transaction.TransactionFragment

class CollectCheckBillDataContinuation internal constructor(
    private val activityBanal: EkaActivity
) : suspend (ResponseCheckBilling?) -> Unit {

    override suspend fun invoke(payment: ResponseCheckBilling?) {
        // A null response is ignored.
        if (payment != null) {
            // The transaction id is the last path segment of the meta URL
            val trxId = payment.meta?.url?.split("/")?.last() ?: "0"
            val checkBilling = payment.checkBilling
            // All three are required: a billing object, a billing key and a non-empty download
            // URL. Otherwise nothing happens.
            if (checkBilling != null && checkBilling.billingKey != null && !checkBilling.downloadUrl.isNullOrEmpty()) {
                // A missing meta URL gives "0". A last segment that is not a number also gives 0;
                // for example, a URL ending in "/" yields an empty segment.
                activityBanal.cancelCountdown(trxId.toIntOrNull() ?: 0)
                val navHostFragments: Fragment? = com.google.firebase.b_2.E(activityBanal.supportFragmentManager)
                // Transactions are reloaded from page 0 only when the current fragment is the
                // transaction list.
                if (navHostFragments is TransactionFragment) {
                    activityBanal.viewModel.clearBillingState()
                    navHostFragments.viewModel.loadTransactions(0, activityBanal.getAllowBackNavigation(), false)
                }
            }
        }
    }
}

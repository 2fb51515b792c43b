package com.galvinia.patientportal.activity

import androidx.fragment.app.Fragment
import com.galvinia.patientportal.data.entity.response.ResponseCheckBilling
import com.galvinia.patientportal.features.transaction.TransactionFragment

class CollectCheckBillDataContinuation internal constructor(
    private val activity: EkaActivity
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
                activity.cancelCountdown(trxId.toIntOrNull() ?: 0)
                val currentFragment: Fragment? = com.google.firebase.b_2.E(activity.supportFragmentManager)
                // Transactions are reloaded from page 0 only when the current fragment is the
                // transaction list.
                if (currentFragment is TransactionFragment) {
                    activity.viewModel.clearBillingState()
                    currentFragment.viewModel.loadTransactions(0, activity.getAllowBackNavigation(), false)
                }
            }
        }
    }
}

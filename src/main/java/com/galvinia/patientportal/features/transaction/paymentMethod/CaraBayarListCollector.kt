/*
 * Applies each payment-guide response to the fragment: an error is reported and ends handling,
 * otherwise the list goes to the guide adapter.
 */
package com.galvinia.patientportal.features.transaction.paymentMethod

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.CaraBayarListResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CaraBayarListCollector(
        private val fragment: CaraBayarFragment
) : FlowCollector<CaraBayarListResponse?> {
    override suspend fun emit(value: CaraBayarListResponse?) {
        if (value?.error != null) {
            // Show alert
            if (value.error == fragment.getString(R.string.error_connection)) {
                // Connection errors are not shown as a snackbar
            } else {
                fragment.showSnackbar(value.error, false)
            }
            return
        }

        // A null response or null data leaves the skeleton and the list untouched.
        value?.data?.let {
            fragment.skeleton?.showOriginal()
            // Assign data to go to adapter
            fragment.paymentGuideAdapter.submitList(it)
        }
    }
}

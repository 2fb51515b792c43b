/*
 * Shows the drug detail loading indicator only when the flag is true; false or null hides it.
 */
package com.galvinia.patientportal.features.kunjungan

import android.view.View

internal class DrugDetailLoadingObserver(
    private val fragment: DrugDetailFragment
) : (Boolean?) -> Unit {
    override fun invoke(isLoading: Boolean?) {
        fragment.binding.loadingIndicator.visibility = if (isLoading == true) View.VISIBLE else View.GONE
    }
}

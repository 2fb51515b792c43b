/*
 * Shows the failed check-in dialog whenever the flow emits an error text.
 */
package com.galvinia.patientportal.features.home

import com.galvinia.patientportal.R
import com.galvinia.patientportal.utils.UiText
import kotlinx.coroutines.flow.FlowCollector

internal class CheckInErrorCollector(
    private val fragment: HomeFragment,
) : FlowCollector<UiText> {
    override suspend fun emit(value: UiText) {
        val context = fragment.requireContext()
        // Resolving the UiText needs a Context, so requireContext throws if the fragment is
        // detached when a value arrives.
        val message = value.resolve(context)
        val title = fragment.getString(R.string.checkin_not_success)
        fragment.showError(
            title = title,
            message = message,
            tag = "Check In Error",
        )
    }
}

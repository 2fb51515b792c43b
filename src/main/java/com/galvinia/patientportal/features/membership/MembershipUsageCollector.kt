/*
 * Switches the card detail screen between its used and unused looks according to the result of
 * using a membership.
 */
package com.galvinia.patientportal.features.membership

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseUseMembership
import kotlinx.coroutines.flow.FlowCollector

internal class MembershipUsageCollector(
    private val fragment: MembershipCardDetailFragment,
) : FlowCollector<ResponseUseMembership?> {

    override suspend fun emit(value: ResponseUseMembership?) {
        with(fragment.binding) {
            val membership = value?.useMembership
            // A non-null useMembership counts as a successful use. The swipe is replaced by the
            // success view, the spinner is locked with the disabled grey border, and the
            // membership's message is shown.
            if (membership != null) {
                swipe.isVisible = false
                successView.isVisible = true
                spinner.isEnabled = false
                spinner.isClickable = false
                containerSpinner.background =
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.rounded_corner_stroke_grey_disable)
                tvInfo.text = membership.message
            } else {
                // A null result or a null useMembership restores the swipe, slides it back and
                // re-enables the spinner. tvInfo keeps whatever text it last held.
                swipe.isVisible = true
                successView.isVisible = false
                swipe.animateToOriginalPosition()
                spinner.isEnabled = true
                spinner.isClickable = true
                containerSpinner.background =
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.rounded_corner_stroke_grey)
            }
        }
    }
}

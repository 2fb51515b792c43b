/*
 * Applies the result of a membership check-use request to the card detail fragment's views. A
 * response with usage data decides between showing the success view or the swipe control, sets the
 * info text, and locks or unlocks the spinner. Any other value resets the screen to its usable
 * state.
 */
package com.galvinia.patientportal.features.membership

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseCheckUseMembership
import kotlinx.coroutines.flow.FlowCollector

class CheckUseStateCollector<T>(private val fragment: MembershipCardDetailFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value casts to a null response, so isUse is null and the reset branch runs.
        val isUse = (value as ResponseCheckUseMembership?)?.checkUseData
        if (value != null && isUse != null) {
            fragment.binding.successView.isVisible = isUse.isUsage ?: false
            // isUsage is tested with == false, so a null isUsage hides the success view and the
            // swipe, and also disables the spinner.
            fragment.binding.swipe.isVisible = isUse.isUsage == false
            fragment.binding.tvInfo.text = isUse.message
            fragment.binding.spinner.isEnabled = isUse.isUsage == false
            fragment.binding.spinner.isClickable = isUse.isUsage == false
            // The grey stroke goes with a usable spinner and the disabled stroke with a locked
            // one, so it matches isEnabled above.
            fragment.binding.containerSpinner.background = if (isUse.isUsage == false) {
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.rounded_corner_stroke_grey,
                )
            } else {
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.rounded_corner_stroke_grey_disable,
                )
            }
        } else {
            // Without usage data the screen falls back to its usable state: swipe shown, spinner
            // enabled, success view hidden.
            fragment.binding.successView.isGone = true
            fragment.binding.swipe.isVisible = true
            fragment.binding.spinner.isEnabled = true
            fragment.binding.spinner.isClickable = true
            fragment.binding.containerSpinner.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.rounded_corner_stroke_grey,
            )
        }
    }
}

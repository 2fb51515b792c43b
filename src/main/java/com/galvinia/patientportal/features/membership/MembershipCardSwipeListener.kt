package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.base.logEvent
import me.thanel.swipeactionview.SwipeActionView
import me.thanel.swipeactionview.e
import me.thanel.swipeactionview.f_2

/**
 * Of the six callbacks only d does anything; the rest are empty.
 */
class MembershipCardSwipeListener(
    private val fragment: MembershipCardDetailFragment,
) : f_2 {
    override fun a(swipeActionView: SwipeActionView) {
    }

    override fun b(swipeActionView: SwipeActionView) {
    }

    override fun c(swipeActionView: SwipeActionView) {
    }

    override fun d(swipeActionView: SwipeActionView) {
        swipeActionView.k(e.Right)
        // Event is logged before hospital selection is pushed.
        fragment.tracker.logEvent("click_usage_subscription")
        fragment.pushHospitalSelection()
    }

    override fun e(swipeActionView: SwipeActionView) {
    }

    override fun f(swipeActionView: SwipeActionView) {
    }
}

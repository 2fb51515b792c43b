/*
 * Reacts to a full right swipe on the card by finishing the slide, logging a usage event through
 * the fragment's tracker and moving on to hospital selection.
 */
package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.base.logEvent
import me.thanel.swipeactionview.SwipeActionView
import me.thanel.swipeactionview.SwipeDirection
import me.thanel.swipeactionview.SwipeGestureListener

/**
 * Of the six callbacks only onSwipedRight does anything; the rest are empty.
 */
class MembershipCardSwipeListener(
    private val fragment: MembershipCardDetailFragment,
) : SwipeGestureListener {
    override fun onSwipedLeft(swipeActionView: SwipeActionView) {
    }

    override fun onSwipedHalfwayLeft(swipeActionView: SwipeActionView) {
    }

    override fun onSwipedHalfwayRight(swipeActionView: SwipeActionView) {
    }

    override fun onSwipedRight(swipeActionView: SwipeActionView) {
        // The view finishes its slide to the right before the event is logged and hospital
        // selection is pushed, so each completed right swipe triggers both once.
        swipeActionView.animateInDirection(SwipeDirection.Right)
        fragment.tracker.logEvent("click_usage_subscription")
        fragment.pushHospitalSelection()
    }

    override fun onSwipeLeftComplete(swipeActionView: SwipeActionView) {
    }

    override fun onSwipeRightComplete(swipeActionView: SwipeActionView) {
    }
}

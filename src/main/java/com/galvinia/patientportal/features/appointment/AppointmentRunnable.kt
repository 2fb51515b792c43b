/*
 * Runnable that either opens the owner's calendar when action is ACTION_SHOW_CALENDAR, or
 * otherwise smoothly scrolls the owner's scroll view down to the bottom anchor's bottom edge.
 */
package com.galvinia.patientportal.features.appointment

class AppointmentRunnable(
    private val owner: AppointmentCalendar,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            ACTION_SHOW_CALENDAR -> owner.showCalendar()
            else -> owner.scrollView.smoothScrollTo(
                /* x = */ 0,
                /* y = */ owner.bottomAnchor.bottom
            )
        }
    }

    companion object {
        const val ACTION_SHOW_CALENDAR = 0
    }
}

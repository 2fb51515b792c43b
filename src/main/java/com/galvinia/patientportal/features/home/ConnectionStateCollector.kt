/*
 * Switches the home screen between offline and online layouts. The no-internet view is shown and
 * the content sections are hidden, or the reverse, based on each connection value it receives.
 */
package com.galvinia.patientportal.features.home

import app.view.hide
import app.view.hideRoot
import app.view.show
import app.view.showRoot

internal class ConnectionStateCollector(
    private val fragment: HomeFragment,
) {
    fun handle(isConnected: Boolean) {
        if (!isConnected) {
            with(fragment.binding) {
                // The no-internet banner and the call center use the root variants of show and
                // hide.
                topBar.noInternet.showRoot()
                topBar.rvService.hide()
                topBar.rvService.hide()
                topBar.titleLogin.hide()
                titleWidgetAppointment.hide()
                memberShipSection.hide()
                rvTodayAppointment.hide()
                rvWidgetAppointment.hide()
                rvRumahSakit.hide()
                callCenter.hideRoot()
                customIndicator.hide()
                carousel.hide()
            }
        } else {
            // This branch mirrors the offline branch view for view. Any view added to one branch
            // needs its counterpart in the other, or it stays hidden after reconnecting.
            with(fragment.binding) {
                topBar.noInternet.hideRoot()
                topBar.rvService.show()
                topBar.rvService.show()
                topBar.titleLogin.show()
                titleWidgetAppointment.show()
                memberShipSection.show()
                rvTodayAppointment.show()
                rvWidgetAppointment.show()
                rvRumahSakit.show()
                callCenter.showRoot()
                customIndicator.show()
                carousel.show()
            }
        }
    }
}

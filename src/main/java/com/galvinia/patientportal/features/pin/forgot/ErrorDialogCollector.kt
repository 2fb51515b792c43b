/*
 * Collects a Boolean flow for ForgotPIN and shows the no-internet dialog on its child fragment
 * manager whenever false is emitted; true is ignored.
 */
package com.galvinia.patientportal.features.pin.forgot

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorDialogCollector(private val pin: ForgotPIN) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value.not()) {
            pin.showNoInternetDialogIfAbsent(pin.childFragmentManager)
        }
    }
}

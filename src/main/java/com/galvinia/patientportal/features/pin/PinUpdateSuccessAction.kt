/*
 * Stateless no-op callback that PinUpdateSuccessContinuation passes as the popup's action.
 */
package com.galvinia.patientportal.features.pin

object PinUpdateSuccessAction : () -> Unit {
    override fun invoke() {
        // Empty callback
    }
}

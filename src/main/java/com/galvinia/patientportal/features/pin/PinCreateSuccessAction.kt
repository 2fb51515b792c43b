/*
 * Stateless no-op callback that PinCreateSuccessContinuation passes as the popup's action.
 */
package com.galvinia.patientportal.features.pin

object PinCreateSuccessAction : () -> Unit {
    override fun invoke() {
        // Empty callback
    }
}

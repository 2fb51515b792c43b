/*
 * A shared callback that does nothing, for places that need an action.
 */
package com.galvinia.patientportal.features.membership

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}

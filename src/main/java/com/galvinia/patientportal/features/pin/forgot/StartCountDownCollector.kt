/*
 * Copies each countdown value it receives into the view model's _countDown state.
 */
package com.galvinia.patientportal.features.pin.forgot

class StartCountDownCollector (
    private val viewModel: ForgotPINViewModel
) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        viewModel._countDown.value = value
    }
}

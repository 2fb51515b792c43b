package com.galvinia.patientportal.features.pin

import kotlinx.coroutines.flow.FlowCollector

// Shows the no-connection dialog whenever the collected state is false.
class PinErrorDialogCollector<T>(private val pinSheet: BottomSheetPIN) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only valid for Boolean flows; any other emitted value makes the cast throw.
        if (value as Boolean == false) {
            pinSheet.showNoInternetDialogIfAbsent(pinSheet.childFragmentManager)
        }
    }
}

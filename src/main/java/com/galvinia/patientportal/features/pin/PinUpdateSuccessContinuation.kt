package com.galvinia.patientportal.features.pin

import com.galvinia.patientportal.data.entity.response.ResponseCreatePin
import com.galvinia.patientportal.features.kunjungan.pin.PinCreateSuccessPopupFragment

// Closes the sheet and shows the success popup once a PIN has been updated.
class PinUpdateSuccessContinuation(private val pinSheet: BottomSheetPIN) : suspend (ResponseCreatePin) -> Unit {
    override suspend fun invoke(pin: ResponseCreatePin) {
        pinSheet.dismiss()
        // Uses the same popup tag as the create flow, on the activity's fragment manager rather
        // than the sheet's.
        PinCreateSuccessPopupFragment(action = PinUpdateSuccessAction).show(
            pinSheet.requireActivity().supportFragmentManager,
            "PinCreateSuccessPopupFragment"
        )
    }
}

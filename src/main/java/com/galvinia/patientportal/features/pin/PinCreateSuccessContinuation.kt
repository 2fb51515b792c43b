package com.galvinia.patientportal.features.pin

import com.galvinia.patientportal.data.entity.response.ResponseCreatePin
import com.galvinia.patientportal.features.kunjungan.pin.PinCreateSuccessPopupFragment

// Closes the sheet and shows the success popup once a PIN has been created.
class PinCreateSuccessContinuation(private val pinSheet: BottomSheetPIN) : suspend (ResponseCreatePin) -> Unit {
    override suspend fun invoke(pin: ResponseCreatePin) {
        pinSheet.dismiss()
        // The popup goes on the activity's fragment manager, not the sheet's child manager, so it
        // does not depend on the sheet's lifecycle.
        PinCreateSuccessPopupFragment(action = PinCreateSuccessAction).show(
            pinSheet.requireActivity().supportFragmentManager,
            "PinCreateSuccessPopupFragment"
        )
    }
}

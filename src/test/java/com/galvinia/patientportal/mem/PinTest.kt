package com.galvinia.patientportal.mem

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.galvinia.patientportal.features.kunjungan.pin.PinCreateSuccessPopupFragment
import com.galvinia.patientportal.features.pin.BottomSheetPIN
import com.galvinia.patientportal.features.pin.PinScreenMode
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** J17: the medical-records PIN sheet: create a PIN (twice the same six digits), enter a wrong one. */
@RunWith(RobolectricTestRunner::class)
class PinTest {
    @After
    fun tearDown() = stopKoin()

    /** The sheet as the PIN popup's "continue" opens it (BottomSheetPIN.show on the activity). */
    private fun sheet(activity: Activity, mode: PinScreenMode): BottomSheetPIN {
        BottomSheetPIN.show((activity as FragmentActivity).supportFragmentManager, mode, null) {}
        return MemHost.await(activity)
    }

    private fun type(sheet: BottomSheetPIN, digits: String) = with(sheet.binding) {
        val keys = listOf(inputPinNumpad0, inputPinNumpad1, inputPinNumpad2, inputPinNumpad3, inputPinNumpad4,
            inputPinNumpad5, inputPinNumpad6, inputPinNumpad7, inputPinNumpad8, inputPinNumpad9)
        digits.forEach { keys[it - '0'].performClick() }
    }

    private fun user(email: String) = AppHost.server.state.userByEmail(email)!!

    @Test
    fun aPinIsCreatedFromTwoMatchingEntries() {
        MemHost.signIn("pin@example.com")
        val activity = MemHost.launchHome()
        val pin = sheet(activity, PinScreenMode.CREATE_PIN)
        assertEquals("Buat 6 Digit PIN", pin.binding.title.text.toString())

        type(pin, "135790")
        assertEquals("Ketik Ulang Kode PIN", pin.binding.title.text.toString()) // the confirmation pass
        type(pin, "135790")
        AppHost.runFor(5000) { user("pin@example.com")["pin"] != null }

        assertEquals("135790", user("pin@example.com")["pin"])
        MemHost.await<PinCreateSuccessPopupFragment>(activity) // the success popup replaces the sheet
        assertNull(MemHost.find<BottomSheetPIN>(activity))
    }

    @Test
    fun aWrongPinIsRefusedWithTheServersMessage() {
        MemHost.signIn("pin2@example.com")
        val activity = MemHost.launchHome()
        val pin = sheet(activity, PinScreenMode.INPUT_PIN)
        val tries = (user("pin2@example.com")["pin_tries"] as Number?)?.toInt() ?: 0

        type(pin, "111111")
        AppHost.runFor(10_000) { pin.binding.descriptionError.text.isNotEmpty() }

        assertEquals(tries + 1, (user("pin2@example.com")["pin_tries"] as Number).toInt())
        val error = pin.binding.descriptionError.text.toString()
        assertTrue(error, error.startsWith("Mohon masukkan PIN dengan benar"))
        assertEquals("", pin.enteredPinCode) // the boxes are cleared for another try
        assertTrue(pin.binding.inputPinNumpad1.isEnabled)
    }
}

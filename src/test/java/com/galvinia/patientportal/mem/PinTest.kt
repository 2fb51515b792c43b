package com.galvinia.patientportal.mem

import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.kunjungan.pin.PinCreatePopupFragment
import com.galvinia.patientportal.features.kunjungan.pin.PinCreateSuccessPopupFragment
import com.galvinia.patientportal.features.pin.BottomSheetPIN
import com.galvinia.patientportal.kunj.KunjHost
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Making the records PIN: the server refuses the visits of a user without a PIN (Putri), so the
 * visit tab asks her to make one (PinCreatePopupFragment, then the create sheet: twice the same six
 * digits, POST account/security/pin/create); two different entries are refused by the server.
 */
@RunWith(RobolectricTestRunner::class)
class PinTest {
    @After
    fun tearDown() = stopKoin()

    private fun user() = AppHost.server.state.userByEmail("pin@example.com")!!

    @Test
    fun aUserWithoutAPinIsAskedToMakeOne() {
        MemHost.signIn("pin@example.com")
        val activity = MemHost.launchHome()
        KunjHost.tab(activity, R.id.bottom_menu_kunjungan)
        MemHost.await<PinCreatePopupFragment>(activity).binding.btnContinuePinCreate.performClick()

        val pin = KunjHost.typePin(activity, "")
        assertEquals("Buat 6 Digit PIN", pin.binding.title.text.toString())
        KunjHost.typePin(activity, "135790")
        assertEquals("Ketik Ulang Kode PIN", pin.binding.title.text.toString()) // the confirmation pass
        KunjHost.typePin(activity, "135791")
        AppHost.runFor(5000) { pin.binding.descriptionError.text.isNotEmpty() }
        assertEquals("Konfirmasi PIN tidak sama", pin.binding.descriptionError.text.toString())
        assertNull(user()["pin"])

        pin.binding.navbarBackButton.performClick() // back to the first entry
        KunjHost.typePin(activity, "135790")
        KunjHost.typePin(activity, "135790")
        AppHost.runFor(5000) { user()["pin"] != null }
        assertEquals("135790", user()["pin"])
        MemHost.await<PinCreateSuccessPopupFragment>(activity) // the success popup replaces the sheet
        assertNull(MemHost.find<BottomSheetPIN>(activity))
    }
}

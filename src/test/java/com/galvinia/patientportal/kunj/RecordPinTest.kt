package com.galvinia.patientportal.kunj

import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.PermissionDialog
import com.galvinia.patientportal.features.kunjungan.pin.PinCreateSuccessPopupFragment
import com.galvinia.patientportal.features.pin.BottomSheetPIN
import com.galvinia.patientportal.features.pin.forgot.ForgotPIN
import com.galvinia.patientportal.mem.MemHost
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import session.SessionStore

/**
 * Entering the records PIN: the server refuses budi's visits until the session has entered his
 * PIN (123456, seed), so the visit tab asks for it (BottomSheetPIN, POST account/security/pin/submit);
 * a forgotten PIN is reset with the OTP the server sends (ForgotPIN, then the new-PIN sheet).
 */
@RunWith(RobolectricTestRunner::class)
class RecordPinTest {
    private val budi get() = AppHost.server.state.table("users").first { it["id"] == "u1" }

    @After
    fun tearDown() {
        budi["pin_tries"] = 0
        budi["pin"] = "123456"
        stopKoin()
    }

    private fun visitShown(activity: android.app.Activity) =
        activity.findViewById<android.view.View>(R.id.rv_riwayat_kunjungan)?.let { KunjHost.findText(it, "RS Galvinia Kebayoran") } != null

    @Test
    fun theVisitsAskForThePinAWrongOneIsRefusedTheRightOneShowsThem() {
        val activity = KunjHost.launchHome()
        KunjHost.tab(activity, R.id.bottom_menu_kunjungan)
        val sheet = KunjHost.typePin(activity, "111111")
        val error = sheet.binding.descriptionError
        AppHost.runFor(5000) { error.text.isNotEmpty() }
        assertEquals("Mohon masukkan PIN dengan benar, sisa percobaan 4 kali", error.text.toString())
        AppHost.savePng(activity, "pin-sheet", sheet.requireDialog().window!!.decorView)
        assertEquals(1, (budi["pin_tries"] as Number).toInt())
        assertTrue(SessionStore(AppHost.app()).preferences.getBoolean("pin_required", false)) // the PIN check's answer

        KunjHost.typePin(activity, "123456")
        AppHost.runFor(10000) { visitShown(activity) }
        assertTrue(shownTexts(KunjHost.screenRoot(activity)).toString(), visitShown(activity))
        assertTrue(!sheet.isAdded)
    }

    @Test
    fun aForgottenPinIsResetWithTheOtpFromTheServer() {
        val activity = KunjHost.launchHome()
        // home's permission sheet is answered first ("Tolak"), as a user must before going on
        MemHost.await<PermissionDialog>(activity).binding.btnDissallow.performClick()
        KunjHost.tab(activity, R.id.bottom_menu_kunjungan)
        KunjHost.typePin(activity, "").binding.inputPinAturUlangDisini.performClick() // "Atur ulang disini"
        val forgot = MemHost.await<ForgotPIN>(activity)
        val sent = { AppHost.server.state.outbox.lastOrNull { it["to"] == "081234567890" && it["subject"] == "OTP lupa PIN" } }
        AppHost.runFor(5000) { sent() != null }
        AppHost.savePng(activity, "forgot-pin", forgot.requireDialog().window!!.decorView)
        val keys = with(forgot.binding) { listOf(buttonZero, buttonOne, buttonTwo, buttonThree, buttonFour,
            buttonFive, buttonSix, buttonSeven, buttonEight, buttonNine) }
        (sent()!!["otp"] as String).forEach { keys[it - '0'].performClick() }

        AppHost.runFor(5000) { MemHost.find<ForgotPIN>(activity) == null }
        // the phone is turned while the new-PIN sheet shows: the re-created sheet still sets a new PIN
        MemHost.await<BottomSheetPIN>(activity)
        val turned = AppHost.rotate()
        val update = KunjHost.typePin(turned, "864200")
        assertEquals("Ketik Ulang Kode PIN", update.binding.title.text.toString())
        KunjHost.typePin(turned, "864200")
        AppHost.runFor(5000) { budi["pin"] == "864200" }
        assertEquals("864200", budi["pin"])
        assertNotNull(MemHost.await<PinCreateSuccessPopupFragment>(turned))
    }
}

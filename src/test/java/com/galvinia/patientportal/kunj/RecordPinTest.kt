package com.galvinia.patientportal.kunj

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.pin.BottomSheetPIN
import com.galvinia.patientportal.features.pin.PinScreenMode
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The medical-records PIN as the PIN sheet asks for it (INPUT_PIN): KunjunganViewModel.inputPin,
 * POST account/security/pin/submit. budi's PIN is 123456 (seed).
 */
@RunWith(RobolectricTestRunner::class)
class RecordPinTest {
    private var closed = false

    @After
    fun tearDown() {
        AppHost.server.state.table("users").first { it["id"] == "u1" }["pin_tries"] = 0
        stopKoin()
    }

    private fun enter(activity: FragmentActivity, pin: String): BottomSheetPIN {
        BottomSheetPIN.show(activity.supportFragmentManager, PinScreenMode.INPUT_PIN, null) { closed = true }
        AppHost.runFor(500)
        val sheet = activity.supportFragmentManager.findFragmentByTag("BottomSheetPIN") as BottomSheetPIN
        val keys = mapOf('0' to R.id.input_pin_numpad_0, '1' to R.id.input_pin_numpad_1, '2' to R.id.input_pin_numpad_2,
            '3' to R.id.input_pin_numpad_3, '4' to R.id.input_pin_numpad_4, '5' to R.id.input_pin_numpad_5,
            '6' to R.id.input_pin_numpad_6, '7' to R.id.input_pin_numpad_7, '8' to R.id.input_pin_numpad_8, '9' to R.id.input_pin_numpad_9)
        for (d in pin) sheet.requireView().findViewById<android.view.View>(keys.getValue(d)).performClick()
        return sheet
    }

    @Test
    fun aWrongPinShowsTheServersReasonAndCountsATry() {
        val activity = KunjHost.launchHome() as FragmentActivity
        val sheet = enter(activity, "111111")
        val error = sheet.requireView().findViewById<TextView>(R.id.description_error)
        AppHost.runFor(5000) { error.text.isNotEmpty() }
        assertEquals("Mohon masukkan PIN dengan benar, sisa percobaan 4 kali", error.text.toString())
        assertEquals(1, (AppHost.server.state.table("users").first { it["id"] == "u1" }["pin_tries"] as Number).toInt())
        assertTrue(!closed)
    }
}

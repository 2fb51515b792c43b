package com.galvinia.patientportal.book

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import com.galvinia.patientportal.R
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** J20: add a family patient who already has a hospital record: NIK, confirmation, OTP; the server then holds the patient on the account. */
@RunWith(RobolectricTestRunner::class)
class AddFamilyPatientTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }

    private fun patientNames(email: String): List<String> {
        val data = BookHost.call("GET", "app/patients", email = email).getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it).optString("full_name", data.getJSONObject(it).optString("name")) }
    }

    @Test
    fun anExistingRecordFoundByNikIsLinkedAfterTheOtp() {
        // Joko Prasetyo (NIK 3374010101700005) has a hospital record and is on no account yet
        val email = "pin2@example.com"
        assertTrue(patientNames(email).none { it == "Joko Prasetyo" })
        BookHost.signIn(email)
        val activity = BookHost.launchHome()
        BookHost.nav(activity).navigate(R.id.action_global_add_patient_graph)
        BookHost.waitFor(activity, "LandingAddPatientFragment")
        BookHost.top(activity).findViewById<View>(R.id.container_nik).performClick()
        BookHost.waitFor(activity, "AddExistingPatientByNikFragment")

        var screen = BookHost.top(activity)
        screen.findViewById<EditText>(R.id.et_nik).setText("3374010101700005")
        screen.findViewById<CheckBox>(R.id.cb_tnc).isChecked = true
        assertTrue(screen.findViewById<View>(R.id.btn_submit).isEnabled)
        screen.findViewById<View>(R.id.btn_submit).performClick()

        // one record with one phone: straight to the confirmation, which shows the record (name masked) and the masked phone
        BookHost.waitFor(activity, "PatientConfirmationFragment")
        screen = BookHost.top(activity)
        val shown = BookHost.texts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("3374010101700005", "10000105", "0812****5432")))
        screen.findViewById<View>(R.id.btn_save).performClick()

        // the OTP the server sent to Joko's phone
        BookHost.waitFor(activity, "OtpAddPatientFragment")
        val sms = AppHost.server.state.outbox.last { it["to"] == "081298765432" }
        screen = BookHost.top(activity)
        editText(screen.findViewById(R.id.otp_view))!!.setText(sms["otp"].toString())
        screen.findViewById<View>(R.id.btn_submit).performClick()
        BookHost.waitFor(activity, "SuccessAddPatientFragment")
        AppHost.savePng(activity, "j20-added")

        assertTrue(patientNames(email).toString(), patientNames(email).contains("Joko Prasetyo"))
    }
}

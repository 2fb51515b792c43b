package com.galvinia.patientportal.book

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.DatePickerFragment
import com.galvinia.patientportal.base.ui.PermissionDialog
import com.galvinia.patientportal.mem.MemHost
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow

/**
 * Add a family patient who already has a hospital record (NIK, confirmation, OTP), or a new one (the form);
 * the server then holds the patient on the account.
 */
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

    /** Home's profile icon, then the profile's add-patient button: the add-patient landing. */
    private fun openAddPatient(activity: android.app.Activity) {
        BookHost.top(activity).findViewById<View>(R.id.icon_dropdown).performClick()
        BookHost.waitFor(activity, "ProfileFragment")
        BookHost.top(activity).findViewById<View>(R.id.btn_add_patient).performClick()
        BookHost.waitFor(activity, "LandingAddPatientFragment")
    }

    /** Types [s] key by key, as the keyboard does (the field's key listener takes or drops each key). */
    private fun type(field: EditText, s: String) =
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(s.toCharArray()).forEach { field.dispatchKeyEvent(it) }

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
        openAddPatient(activity)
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
        AppHost.savePng(activity, "family-patient-added")

        assertTrue(patientNames(email).toString(), patientNames(email).contains("Joko Prasetyo"))
    }

    /** Taps [name] in a dropdown field's list once the list holds it. */
    private fun pick(field: AutoCompleteTextView, name: String) {
        fun at() = field.adapter?.let { a -> (0 until a.count).firstOrNull { a.getItem(it).toString() == name } }
        AppHost.runFor(5000) { at() != null }
        field.performClick()
        AppHost.runFor(300)
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(at()!!)
        AppHost.runFor(500)
    }

    @Test
    fun theBirthDatePickerOfTheSearchByPatientDataOutlivesARotation() {
        BookHost.signIn("pin2@example.com")
        val activity = BookHost.launchHome()
        // home's permission sheet is answered first ("Tolak"), as a user must before going on
        MemHost.await<PermissionDialog>(activity).binding.btnDissallow.performClick()
        openAddPatient(activity)
        BookHost.top(activity).findViewById<View>(R.id.container_form).performClick()
        BookHost.waitFor(activity, "AddExistingPatientByDataPatientFragment")
        BookHost.top(activity).findViewById<View>(R.id.et_dob).performClick()
        AppHost.runFor(300)
        val turned = AppHost.rotate()
        // the re-created screen is the same form, with the picker shown again
        assertEquals("AddExistingPatientByDataPatientFragment", AppHost.screen(turned))
        assertTrue(MemHost.find<DatePickerFragment>(turned)?.dialog?.isShowing == true)
    }

    @Test
    fun aNewPatientFilledInTheFormIsRegistered() {
        val email = "pin2@example.com"
        BookHost.signIn(email)
        val activity = BookHost.launchHome()
        openAddPatient(activity)
        BookHost.top(activity).findViewById<View>(R.id.btn_new_patient).performClick()
        BookHost.waitFor(activity, "AddNonExistingPatientFragment")

        val form = BookHost.top(activity)
        // Paspor: the number takes letters; SIM: digits only, at most 14
        val number = form.findViewById<EditText>(R.id.et_identity_value)
        form.findViewById<View>(R.id.toggle_passpor).performClick()
        type(number, "A1234567")
        assertEquals("A1234567", number.text.toString())
        form.findViewById<View>(R.id.toggle_sim).performClick()
        type(number, "A1234567890123456")
        assertEquals("12345678901234", number.text.toString())
        form.findViewById<View>(R.id.toggle_ektp).performClick()
        form.findViewById<EditText>(R.id.et_identity_value).setText("3273014507950001")
        form.findViewById<EditText>(R.id.et_patient_name).setText("Dewi Lestari")
        form.findViewById<EditText>(R.id.et_patient_birth).setText("Bandung")
        form.findViewById<View>(R.id.et_patient_birth_date).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1995, 6, 5) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        form.findViewById<View>(R.id.toggle_female_gender).performClick()
        form.findViewById<EditText>(R.id.et_phone).setText("081299998888")

        // the address sheet: Jawa Barat / Kota Bandung / Coblong / Dago, whose postcode fills itself
        form.findViewById<View>(R.id.btn_form_address).performClick()
        BookHost.waitFor(activity, "AlamatDialogFragment")
        val sheet = BookHost.top(activity)
        sheet.findViewById<EditText>(R.id.et_alamat_value).setText("Jl. Dago No. 12")
        pick(sheet.findViewById(R.id.et_provinsi_value), "Jawa Barat")
        pick(sheet.findViewById(R.id.et_kabupaten_value), "Kota Bandung")
        pick(sheet.findViewById(R.id.et_kecamatan_value), "Coblong")
        pick(sheet.findViewById(R.id.et_kelurahan_value), "Dago")
        assertEquals("40135", sheet.findViewById<EditText>(R.id.et_poscode_value).text.toString())
        sheet.findViewById<View>(R.id.btn_cantumkan).performClick()
        BookHost.waitFor(activity, "AddNonExistingPatientFragment")
        // "Ubah" opens the sheet filled in; kept as it is, the address stays the same
        form.findViewById<View>(R.id.btn_form_ubah_address).performClick()
        BookHost.waitFor(activity, "AlamatDialogFragment")
        val again = BookHost.top(activity)
        AppHost.runFor(3000) { again.findViewById<EditText>(R.id.et_kelurahan_value).text.toString() == "Dago" }
        again.findViewById<View>(R.id.btn_cantumkan).performClick()
        BookHost.waitFor(activity, "AddNonExistingPatientFragment")

        // the patient is her own guarantor; the terms; submit
        form.findViewById<View>(R.id.cb_penanggung_jawab).performClick()
        form.findViewById<View>(R.id.cb_tnc).performClick()
        form.findViewById<View>(R.id.btn_submit).performClick()
        BookHost.waitFor(activity, "SuccessAddPatientFragment")

        val held = AppHost.server.state.table("patients").last()
        assertEquals(listOf("Dewi Lestari", "Female", "1995-07-05", "3273014507950001"), listOf("name", "gender", "date_of_birth", "nik").map { held[it] })
        val address = ((held["form"] as Map<*, *>)["address"] as List<*>).first() as Map<*, *>
        assertEquals(listOf("Jawa Barat", "Kota Bandung", "Coblong", "Dago"),
            listOf("province", "city", "sub_district", "village").map { (address[it] as Map<*, *>)["name"] })
        assertTrue(patientNames(email).contains("Dewi Lestari"))
        // the result shows her as the guarantor, with her birth date
        val done = BookHost.top(activity)
        assertEquals("Dewi Lestari", done.findViewById<android.widget.TextView>(R.id.tv_patient_penjamin_value).text.toString())
        assertEquals("05 Jul 1995", done.findViewById<android.widget.TextView>(R.id.tv_patient_penjamin_dob).text.toString())
    }
}

package com.galvinia.patientportal.mem

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog
import com.galvinia.patientportal.features.home.HomeFragment
import com.galvinia.patientportal.features.profile.ProfileFragment
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The profile (from the home top bar) with the family patients, and deleting one of them. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @After
    fun tearDown() = stopKoin()

    private fun names(list: RecyclerView): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.patient_list_patients).text.toString() }

    @Test
    fun profileShowsTheAccountAndAFamilyPatientIsDeleted() {
        MemHost.signIn("sari@example.com")
        val activity = MemHost.launchHome()
        MemHost.find<HomeFragment>(activity)!!.binding.topBar.iconDropdown.performClick() // the profile icon
        val profile = MemHost.await<ProfileFragment>(activity)
        val list = profile.binding.listPatient
        val held = AppHost.server.state.patientsOf("u2").map { it["name"] }
        AppHost.runFor(5000) { list.childCount == held.size }

        // name and e-mail of the session's account, the patients the server holds for it
        assertEquals("Sari Wulandari", profile.binding.fullName.text.toString())
        assertEquals("sari@example.com", profile.binding.email.text.toString())
        assertEquals(held, names(list))

        // the delete icon of Tono (not the main patient), then "HAPUS PASIEN" in the confirmation
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.patient_list_patients).text == "Tono Wulandari" }
        row.findViewById<android.view.View>(R.id.iv_delete).performClick()
        val confirm = MemHost.await<BaseSuccessBottomSheetDialog>(activity)
        confirm.binding.btnContinueHorizontal.performClick()

        AppHost.runFor(5000) { list.childCount == held.size - 1 }
        assertEquals(listOf("Sari Wulandari"), AppHost.server.state.patientsOf("u2").map { it["name"] })
        assertEquals(listOf("Sari Wulandari"), names(list))
    }
}

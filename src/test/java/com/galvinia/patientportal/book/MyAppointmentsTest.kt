package com.galvinia.patientportal.book

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.booking.BookingFragment
import com.galvinia.patientportal.start.AppHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import java.time.DayOfWeek
import java.time.LocalDate
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.Obj
import stubs.server.obj

/** My appointments (upcoming / in progress / history) as the server holds them; cancel one; open a detail. */
@RunWith(RobolectricTestRunner::class)
class MyAppointmentsTest {
    private val added = ArrayList<Obj>()

    @After
    fun tearDown() {
        synchronized(AppHost.server.state) { AppHost.server.state.table("appointments").removeAll { a -> added.any { it === a } } }
        stopKoin()
    }

    /** An appointment of budi's family held at the server, for this test only. */
    private fun appointment(id: String, patient: String, doctor: String, speciality: String, date: LocalDate, time: String, end: String, status: String): Obj {
        AppHost.server
        val a = obj(
            "appointment_id" to "APT-$id", "channel_appointment_id" to "CH-$id", "user_id" to "u1", "patient_id" to patient,
            "doctor_id" to doctor, "hospital_code" to "GLA", "speciality_id" to speciality, "date" to date.toString(),
            "time" to time, "end_time" to end, "slot_sequence" to 1, "status" to status, "payment_method" to "PRIBADI",
        )
        synchronized(AppHost.server.state) { AppHost.server.state.table("appointments") += a }
        added += a
        return a
    }

    /** Ani with dr. Maya at Kebayoran (Tue and Thu mornings there), a week or more ahead. */
    private fun aniWithMaya(id: String): Obj {
        var day = LocalDate.now().plusDays(8)
        while (day.dayOfWeek !in setOf(DayOfWeek.TUESDAY, DayOfWeek.THURSDAY)) day = day.plusDays(1)
        return appointment(id, "102", "D002", "SP02", day, "09:00", "09:20", "CREATED")
    }

    /** [email]'s appointments in [state] as the server lists them (page 1, as the app asks). */
    private fun held(state: String, email: String = "budi@example.com"): List<JSONObject> {
        val data = BookHost.call("GET", "app/appointment?state=$state&page=1&limit=10", email = email).getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it) }
    }

    /** Signed in, home, then the appointments tab of the bottom bar. */
    private fun openTab(email: String = "budi@example.com"): Pair<Activity, BookingFragment> {
        BookHost.signIn(email)
        val activity = BookHost.launchHome()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById<View>(R.id.bookingFragment).performClick()
        BookHost.waitFor(activity, "BookingFragment")
        return activity to AppHost.currentFragment(activity) as BookingFragment
    }

    private fun sheet(screen: BookingFragment, tag: String): DialogFragment? =
        screen.childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** "Batalkan" on the upcoming row of [date], [reason] in the confirmation sheet, confirmed. */
    private fun cancelInApp(screen: BookingFragment, soon: RecyclerView, date: String, reason: String) {
        BookHost.row(soon, date)!!.findViewById<View>(R.id.tv_action_janjitemu).performClick()
        AppHost.runFor(5000) { sheet(screen, "BaseConfirmationBottomSheetDialog")?.view != null }
        val confirm = sheet(screen, "BaseConfirmationBottomSheetDialog")!!.requireView()
        confirm.findViewById<EditText>(R.id.et_confirm_reason).setText(reason)
        confirm.findViewById<View>(R.id.btn_continue).performClick()
        AppHost.runFor(20000) { sheet(screen, "BaseInfoBottomSheetDialog")?.view != null }
    }

    @Test
    fun theUpcomingListIsTheServersAndCancellingOneCancelsItThereWithTheReason() {
        val mine = aniWithMaya("MY-A")
        val (activity, screen) = openTab()
        screen.requireView().findViewById<View>(R.id.chip_akan_datang).performClick()
        val soon = screen.requireView().findViewById<RecyclerView>(R.id.rv_akan_datang)
        AppHost.runFor(20000) { BookHost.rows(soon).any { row -> row.any { mine["date"] as String in it } } }
        // the lists settle: a finished load starts no other
        AppHost.runFor(2000)
        assertFalse(screen.viewModel.uiState.value.isLoading)

        // one row per upcoming appointment the server holds: its day and date, doctor, time and patient
        val rows = BookHost.rows(soon)
        val server = held("SOON")
        assertEquals(rows.toString(), server.size, rows.size)
        server.forEach { a ->
            val visit = a.getJSONObject("visit")
            val want = listOf("${visit.getString("day")}, ${visit.getString("date")}", a.getJSONObject("doctor").getString("full_name"),
                visit.getString("visit_start"), a.getString("name") + " (")
            assertTrue("$want in $rows", rows.any { row -> want.all { w -> row.any { it.startsWith(w) } } })
        }

        cancelInApp(screen, soon, mine["date"] as String, "Ada keperluan keluarga")
        AppHost.savePng(activity, "appointment-cancelled")
        assertEquals("cancel", mine["status"])
        assertEquals("Ada keperluan keluarga", mine["cancel_reason"])
        assertFalse(held("SOON").any { it.getJSONObject("visit").getString("appointment_id") == "APT-MY-A" })
        // the success sheet shows, the confirmation sheet is gone
        val done = BookHost.texts(sheet(screen, "BaseInfoBottomSheetDialog")!!.requireView())
        assertTrue(done.toString(), done.contains(activity.getString(R.string.pembatalan_janji_temu_berhasil)))
        AppHost.runFor(1000)
        assertTrue("the confirmation sheet is still open", sheet(screen, "BaseConfirmationBottomSheetDialog")?.isAdded != true)
    }

    @Test
    fun historyListsPastOnesARefusedCancelShowsTheFailureAndDetailOpensTheVisitPage() {
        val mine = aniWithMaya("MY-B")
        val (activity, screen) = openTab()
        val view = screen.requireView()

        // Riwayat: the server's past appointments, each with its doctor, date and outcome
        screen.binding.tabLayoutJanjitemu.getTabAt(1)!!.view.performClick()
        val expired = view.findViewById<RecyclerView>(R.id.rv_expired)
        val past = held("EXPIRED")
        AppHost.runFor(20000) { BookHost.rows(expired).size == past.size }
        val rows = BookHost.rows(expired)
        assertEquals(rows.toString(), past.size, rows.size)
        past.forEach { a ->
            val want = listOf(a.getJSONObject("doctor").getString("full_name"), a.getJSONObject("visit").getString("date"), if (a.getString("status") == "done") "SELESAI" else "DIBATALKAN")
            assertTrue("$want in $rows", rows.any { row -> want.all { w -> row.any { w in it } } })
        }

        // Terdekat, upcoming: the appointment is cancelled elsewhere meanwhile, so the server refuses the app's cancel
        screen.binding.tabLayoutJanjitemu.getTabAt(0)!!.view.performClick()
        view.findViewById<View>(R.id.chip_akan_datang).performClick()
        val soon = view.findViewById<RecyclerView>(R.id.rv_akan_datang)
        AppHost.runFor(20000) { BookHost.rows(soon).any { row -> row.any { mine["date"] as String in it } } }
        BookHost.call("POST", "app/cancel", JSONObject().put("channel_appointment_id", "CH-MY-B").put("cancel_reason", "Lewat telepon"), email = "budi@example.com")
        cancelInApp(screen, soon, mine["date"] as String, "Ada keperluan keluarga")
        val failed = BookHost.texts(sheet(screen, "BaseInfoBottomSheetDialog")!!.requireView())
        assertTrue(failed.toString(), failed.contains(activity.getString(R.string.pembatalan_janji_temu_gagal)))
        assertEquals("Lewat telepon", mine["cancel_reason"])

        // Terdekat, in progress: a visit checked in today shows once the tab reloads; "Detail" opens its page in the web view
        sheet(screen, "BaseInfoBottomSheetDialog")!!.dismiss()
        sheet(screen, "BaseConfirmationBottomSheetDialog")?.dismiss()
        val today = appointment("MY-C", "101", "D004", "SP04", AppHost.server.state.today(), "07:10", "07:20", "CHECKIN")
        today["hospital_code"] = "GLB"
        screen.binding.tabLayoutJanjitemu.getTabAt(1)!!.view.performClick()
        screen.binding.tabLayoutJanjitemu.getTabAt(0)!!.view.performClick()
        val chip = view.findViewById<Chip>(R.id.chip_sedang_berjalan)
        AppHost.runFor(20000) { chip.isShown }
        if (!chip.isChecked) chip.performClick()
        val going = view.findViewById<RecyclerView>(R.id.rv_sedang_berjalan)
        val url = held("INPROGRESS").first { it.getJSONObject("visit").getString("appointment_id") == "APT-MY-C" }
            .getJSONObject("visit").getString("url_careplan_view")
        AppHost.runFor(20000) { BookHost.rows(going).any { row -> row.any { today["date"] as String in it } } }
        val action = BookHost.row(going, today["date"] as String, "dr. Siti Rahma")!!.findViewById<TextView>(R.id.tv_action_janjitemu)
        // the visit's hospital is not one the app opens in its own way; the action still names itself
        assertEquals(activity.getString(R.string.buka_hai_mobile), action.text.toString())
        action.performClick()
        BookHost.waitFor(activity, "WebViewCustomFragment")
        assertEquals(url, shadowOf(activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals("Detail Janji Temu", activity.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun withAVisitInProgressTheUpcomingChipStillShowsTheUpcomingOnes() {
        val mine = aniWithMaya("MY-D")
        appointment("MY-E", "101", "D004", "SP04", AppHost.server.state.today(), "07:10", "07:20", "CHECKIN")
        val (_, screen) = openTab()
        val view = screen.requireView()
        // the tab opens on the visit in progress; the user taps "Akan Datang", whose list reloads
        val going = view.findViewById<Chip>(R.id.chip_sedang_berjalan)
        AppHost.runFor(20000) { going.isShown && going.isChecked && !screen.viewModel.uiState.value.isLoading }
        val chip = view.findViewById<Chip>(R.id.chip_akan_datang)
        chip.performClick()
        AppHost.runFor(5000)
        val soon = view.findViewById<RecyclerView>(R.id.rv_akan_datang)
        assertTrue(chip.isChecked && soon.isShown)
        assertTrue(BookHost.rows(soon).toString(), BookHost.rows(soon).any { row -> row.any { mine["date"] as String in it } })
    }

    @Test
    fun emptyListsHideTheirPartsAndTheEmptyStatesButtonFindsADoctorToBook() {
        // sari (seed): one upcoming appointment, none in progress, none past
        val sari = "sari@example.com"
        val (activity, screen) = openTab(sari)
        val view = screen.requireView()
        val soon = view.findViewById<RecyclerView>(R.id.rv_akan_datang)
        AppHost.runFor(20000) { BookHost.rows(soon).size == held("SOON", sari).size && !screen.viewModel.uiState.value.isLoading }
        // Terdekat: no appointment in progress hides Sedang Berjalan; the upcoming one shows
        assertEquals(0, held("INPROGRESS", sari).size)
        assertEquals(View.GONE, view.findViewById<View>(R.id.chip_sedang_berjalan).visibility)
        assertEquals(View.VISIBLE, soon.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.ic_empty_state).visibility)

        // Riwayat: none past, so the empty state with its "create new booking" button
        screen.binding.tabLayoutJanjitemu.getTabAt(1)!!.view.performClick()
        val create = view.findViewById<View>(R.id.create_new_booking)
        AppHost.runFor(20000) { create.visibility == View.VISIBLE }
        assertEquals(0, held("EXPIRED", sari).size)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ic_empty_state).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.container_janji_temu_expired).visibility)
        AppHost.savePng(activity, "appointments-empty")

        // the button finds a doctor, whose card books
        create.performClick()
        BookHost.waitFor(activity, "DoctorListBookingFragment")
        val list = activity.findViewById<RecyclerView>(R.id.rv_doctor_list)
        AppHost.runFor(20000) { BookHost.rows(list).any { "dr. Andi Wijaya, Sp.PD" in it } }
        BookHost.row(list, "dr. Andi Wijaya, Sp.PD")!!.findViewById<View>(R.id.tv_create_appointment).performClick()
        BookHost.waitFor(activity, "AppointmentFragment")
    }
}

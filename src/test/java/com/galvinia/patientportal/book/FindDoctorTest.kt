/*
 * Robolectric tests that drive the app from home to the doctor list, its search and filter sheets,
 * and a doctor's profile, checking each screen against what the server replacement returns through
 * BookHost.call. Each test launches through BookHost.launchHome, waits for a destination by its
 * name with BookHost.waitFor, and reads list rows with BookHost.rows, which scrolls through every
 * adapter position. One test edits a doctor in the server's shared state and restores it in a
 * finally block, so later tests see the seed data.
 */
package com.galvinia.patientportal.book

import android.Manifest
import android.app.Activity
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.R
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
import org.robolectric.Shadows.shadowOf

/** Find a doctor (the list the server holds, a search by name) and a doctor's profile and schedule. */
@RunWith(RobolectricTestRunner::class)
class FindDoctorTest {
    @After
    fun tearDown() {
        // Each launch starts Koin again, so the context is stopped after every test rather than
        // left running into the next test's launch.
        stopKoin()
    }

    /** Home's "cari dokter" service: the doctor list, with its rows loaded. */
    private fun openDoctorList(): Pair<Activity, RecyclerView> {
        val activity = BookHost.launchHome()
        BookHost.findDoctor(activity)
        val list = activity.findViewById<RecyclerView>(R.id.rv_doctor_list)
        // Waits until the doctor rows are really loaded, not just until the list view exists.
        AppHost.runFor(20000) { loaded(list) }
        return activity to list
    }

    /**
     * While loading, the list holds a skeleton adapter whose placeholder rows also count as items,
     * so itemCount above zero alone would pass too early; the class-name check rejects that
     * adapter.
     */
    private fun loaded(list: RecyclerView) =
        (list.adapter?.itemCount ?: 0) > 0 && list.adapter?.javaClass?.simpleName != "SkeletonRecyclerViewAdapter"

    /** The doctor's name in each row of the list. */
    private fun names(list: RecyclerView) = BookHost.rows(list).map { row -> row.first { it.startsWith("dr.") } }

    /** The doctors the server finds for [query] (all of them for null), by name. */
    private fun serverDoctors(query: String? = null): List<String> {
        // A null query adds no q parameter, so the reply is the server's first page of up to 10
        // doctors; otherwise "&q=maya", for example, is appended.
        val data = BookHost.call("GET", "app/doctors_week_schedule_all?page=1&limit=10" + (query?.let { "&q=$it" } ?: "")).getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it).getString("full_name") }
    }

    @Test
    fun doctorListShowsTheServersDoctorsAndASearchNarrowsIt() {
        val (activity, list) = openDoctorList()
        AppHost.savePng(activity, "doctor-list")
        // List equality, so the app must show the same doctors in the same order and count as the
        // server's reply.
        assertEquals(serverDoctors(), names(list))

        // the search sheet: typing asks the server for suggestions, "show all" searches the list
        activity.findViewById<android.view.View>(R.id.filter_search).performClick()
        BookHost.waitFor(activity, "DoctorSearchFragment")
        val sheet = BookHost.top(activity)
        // Only the text is set and no button is pressed, so the suggestions come from typing
        // alone.
        sheet.findViewById<EditText>(R.id.et_title_cari_dokter).setText("maya")
        val suggestions = sheet.findViewById<RecyclerView>(R.id.rv_doctor_search)
        AppHost.runFor(20000) { loaded(suggestions) }
        // The first text of each suggestion row is the doctor's name.
        assertEquals(listOf("dr. Maya Lestari, Sp.A"), BookHost.rows(suggestions).map { it.first() })
        sheet.findViewById<android.view.View>(R.id.btn_show_all).performClick()
        BookHost.waitFor(activity, "DoctorListBookingFragment")
        // The list still holds every doctor from before the search, so loaded alone would pass at
        // once; waiting for a single row waits for the search result.
        AppHost.runFor(20000) { loaded(list) && list.adapter!!.itemCount == 1 }
        AppHost.savePng(activity, "doctor-search")
        assertEquals(serverDoctors("maya"), names(list))
        assertEquals(listOf("dr. Maya Lestari, Sp.A"), names(list))
    }

    @Test
    fun aSearchTheServerFindsNoDoctorForShowsTheEmptyState() {
        val (activity, list) = openDoctorList()
        activity.findViewById<android.view.View>(R.id.filter_search).performClick()
        BookHost.waitFor(activity, "DoctorSearchFragment")
        val sheet = BookHost.top(activity)
        sheet.findViewById<EditText>(R.id.et_title_cari_dokter).setText("zulkarnain")
        sheet.findViewById<android.view.View>(R.id.btn_show_all).performClick()
        BookHost.waitFor(activity, "DoctorListBookingFragment")
        val empty = activity.findViewById<android.view.View>(R.id.container_empty_state)
        // The empty state appears only once the search reply is in, so this waits for it before
        // asserting.
        AppHost.runFor(20000) { empty.visibility == android.view.View.VISIBLE }
        assertEquals(emptyList<String>(), serverDoctors("zulkarnain"))
        assertEquals(android.view.View.VISIBLE, empty.visibility)
        assertEquals(android.view.View.GONE, list.visibility)
    }

    @Test
    fun theSearchAndFilterSheetsComeBackWhenAndroidRestartsTheApp() {
        val home = BookHost.launchHome()
        // home's permission sheet is answered first ("Tolak"), as a user must before going on
        MemHost.await<PermissionDialog>(home).binding.btnDissallow.performClick()
        BookHost.findDoctor(home)
        home.findViewById<android.view.View>(R.id.filter_search).performClick()
        BookHost.waitFor(home, "DoctorSearchFragment")
        // Android's process restart is simulated here; the new activity must bring back the same
        // sheet destination from saved state.
        var activity = AppHost.restartProcess()
        BookHost.waitFor(activity, "DoctorSearchFragment")
        // the search that handed the sheet in is gone with the old process: "show all" goes back to the list
        BookHost.top(activity).findViewById<android.view.View>(R.id.btn_show_all).performClick()
        BookHost.waitFor(activity, "DoctorListBookingFragment")
        activity.findViewById<android.view.View>(R.id.filter_content).performClick()
        BookHost.waitFor(activity, "ContentFilterFragment")
        activity = AppHost.restartProcess()
        BookHost.waitFor(activity, "ContentFilterFragment")
    }

    @Test
    fun aDoctorWhoTakesNoBookingsIsCalledAtTheHospitalOfTheChosenSchedule() {
        // A live row of the server's state, not a copy, so setting the flag changes what the
        // server replies.
        val andi = AppHost.server.state.table("doctors").first { it["doctor_id"] == "D001" }
        andi["can_make_appointment"] = false
        try {
            val (_, list) = openDoctorList()
            val row = BookHost.row(list, "dr. Andi Wijaya, Sp.PD")!!
            // his second schedule, at RS Galvinia Bekasi, then the call button
            row.findViewById<Spinner>(R.id.spinner).setSelection(1)
            // Gives the spinner's selection listener time to run before the click reads the chosen
            // schedule.
            AppHost.runFor(300)
            // Granted on the application's shadow, the same shadow the next line reads the started
            // call intent from.
            shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CALL_PHONE)
            row.findViewById<android.view.View>(R.id.tv_create_appointment).performClick()
            // A null next activity gives a null data string, so the assertion fails when no call
            // was started.
            assertEquals("tel:021-8800001", shadowOf(AppHost.app()).nextStartedActivity?.dataString)
        } finally {
            andi["can_make_appointment"] = true
        }
    }

    @Test
    fun aDoctorsProfileShowsTheDoctorAndTheHospitalsOfTheSchedule() {
        val (activity, list) = openDoctorList()
        BookHost.row(list, "dr. Hendra Gunawan, Sp.JP")!!.findViewById<android.view.View>(R.id.tv_lihat_profil).performClick()
        BookHost.waitFor(activity, "DoctorProfileFragment")
        val schedule = activity.findViewById<RecyclerView>(R.id.rv_jadwal_praktek)
        AppHost.runFor(20000) { (schedule.adapter?.itemCount ?: 0) > 0 }
        AppHost.savePng(activity, "doctor-profile")
        // the doctor, the speciality and hospital the server holds, and one schedule row per practice day
        val shown = BookHost.texts(AppHost.currentFragment(activity)!!.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("dr. Hendra Gunawan, Sp.JP", "Jantung dan Pembuluh Darah", "RS Galvinia Bekasi")))
        val doctor = BookHost.call("GET", "app/doctors_week_schedule/dr-hendra-gunawan?fix_week=1").getJSONObject("data")
        val days = doctor.getJSONArray("week_schedules").getJSONObject(0).getJSONArray("week_schedule")
        // Compared as sets: row order does not matter, and several schedule rows on the same day
        // count as that day once. The last text in each row is taken as the day.
        assertEquals((0 until days.length()).map { days.getJSONObject(it).getString("day") }.toSet(),
            BookHost.rows(schedule).map { it.last() }.toSet())
    }
}

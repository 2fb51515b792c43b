/*
 * Drives the app's home tab from the launcher against an in-process server, checking the results
 * both on screen and in the server's own state. Each test logs in over HTTP first, stores the
 * tokens in SessionStore, then launches and waits for HomeFragment. The check-in tests insert
 * their own appointment map into the server's appointments table and set a fake location. After
 * each test, those rows and the location are removed and Koin is stopped, so no test leaks into
 * the next.
 */
package com.galvinia.patientportal.home

import android.Manifest
import android.app.Activity
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.home.HomeFragment
import com.galvinia.patientportal.features.home.bottomsheet.BottomSheetAppointmentDetails
import com.galvinia.patientportal.start.AppHost
import com.galvinia.patientportal.start.ShadowLocationServices
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionStore
import stubs.server.obj

/**
 * The home tab's jobs through the app as it starts from the launcher: log out from the drawer,
 * the dashboard of a logged-in user, self check-in for today's appointment.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Holds the appointment maps that todayAtGlb inserted, so tearDown can take back exactly
     * these.
     */
    private val added = ArrayList<Map<String, Any?>>()

    @After
    fun tearDown() {
        // Rows are matched by identity, not equality, so a seeded row with the same fields
        // survives. The lock is the same one todayAtGlb takes when it adds rows.
        synchronized(AppHost.server.state) { AppHost.server.state.table("appointments").removeAll { a -> added.any { it === a } } }
        ShadowLocationServices.location = null
        stopKoin()
    }

    @Test
    fun homeShowsTheLoggedInUsersNameAndTodaysAppointmentsFromTheServer() {
        val tokens = login("budi@example.com")
        val activity = launchHome()
        val home = homeOf(activity)

        // The user's name comes from the access token itself: its middle dot-separated segment is
        // base64url-decoded as JSON and its "name" field is read.
        val name = JSONObject(String(java.util.Base64.getUrlDecoder().decode(tokens.first.split(".")[1]))).getString("name")
        assertEquals("Selamat Datang, $name", home.binding.topBar.titleLogin.text.toString())
        assertEquals(View.VISIBLE, home.binding.topBar.iconDropdown.visibility)

        // today's appointments as GET account/appointment/today sends them for this user
        val today = serverGet("account/appointment/today", tokens.first).getJSONArray("data")
        val list = home.binding.rvTodayAppointment
        // Both halves are needed: the count must match the server's, and a row must be laid out,
        // or getChildAt(0) below would be null.
        AppHost.runFor(5000) { list.adapter?.itemCount == today.length() && list.childCount > 0 }
        // If the server sends no appointments, the wait above times out and this fails, rather
        // than the test passing on two empty lists.
        assertTrue(today.length() > 0)
        assertEquals(today.length(), list.adapter?.itemCount)
        assertEquals(today.getJSONObject(0).getString("doctor_name"), list.getChildAt(0).findViewById<TextView>(R.id.doctor_name).text.toString())
    }

    @Test
    fun logOutFromTheDrawerEndsTheSessionOnTheServerAndInTheApp() {
        val (access, _) = login("budi@example.com")
        val activity = launchHome()
        val logout = activity.findViewById<TextView>(R.id.logout)
        assertEquals(activity.getString(R.string.keluar), logout.text.toString())

        AppHost.drawer(activity).open()
        AppHost.runFor(300)
        logout.performClick()
        AppHost.runFor(1000)
        // The confirmation sheet is looked up by its "logout" tag on the activity's fragment
        // manager.
        val sheet = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("logout")
        assertNotNull("the logout confirmation is shown", sheet)
        sheet!!.requireView().findViewById<View>(R.id.btn_continue_horizontal).performClick()

        val session = SessionStore(activity)
        // Logging out clears the stored access token to an empty string, and the server state no
        // longer maps the old token to a user.
        AppHost.runFor(5000) { !session.isLoggedIn() }
        assertEquals("", session.getAccessToken())
        assertNull("the server no longer accepts the token", AppHost.server.state.userForAccessToken(access))
        AppHost.drawer(activity).open() // the drawer, opened again, offers to log in
        AppHost.runFor(300)
        assertEquals(activity.getString(R.string.masuk), logout.text.toString())
    }

    @Test
    fun selfCheckInAtTheHospitalGivesAQueueNumberAndShowsIt() {
        login("budi@example.com")
        // an appointment today at a self check-in hospital (GLB), the phone standing at its door
        val appointment = todayAtGlb()
        ShadowLocationServices.location = Location("fused").apply { latitude = -6.2384; longitude = 106.9757 }
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        val activity = launchHome()
        val list = homeOf(activity).binding.rvTodayAppointment
        val label = activity.getString(R.string.self_checkin) // once the check-in configuration is in
        // Polls by the appointment's hash, since the row may not exist yet, and later changes its
        // label.
        AppHost.runFor(5000) { rowOf(list, "CH-GLB")?.findViewById<TextView>(R.id.btn_details)?.text == label }
        val row = rowOf(list, "CH-GLB")!!
        val button = row.findViewById<TextView>(R.id.btn_details)
        assertEquals(activity.getString(R.string.self_checkin), button.text.toString())
        button.performClick()

        val fm = homeOf(activity).childFragmentManager
        AppHost.runFor(8000) { fm.findFragmentByTag(BottomSheetAppointmentDetails::class.simpleName) != null }
        // The server updates the very map the test inserted, so its status and queue number can be
        // read here directly.
        assertEquals("CHECKIN", appointment["status"])
        val queue = appointment["queue_number"] as String
        // The queue number is prefixed with the hospital code.
        assertTrue(queue.startsWith("GLB-"))
        val sheet = fm.findFragmentByTag(BottomSheetAppointmentDetails::class.simpleName)!!
        assertEquals(queue, sheet.requireView().findViewById<TextView>(R.id.bookingCode).text.toString())
    }

    @Test
    fun checkInAwayFromTheHospitalIsRefusedAndTheServersReasonShown() {
        login("budi@example.com")
        val appointment = todayAtGlb()
        ShadowLocationServices.location = Location("fused").apply { latitude = -6.8915; longitude = 107.6107 } // in Bandung
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        val activity = launchHome()
        val list = homeOf(activity).binding.rvTodayAppointment
        AppHost.runFor(5000) { rowOf(list, "CH-GLB") != null }
        rowOf(list, "CH-GLB")!!.findViewById<View>(R.id.btn_details).performClick()

        val fm = homeOf(activity).childFragmentManager
        AppHost.runFor(5000) { fm.findFragmentByTag("BaseFailedBottomSheetDialog") != null }
        val sheet = fm.findFragmentByTag("BaseFailedBottomSheetDialog")
        assertNotNull("the refusal is shown", sheet)
        val texts = ArrayList<String>()
        // Walks the whole sheet recursively, hidden views included, and gathers every TextView's
        // text for the match and the failure message.
        fun collect(v: View) { if (v is TextView) texts += v.text.toString(); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(sheet!!.requireView())
        assertTrue(texts.toString(), texts.any { it.contains("di luar area rumah sakit") })
        // A refused check-in leaves the row as created, with no queue number assigned.
        assertEquals("CREATED", appointment["status"])
        assertNull(appointment["queue_number"])
    }

    /** An appointment of budi's today at a self check-in hospital (GLB), for this test only. */
    private fun todayAtGlb(): MutableMap<String, Any?> {
        // rowOf finds this row by matching the app's appointmentHash against its
        // channel_appointment_id, CH-GLB. The date is the server's own today, so the home list
        // includes it.
        val appointment = obj(
            "appointment_id" to "APT-GLB", "channel_appointment_id" to "CH-GLB", "user_id" to "u1", "patient_id" to "101",
            "doctor_id" to "D003", "hospital_code" to "GLB", "speciality_id" to "SP03",
            "date" to AppHost.server.state.today().toString(), "time" to "23:50", "end_time" to "23:59",
            "slot_sequence" to 9, "status" to "CREATED", "payment_method" to "PRIBADI",
        )
        synchronized(AppHost.server.state) { AppHost.server.state.table("appointments") += appointment }
        added += appointment
        return appointment
    }

    /** The row of today's list whose appointment has [hash] (the adapter's item at that position). */
    private fun rowOf(list: RecyclerView, hash: String): View? {
        // Returns null while no adapter is set, so callers can poll until the list loads.
        val adapter = list.adapter as? androidx.recyclerview.widget.ListAdapter<*, *> ?: return null
        val index = adapter.currentList.indexOfFirst {
            (it as com.galvinia.patientportal.data.entity.response.ResponseAppointment.Appointment).appointmentHash == hash
        }
        // indexOfFirst gives -1 when no item matches.
        if (index < 0) return null
        list.scrollToPosition(index) // swiped to, as the list runs sideways
        AppHost.runFor(100)
        // The view holder stays null until the scrolled-to position has been laid out.
        return list.findViewHolderForAdapterPosition(index)?.itemView
    }

    private fun launchHome(): Activity {
        val activity = AppHost.launch()
        // Waits up to three seconds for home, asserts it is there, then gives the screen half a
        // second more to settle.
        AppHost.runFor(3000) { AppHost.screen(activity) == "HomeFragment" }
        assertEquals("HomeFragment", AppHost.screen(activity))
        AppHost.runFor(500)
        return activity
    }

    private fun homeOf(activity: Activity) = AppHost.currentFragment(activity) as HomeFragment

    /** Logs in at the server replacement and keeps the tokens as the app's login does (a later launch). */
    private fun login(email: String): Pair<String, String> {
        val body = JSONObject().put("username", email).put("password", "rahasia123").put("device_id", "test-device")
        val data = OkHttpClient().newCall(
            Request.Builder().url("${AppHost.server.baseUrl}app/user/login")
                .post(body.toString().toRequestBody("application/json".toMediaType())).build(),
        ).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data")
        // Storing the tokens and clearing the first-launch flag lets AppHost.launch open straight
        // into home as a signed-in user.
        val session = SessionStore(AppHost.app())
        session.saveAccessToken(data.getString("access_token"))
        session.saveRefreshToken(data.getString("refresh_token"))
        session.setFirstLaunch(false)
        // Returned as (access, refresh); the tests destructure it or read first for bearer calls.
        return data.getString("access_token") to data.getString("refresh_token")
    }

    /**
     * Adds the "app/" prefix and a bearer header. The response is closed by use once its body is
     * parsed.
     */
    private fun serverGet(path: String, token: String): JSONObject =
        OkHttpClient().newCall(Request.Builder().url("${AppHost.server.baseUrl}app/$path").header("Authorization", "Bearer $token").build())
            .execute().use { JSONObject(it.body!!.string()) }
}

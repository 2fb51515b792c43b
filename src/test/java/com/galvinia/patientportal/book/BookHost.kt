package com.galvinia.patientportal.book

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.start.AppHost
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import session.SessionStore

/**
 * The host's part for the booking and add-patient jobs, on top of [AppHost]: a session signed in on an
 * earlier run (the tokens the server replacement issued, kept where the app keeps them), the app's
 * navigation controller, the texts a screen shows, and the server's own view of its state.
 */
object BookHost {
    const val PASSWORD = "rahasia123"

    /** Signs [email] in at the server replacement and keeps its tokens as the app's login does. */
    fun signIn(email: String = "budi@example.com") {
        AppHost.server
        val tokens = call("POST", "app/user/login", JSONObject().put("username", email).put("password", PASSWORD)).getJSONObject("data")
        SessionStore(AppHost.app()).apply {
            saveAccessToken(tokens.getString("access_token"))
            saveRefreshToken(tokens.getString("refresh_token"))
            setFirstLaunch(false)
        }
    }

    /** The launcher activity, on a phone online, run past the splash to home. */
    fun launchHome(): Activity {
        SessionStore(AppHost.app()).setFirstLaunch(false)
        val activity = AppHost.launch()
        AppHost.runFor(20000) { AppHost.screen(activity) == "HomeFragment" }
        return activity
    }

    /** Home's "Cari Dokter" service, once home shows it: the doctor list. */
    fun findDoctor(activity: Activity) {
        val services = activity.findViewById<RecyclerView>(R.id.rv_service)
        val row = { (0 until services.childCount).map { services.getChildAt(it) }.firstOrNull { "Cari Dokter" in texts(it) } }
        AppHost.runFor(20000) { row() != null }
        row()!!.performClick()
        waitFor(activity, "DoctorListBookingFragment")
    }

    fun nav(activity: Activity): NavController =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /** Runs the app until [screen] is the current destination. */
    fun waitFor(activity: Activity, screen: String, ms: Long = 20000) {
        AppHost.runFor(ms) { AppHost.screen(activity) == screen }
        check(AppHost.screen(activity) == screen) { "expected $screen, on ${AppHost.screen(activity)}" }
    }

    /** The view of the screen on top: the navigation host's last fragment (a sheet or dialog destination included). */
    fun top(activity: Activity): View =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.last().requireView()

    /** The texts of the visible text views under [view], depth first. */
    fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The booking calendar's day cells (only the shown month's days are visible). */
    fun dayCells(view: View?): List<TextView> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view.id == R.id.day_text -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { dayCells(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row at [position], the list scrolled to it as a user's swipe would (the activity's looper lays it out). */
    fun rowAt(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        AppHost.runFor(100)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** The texts of each row of the list, scrolled through from the top. */
    fun rows(list: RecyclerView): List<List<String>> = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { rowAt(list, it)?.let(::texts) }

    /** The first row that shows each of [shown], scrolled onto the screen. */
    fun row(list: RecyclerView, vararg shown: String): View? =
        rows(list).indexOfFirst { r -> shown.all { s -> r.any { s in it } } }.takeIf { it >= 0 }?.let { rowAt(list, it) }

    /**
     * The booking calendar has settled: the months' schedules are in (each detail emission asks for all four) and
     * no day schedule is loading. Each month's arrival builds the calendar anew and asks for the chosen day's times
     * again, and each such load clears the chosen time, so a time picked before this can be dropped.
     */
    fun schedulesSettled(schedule: com.galvinia.patientportal.features.appointment.detailAppointment.DetailAppointmentViewModel) =
        schedule.scheduleDetails.value.size >= 4 && schedule.loading.value == false

    /** A call to the server replacement as [email] (or without a session): its JSON reply. */
    fun call(method: String, path: String, body: JSONObject? = null, email: String? = null): JSONObject {
        val token = email?.let {
            call("POST", "app/user/login", JSONObject().put("username", it).put("password", PASSWORD)).getJSONObject("data").getString("access_token")
        }
        val req = Request.Builder().url(AppHost.server.baseUrl + path)
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .build()
        return OkHttpClient().newCall(req).execute().use { JSONObject(it.body!!.string()) }
    }
}

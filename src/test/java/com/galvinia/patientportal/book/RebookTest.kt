package com.galvinia.patientportal.book

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.start.AppHost
import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** J11: re-book from a previous appointment on one page: date, time, payment, then the server holds the new booking. */
@RunWith(RobolectricTestRunner::class)
class RebookTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /** The calendar's day cells (only the shown month's days are visible). */
    private fun dayCells(view: View?): List<TextView> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view.id == R.id.day_text -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { dayCells(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun rebookingAPastVisitBooksTheSameDoctorOnTheChosenDay() {
        BookHost.signIn()
        val activity = BookHost.launchHome()
        // home's previous-visit widget opens the one-page booking for that visit (APT-9003: dr. Andi at RS Galvinia Kebayoran)
        BookHost.nav(activity).navigate(R.id.action_homeFragment_to_onePageAppointmentFragment, bundleOf("appointmentId" to "APT-9003"))
        BookHost.waitFor(activity, "OnePageAppointmentFragment")
        val calendar = activity.findViewById<ViewGroup>(R.id.calendar_view)
        AppHost.runFor(5000) { dayCells(calendar).isNotEmpty() }
        assertTrue(BookHost.texts(AppHost.currentFragment(activity)!!.requireView()).contains("dr. Andi Wijaya, Sp.PD"))

        // the first day after today, in the month shown, on which dr. Andi practises at Kebayoran (Mon, Wed, Fri, Sat)
        val practice = setOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY)
        var day = LocalDate.now().plusDays(1)
        while (day.dayOfWeek !in practice) day = day.plusDays(1)
        if (day.month != LocalDate.now().month) {
            AppHost.currentFragment(activity)!!.requireView().findViewById<View>(R.id.next).performClick()
            AppHost.runFor(1000)
        }
        dayCells(calendar).first { it.text.toString() == day.dayOfMonth.toString() }.performClick()
        val times = activity.findViewById<RecyclerView>(R.id.list_time)
        // the sessions the server holds for that day at Kebayoran
        val sessions = BookHost.call("GET", "app/day_schedule?doctor_id=D001&hospital_id=1&date=" + day.toString().replace("-", "")).getJSONArray("data")
        val ranges = (0 until sessions.length()).map { listOf(sessions.getJSONObject(it).getString("range")) }
        AppHost.runFor(5000) { BookHost.rows(times) == ranges }
        assertEquals(ranges, BookHost.rows(times))
        times.getChildAt(0).performClick()
        activity.findViewById<View>(R.id.self_paid).performClick()
        AppHost.runFor(2000) { activity.findViewById<View>(R.id.btn_create_appointment).isEnabled }
        AppHost.savePng(activity, "j11-one-page")
        activity.findViewById<View>(R.id.btn_create_appointment).performClick()
        AppHost.runFor(5000) { AppHost.screen(activity) != "OnePageAppointmentFragment" }
        AppHost.savePng(activity, "j11-success")
        // the success screen names the patient and the doctor
        val success = BookHost.texts(AppHost.currentFragment(activity)!!.requireView())
        assertTrue(success.toString(), success.containsAll(listOf("Budi Santoso", "dr. Andi Wijaya, Sp.PD")))

        // the server now holds budi's new booking with dr. Andi at Kebayoran on that day
        val soon = BookHost.call("GET", "app/appointment?state=SOON&page=1&limit=50", email = "budi@example.com").getJSONArray("data")
        val booked = (0 until soon.length()).map { soon.getJSONObject(it) }.filter {
            it.getJSONObject("doctor").getString("doctor_id") == "D001" && it.getJSONObject("visit").getString("date") == day.toString()
        }
        assertEquals(1, booked.size)
        assertEquals("Budi Santoso", booked[0].getString("name"))
    }
}

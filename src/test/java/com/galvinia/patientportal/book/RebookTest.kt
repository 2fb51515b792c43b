package com.galvinia.patientportal.book

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.start.AppHost
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Re-book from a previous appointment on one page: date, time, payment, then the server holds the new booking. */
@RunWith(RobolectricTestRunner::class)
class RebookTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /** The first day after today on which the doctor practises ([days]). */
    private fun nextDay(days: Set<DayOfWeek>): LocalDate {
        var day = LocalDate.now().plusDays(1)
        while (day.dayOfWeek !in days) day = day.plusDays(1)
        return day
    }

    /** The sessions the server holds for [doctor] at [hospitalId] on [day] ("begin - end"). */
    private fun sessions(doctor: String, hospitalId: Int, day: LocalDate): List<JSONObject> {
        val data = BookHost.call("GET", "app/day_schedule?doctor_id=$doctor&hospital_id=$hospitalId&date=" + day.toString().replace("-", "")).getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it) }
    }

    /** budi's bookings with [doctor] on [day], as the server holds them. */
    private fun bookings(doctor: String, day: LocalDate): List<JSONObject> {
        val soon = BookHost.call("GET", "app/appointment?state=SOON&page=1&limit=50", email = "budi@example.com").getJSONArray("data")
        return (0 until soon.length()).map { soon.getJSONObject(it) }.filter {
            it.getJSONObject("doctor").getString("doctor_id") == doctor && it.getJSONObject("visit").getString("date") == day.toString()
        }
    }

    /**
     * Home's previous-appointments widget: the user swipes to the card of [doctorName] with [patient] and taps its
     * button, the one-page booking; there picks [day] in the calendar, the first time of that day, self-paid, and books.
     */
    private fun rebook(patient: String, doctorName: String, day: LocalDate, hospitalId: Int, doctor: String): Activity {
        BookHost.signIn()
        val activity = BookHost.launchHome()
        val widget = activity.findViewById<RecyclerView>(R.id.rv_widget_appointment)
        AppHost.runFor(20000) { (widget.adapter?.itemCount ?: 0) > 0 }
        val card = (0 until widget.adapter!!.itemCount).firstNotNullOf { i ->
            widget.scrollToPosition(i)
            AppHost.runFor(300)
            widget.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { BookHost.texts(it).containsAll(listOf(doctorName, patient)) }
        }
        card.findViewById<View>(R.id.btn_make_appointment).performClick()
        BookHost.waitFor(activity, "OnePageAppointmentFragment")
        val screen = AppHost.currentFragment(activity)!!.requireView()
        val calendar = screen.findViewById<ViewGroup>(R.id.calendar_view)
        AppHost.runFor(20000) { BookHost.dayCells(calendar).isNotEmpty() }
        assertTrue(BookHost.texts(screen).contains(doctorName))
        if (day.month != LocalDate.now().month) {
            screen.findViewById<View>(R.id.next).performClick()
            AppHost.runFor(1000)
        }
        // the day is offered (green, or white when the screen has chosen it) once the doctor's schedule for its month has arrived
        val offered = listOf(screen.context.getColor(R.color.green), screen.context.getColor(R.color.white))
        fun cell() = BookHost.dayCells(calendar).firstOrNull { it.text.toString() == day.dayOfMonth.toString() }
        val detail = (AppHost.currentFragment(activity) as com.galvinia.patientportal.features.appointment.onePageAppointment.OnePageAppointmentFragment).detailViewModel
        AppHost.runFor(20000) { cell()?.currentTextColor in offered && BookHost.schedulesSettled(detail) }
        cell()!!.performClick()
        // the times are the sessions the server holds for that day
        val times = screen.findViewById<RecyclerView>(R.id.list_time)
        val ranges = sessions(doctor, hospitalId, day).map { listOf(it.getString("range")) }
        AppHost.runFor(20000) { BookHost.rows(times) == ranges && BookHost.schedulesSettled(detail) }
        assertEquals(ranges, BookHost.rows(times))
        // a day-schedule load that ends after the pick clears the chosen time: pick until it holds
        val create = screen.findViewById<View>(R.id.btn_create_appointment)
        for (attempt in 1..5) {
            AppHost.runFor(20000) { BookHost.rows(times) == ranges && BookHost.schedulesSettled(detail) }
            BookHost.rowAt(times, 0)!!.performClick()
            screen.findViewById<View>(R.id.self_paid).performClick()
            AppHost.runFor(10000) { create.isEnabled }
            AppHost.runFor(500)
            if (create.isEnabled) break
        }
        screen.findViewById<View>(R.id.btn_create_appointment).performClick()
        AppHost.runFor(20000) { AppHost.screen(activity) != "OnePageAppointmentFragment" || failedSheet(activity) != null }
        return activity
    }

    private fun failedSheet(activity: Activity): DialogFragment? =
        AppHost.currentFragment(activity)?.childFragmentManager?.findFragmentByTag("failed_dialog") as DialogFragment?

    @Test
    fun rebookingAPastVisitBooksTheSameDoctorOnTheChosenDay() {
        // APT-9003: budi's past visit to dr. Andi at RS Galvinia Kebayoran (Mon, Wed, Fri, Sat there)
        val day = nextDay(setOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY))
        val activity = rebook("Budi Santoso", "dr. Andi Wijaya, Sp.PD", day, 1, "D001")
        AppHost.savePng(activity, "rebooked")

        // the success screen names the patient and the doctor; the server now holds the booking
        assertEquals("SuccessAppointmentFragment", AppHost.screen(activity))
        val success = BookHost.texts(AppHost.currentFragment(activity)!!.requireView())
        assertTrue(success.toString(), success.containsAll(listOf("Budi Santoso", "dr. Andi Wijaya, Sp.PD")))
        val booked = bookings("D001", day)
        assertEquals(1, booked.size)
        assertEquals("Budi Santoso", booked[0].getString("name"))
    }

    @Test
    fun aPatientWithABookingWithTheDoctorThatDayIsRefusedASecondOne() {
        // APT-9004: Ani's past (cancelled) visit to dr. Hendra at RS Galvinia Bekasi (Mon, Wed, Fri there); she already
        // holds a booking with him that day
        val day = nextDay(setOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY))
        val begin = LocalTime.parse(sessions("D003", 2, day).first().getString("begin_time"))
        BookHost.call("POST", "app/appointment", JSONObject()
            .put("appointment_time", day.atTime(begin).atZone(ZoneId.systemDefault()).toInstant().toString())
            .put("channel_appointment_id", "NONE").put("channel_name", "SELF").put("channel_patient_id", "102")
            .put("doctor_id", "D003").put("hospital_code", "GLB").put("payment_method", "selfpaid"), email = "budi@example.com")
        assertEquals(1, bookings("D003", day).count { it.getString("name") == "Ani Santoso" })

        val activity = rebook("Ani Santoso", "dr. Hendra Gunawan, Sp.JP", day, 2, "D003")
        // the screen stays, with the server's reason in the failure sheet; the server still holds one booking
        assertEquals("OnePageAppointmentFragment", AppHost.screen(activity))
        val sheet = failedSheet(activity)!!
        assertTrue(BookHost.texts(sheet.requireView()).toString(),
            BookHost.texts(sheet.requireView()).contains("Pasien sudah memiliki janji temu dengan dokter ini pada tanggal tersebut"))
        assertEquals(1, bookings("D003", day).count { it.getString("name") == "Ani Santoso" })
    }
}

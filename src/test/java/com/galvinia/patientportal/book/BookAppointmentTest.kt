package com.galvinia.patientportal.book

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse
import com.galvinia.patientportal.features.appointment.AppointmentFragment
import com.galvinia.patientportal.start.AppHost
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Book a doctor from the doctor list in steps: date and time, patient, payment, summary, submit. */
@RunWith(RobolectricTestRunner::class)
class BookAppointmentTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /** The cell of [day] once it is offered (green: the doctor's schedule for its month has arrived). */
    private fun offeredCell(calendar: View, day: LocalDate): TextView {
        val green = calendar.context.getColor(R.color.green)
        fun cell() = BookHost.dayCells(calendar).firstOrNull { it.text.toString() == day.dayOfMonth.toString() }
        AppHost.runFor(20000) { cell()?.currentTextColor == green }
        return cell()!!
    }

    /** The [n]th day after today on which the doctor practises ([days]). */
    private fun practiceDay(days: Set<DayOfWeek>, n: Int): LocalDate {
        var day = LocalDate.now()
        repeat(n) {
            day = day.plusDays(1)
            while (day.dayOfWeek !in days) day = day.plusDays(1)
        }
        return day
    }

    /** budi's bookings as the server holds them (SOON). */
    private fun bookings(): List<JSONObject> {
        val soon = BookHost.call("GET", "app/appointment?state=SOON&page=1&limit=50", email = "budi@example.com").getJSONArray("data")
        return (0 until soon.length()).map { soon.getJSONObject(it) }
    }

    /** Home's "cari dokter" service, then the doctor list's "book" on [doctorName]'s card (at [hospital], chosen in its spinner): the booking steps. */
    private fun openBooking(doctorName: String, hospital: String? = null): Pair<Activity, AppointmentFragment> {
        val activity = BookHost.launchHome()
        BookHost.findDoctor(activity)
        val list = activity.findViewById<RecyclerView>(R.id.rv_doctor_list)
        AppHost.runFor(20000) { BookHost.rows(list).any { doctorName in it } }
        val card = BookHost.row(list, doctorName)!!
        if (hospital != null) {
            val spinner = card.findViewById<Spinner>(R.id.spinner)
            val at = (0 until spinner.count).first { (spinner.getItemAtPosition(it) as DoctorListBookingResponse.WeekSchedule).hospitalName == hospital }
            spinner.performClick() // the spinner's list, then the hospital's entry
            AppHost.runFor(300)
            org.robolectric.Shadows.shadowOf(AppHost.app()).latestListPopupWindow.listView!!.performItemClick(null, at, at.toLong())
            AppHost.runFor(500)
        }
        card.findViewById<View>(R.id.tv_create_appointment).performClick()
        BookHost.waitFor(activity, "AppointmentFragment")
        return activity to AppHost.currentFragment(activity) as AppointmentFragment
    }

    /** The stepper's page on show, and its view. */
    private fun pageFragment(booking: AppointmentFragment): Fragment =
        booking.childFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.primaryNavigationFragment!!

    private fun page(booking: AppointmentFragment): View = pageFragment(booking).requireView()

    /**
     * Books [doctorName] (at [hospital]) on [day] at its one time [time] for Ani Santoso, paid from the [payer] card: the
     * header names the doctor, the summary shows the choice; submit. The summary's texts, on the success screen.
     */
    private fun book(doctorName: String, speciality: String, hospital: String?, day: LocalDate, time: String, payer: Int): Pair<Activity, List<String>> {
        val (activity, booking) = openBooking(doctorName, hospital)

        // step 1: the day in the calendar, then a free time of that day
        val schedule = page(booking)
        val calendar = schedule.findViewById<ViewGroup>(R.id.calendar_view)
        AppHost.runFor(20000) { BookHost.dayCells(calendar).isNotEmpty() }
        val header = listOf(doctorName, speciality)
        AppHost.runFor(20000) { BookHost.texts(booking.requireView()).containsAll(header) }
        assertTrue(BookHost.texts(booking.requireView()).containsAll(header))
        if (day.month != LocalDate.now().month) {
            schedule.findViewById<View>(R.id.next).performClick()
            AppHost.runFor(1000)
        }
        offeredCell(calendar, day).performClick()
        val times = schedule.findViewById<RecyclerView>(R.id.list_time)
        val detail = (pageFragment(booking) as com.galvinia.patientportal.features.appointment.detailAppointment.DetailAppointmentFragment).viewModel
        AppHost.runFor(20000) { BookHost.rows(times) == listOf(listOf(time)) && BookHost.schedulesSettled(detail) }
        assertEquals(listOf(listOf(time)), BookHost.rows(times))
        // a day-schedule load that ends after the pick clears the chosen time: pick until it holds
        for (attempt in 1..5) {
            AppHost.runFor(20000) { BookHost.rows(times) == listOf(listOf(time)) && BookHost.schedulesSettled(detail) }
            BookHost.rowAt(times, 0)!!.performClick()
            AppHost.runFor(2000) { booking.binding.next.isEnabled }
            AppHost.runFor(500)
            if (booking.binding.next.isEnabled) break
        }
        booking.binding.next.performClick()

        // step 2: the patient, then the payer
        AppHost.runFor(20000) { page(booking).findViewById<RecyclerView>(R.id.list_item)?.let { l -> BookHost.rows(l).any { "Ani Santoso" in it } } == true }
        val patients = page(booking).findViewById<RecyclerView>(R.id.list_item)
        BookHost.row(patients, "Ani Santoso")!!.findViewById<View>(R.id.container).performClick()
        AppHost.runFor(2000) { booking.binding.next.isEnabled }
        booking.binding.next.performClick()
        AppHost.runFor(5000) { page(booking).findViewById<View>(R.id.screen_select_payment_method).isShown }
        page(booking).findViewById<View>(payer).performClick()
        AppHost.runFor(2000) { booking.binding.next.isEnabled }
        booking.binding.next.performClick()

        // step 3: the summary; submit
        AppHost.runFor(5000) { "Ani Santoso" in BookHost.texts(page(booking)) }
        val summary = BookHost.texts(page(booking))
        booking.binding.next.performClick()
        BookHost.waitFor(activity, "SuccessAppointmentFragment")
        return activity to summary
    }

    private fun dayText(day: LocalDate) = day.format(DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale("id", "ID")))

    /** budi's booking of [doctorId] on [day], as the server holds it. */
    private fun held(doctorId: String, day: LocalDate): JSONObject {
        val held = bookings().filter { it.getJSONObject("doctor").getString("doctor_id") == doctorId && it.getJSONObject("visit").getString("date") == day.toString() }
        assertEquals(1, held.size)
        return held[0]
    }

    @Test
    fun bookingADoctorInStepsLeavesTheAppointmentAtTheServerAndShowsIt() {
        BookHost.signIn()
        // dr. Hendra practises at RS Galvinia Bekasi on Mondays, Wednesdays and Fridays, 09:00 - 12:00
        val day = practiceDay(setOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY), 2)
        val (activity, summary) = book("dr. Hendra Gunawan, Sp.JP", "Jantung dan Pembuluh Darah", null, day, "09:00 - 12:00", R.id.card_self_paid)
        assertTrue(summary.toString(), summary.containsAll(listOf("Ani Santoso", "dr. Hendra Gunawan, Sp.JP", dayText(day), "09:00 - 12:00")))
        AppHost.savePng(activity, "booked")

        // the server holds the appointment; the success screen shows what the user chose
        val held = held("D003", day)
        assertEquals("Ani Santoso", held.getString("name"))
        assertEquals("09:00", held.getJSONObject("visit").getString("visit_start"))
        val success = BookHost.texts(AppHost.currentFragment(activity)!!.requireView())
        assertTrue(success.toString(), success.containsAll(listOf("Ani Santoso", "dr. Hendra Gunawan, Sp.JP", dayText(day), "RS Galvinia Bekasi")))
    }

    @Test
    fun anInsuranceBookingAtTheHospitalChosenOnTheCardIsHeld() {
        BookHost.signIn()
        // dr. Maya Lestari practises at RS Galvinia Kebayoran (listed first) and, on Wednesdays 09:00 - 12:00, at RS Galvinia Bandung
        val day = practiceDay(setOf(DayOfWeek.WEDNESDAY), 1)
        val (activity, summary) = book("dr. Maya Lestari, Sp.A", "Anak", "RS Galvinia Bandung", day, "09:00 - 12:00", R.id.card_insurance)
        val insurance = activity.getString(R.string.insurance)
        assertTrue(summary.toString(), summary.containsAll(listOf("Ani Santoso", "dr. Maya Lestari, Sp.A", dayText(day), "09:00 - 12:00", insurance)))

        val held = held("D002", day)
        assertEquals("GLC", held.getJSONObject("hospital").getString("hospital_code"))
        assertEquals("insurance", held.getJSONObject("visit").getString("payment_method"))
        val success = BookHost.texts(AppHost.currentFragment(activity)!!.requireView())
        assertTrue(success.toString(), success.containsAll(listOf("Ani Santoso", "dr. Maya Lestari, Sp.A", dayText(day), "RS Galvinia Bandung", insurance)))
    }

    @Test
    fun sundaysAreBlockedByASheetAndAGuestIsAskedToLogInBeforeThePatientStep() {
        // dr. Siti Rahma practises every day at RS Galvinia Kebayoran, Sundays too; nobody is signed in
        val (activity, booking) = openBooking("dr. Siti Rahma")
        val schedule = page(booking)
        val calendar = schedule.findViewById<ViewGroup>(R.id.calendar_view)
        AppHost.runFor(20000) { BookHost.dayCells(calendar).isNotEmpty() }
        val times = schedule.findViewById<RecyclerView>(R.id.list_time)
        AppHost.runFor(20000) { BookHost.rows(times).isNotEmpty() }
        // a Sunday past the first day the calendar chooses by itself (tomorrow)
        val sunday = practiceDay(setOf(DayOfWeek.SUNDAY), 1).let { if (it == LocalDate.now().plusDays(1)) it.plusWeeks(1) else it }
        if (sunday.month != LocalDate.now().month) {
            schedule.findViewById<View>(R.id.next).performClick()
            AppHost.runFor(1000)
        }
        val sundayCell = offeredCell(calendar, sunday)
        assertTrue(sundayCell.isEnabled)
        sundayCell.performClick()
        AppHost.runFor(5000) { pageFragment(booking).childFragmentManager.findFragmentByTag("blockSunday")?.view != null }

        // the sheet tells why; Sunday does not become the chosen day
        val sheet = pageFragment(booking).childFragmentManager.findFragmentByTag("blockSunday") as DialogFragment
        val said = BookHost.texts(sheet.requireView())
        assertTrue(said.toString(), said.containsAll(listOf(activity.getString(R.string.title_block_sunday), activity.getString(R.string.desc_block_sunday))))
        assertEquals(null, (sundayCell.parent as View).findViewById<View>(R.id.background_view).background)
        sheet.dismiss()
        AppHost.runFor(500)

        // a time, then Next: the login sheet, and the booking stays on its first step
        BookHost.rowAt(times, 0)!!.performClick()
        AppHost.runFor(2000) { booking.binding.next.isEnabled }
        booking.binding.next.performClick()
        AppHost.runFor(5000) { booking.childFragmentManager.findFragmentByTag("login_dialog")?.isAdded == true }
        assertTrue(booking.childFragmentManager.findFragmentByTag("login_dialog")?.isAdded == true)
        assertEquals(0, booking.binding.stepper.currentStep)
        assertEquals("DetailAppointmentFragment", pageFragment(booking).javaClass.simpleName)
    }
}

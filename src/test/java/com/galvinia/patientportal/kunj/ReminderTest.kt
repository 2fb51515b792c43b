package com.galvinia.patientportal.kunj

import android.view.View
import com.galvinia.patientportal.R
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** J16: today's medication reminders, and marking a dose taken or not. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun reminder(id: Int) = AppHost.server.state.table("reminders").first { (it["id"] as Number).toInt() == id }

    /** The row of [drug] in the reminder list, as the user taps it. */
    private fun tapReminder(activity: android.app.Activity, drug: String) {
        var v: View = KunjHost.findText(KunjHost.screenRoot(activity), drug)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** The reminder detail lists [drug] (its drugs have arrived). */
    private fun drugShownInDetail(activity: android.app.Activity, drug: String) =
        AppHost.screen(activity) == "ReminderDetailFragment" &&
            activity.findViewById<View>(R.id.rv_drug_list)?.let { KunjHost.findText(it, drug) } != null

    @Test
    fun todaysReminderIsMarkedTakenFromItsDetail() {
        reminder(9001)["reminder_state"] = "waiting"
        val activity = KunjHost.launchHome()
        KunjHost.tab(activity, R.id.pengingatFragment)
        AppHost.runFor(8000) { KunjHost.findText(KunjHost.screenRoot(activity), "Amlodipine 5 mg") != null }
        assertEquals("PengingatFragment", AppHost.screen(activity))

        tapReminder(activity, "Amlodipine 5 mg")
        AppHost.runFor(5000) { drugShownInDetail(activity, "Amlodipine 5 mg") }
        assertTrue("${AppHost.screen(activity)} ${shownTexts(KunjHost.screenRoot(activity))}", drugShownInDetail(activity, "Amlodipine 5 mg"))
        // the drug's period, as the server sends it (UTC instants), shown as dates
        val period = activity.findViewById<View>(R.id.rv_drug_list).findViewById<android.widget.TextView>(R.id.tv_from_to).text.toString()
        assertTrue(period, Regex("\\d{2} \\p{L}+ \\d{4} – \\d{2} \\p{L}+ \\d{4}").matches(period))
        activity.findViewById<View>(R.id.btn_handle_reminder_done).performClick()

        // the server holds the dose as taken, and the detail closes back to the list
        AppHost.runFor(5000) { AppHost.screen(activity) == "PengingatFragment" }
        assertEquals("done", reminder(9001)["reminder_state"])
        assertEquals("PengingatFragment", AppHost.screen(activity))
    }

    @Test
    fun aTakenDoseOffersOnlyNotTakenAndGoesBackToWaiting() {
        reminder(9003)["reminder_state"] = "done"
        val activity = KunjHost.launchHome()
        KunjHost.tab(activity, R.id.pengingatFragment)
        AppHost.runFor(8000) { KunjHost.findText(KunjHost.screenRoot(activity), "Amoxicillin 500 mg") != null }
        tapReminder(activity, "Amoxicillin 500 mg")
        AppHost.runFor(5000) { drugShownInDetail(activity, "Amoxicillin 500 mg") }
        // a dose already taken shows "not taken" and hides "taken"
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_handle_reminder_done).visibility)
        activity.findViewById<View>(R.id.btn_handle_reminder_cancel).performClick()
        AppHost.runFor(5000) { reminder(9003)["reminder_state"] == "waiting" }
        assertEquals("waiting", reminder(9003)["reminder_state"])
    }
}

package com.galvinia.patientportal.kunj

import android.view.View
import com.galvinia.patientportal.R
import com.galvinia.patientportal.mem.MemHost
import com.galvinia.patientportal.base.ui.PermissionDialog
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Today's medication reminders, and marking a dose taken or not; setting them at a visit. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private var keep: List<Map<String, Any?>>? = null

    @After
    fun tearDown() {
        keep?.let { AppHost.server.state.table("reminders").apply { clear(); addAll(it.map(::HashMap)) } }
        stopKoin()
    }

    private fun reminders() = AppHost.server.state.table("reminders").map { HashMap(it) }

    /** The visit tab, the visit's "Obat", then "Tambah pengingat": the pager with a page for each drug. */
    private fun openAddReminder(): android.app.Activity {
        keep = reminders()
        val activity = KunjHost.launchHome()
        KunjHost.openVisits(activity)
        val drugs = { activity.findViewById<View>(R.id.rv_riwayat_kunjungan)?.findViewById<View>(R.id.btn_obat) }
        AppHost.runFor(10000) { drugs()?.isShown == true }
        drugs()!!.performClick()
        AppHost.runFor(5000) { KunjHost.findText(KunjHost.screenRoot(activity), "Amlodipine 5 mg") != null }
        activity.findViewById<View>(R.id.btn_add_reminder).performClick()
        AppHost.runFor(3000) { AppHost.screen(activity) == "AddPengingatFragment" }
        return activity
    }

    private fun next(activity: android.app.Activity) {
        activity.findViewById<View>(R.id.btn_continue).performClick()
        AppHost.runFor(1000)
    }

    @Test
    fun remindersSetAtAVisitAreListedInTheReminderTab() {
        val activity = openAddReminder()
        // both drugs at the pager's first time, "08.00": next, then save
        next(activity)
        next(activity)
        val pager = AppHost.currentFragment(activity)!!.childFragmentManager
        AppHost.runFor(5000) { pager.findFragmentByTag("BaseBottomSheetDialogFragment") != null }
        // "Lihat pengingat obat": the reminder tab lists both drugs at 08:00, the visit's earlier times replaced
        (pager.findFragmentByTag("BaseBottomSheetDialogFragment") as androidx.fragment.app.DialogFragment)
            .dialog!!.findViewById<View>(R.id.btn_continue).performClick()
        val list = { activity.findViewById<View>(R.id.rv_pengingat) }
        AppHost.runFor(8000) { list()?.let { KunjHost.findText(it, "Amoxicillin 500 mg") } != null }
        val shown = shownTexts(list())
        assertEquals("PengingatFragment", AppHost.screen(activity))
        AppHost.savePng(activity, "reminders")
        assertTrue(shown.toString(), "Amlodipine 5 mg" in shown && "Amoxicillin 500 mg" in shown && "08:00" in shown && "15:00" !in shown)
    }

    @Test
    fun aSaveWhereOneDrugHasNoTimeStoresNoneOfIt() {
        val activity = openAddReminder()
        next(activity)
        // the second drug's only time deleted, then save: the server refuses the whole request
        AppHost.currentFragment(activity)!!.childFragmentManager.findFragmentByTag("f1")!!.requireView()
            .findViewById<View>(R.id.ic_delete).performClick()
        AppHost.runFor(500)
        next(activity)
        AppHost.runFor(2000)
        assertEquals(keep, reminders())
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
    fun anOpenReminderDetailComesBackWhenAndroidRestartsTheApp() {
        val activity = KunjHost.launchHome()
        // home's permission sheet is answered first ("Tolak"), as a user must before going on
        MemHost.await<PermissionDialog>(activity).binding.btnDissallow.performClick()
        KunjHost.tab(activity, R.id.pengingatFragment)
        AppHost.runFor(8000) { KunjHost.findText(KunjHost.screenRoot(activity), "Amlodipine 5 mg") != null }
        tapReminder(activity, "Amlodipine 5 mg")
        AppHost.runFor(5000) { drugShownInDetail(activity, "Amlodipine 5 mg") }
        val restored = AppHost.restartProcess()
        AppHost.runFor(5000) { drugShownInDetail(restored, "Amlodipine 5 mg") }
        assertTrue(shownTexts(KunjHost.screenRoot(restored)).toString(), drugShownInDetail(restored, "Amlodipine 5 mg"))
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

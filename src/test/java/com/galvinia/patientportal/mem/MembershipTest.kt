package com.galvinia.patientportal.mem

import android.widget.TextView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.membership.MembershipDetailTncFragment
import com.galvinia.patientportal.features.membership.MembershipFragment
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** My memberships (from the profile; also the push / deep link "my-subscriptions" destination): cards, members, T&C. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest {
    @After
    fun tearDown() = stopKoin()

    /** Signed in as budi, home's profile icon, then the profile's membership row: my memberships. */
    private fun openMemberships(): Pair<android.app.Activity, MembershipFragment> {
        MemHost.signIn("budi@example.com")
        val activity = MemHost.launchHome()
        MemHost.find<com.galvinia.patientportal.features.home.HomeFragment>(activity)!!.binding.topBar.iconDropdown.performClick()
        val profile = MemHost.await<com.galvinia.patientportal.features.profile.ProfileFragment>(activity)
        AppHost.runFor(5000) { profile.binding.titleMembership.text == activity.getString(R.string.aktif_berlangganan) }
        profile.binding.layoutMembership.performClick()
        return activity to MemHost.await(activity)
    }

    @Test
    fun membershipCardsShowThePackageItsMembersAndItsTerms() {
        val (activity, screen) = openMemberships()
        val list = screen.binding.rvMembershipList
        AppHost.runFor(5000) { list.adapter === screen.membershipAdapter && list.childCount > 0 }
        AppHost.savePng(activity, "membership-cards")

        val held = AppHost.server.state.table("memberships").filter { it["user_id"] == "u1" }
        assertEquals(held.size, screen.membershipAdapter!!.itemCount)
        val card = list.getChildAt(0)
        assertEquals("Paket Keluarga", card.findViewById<TextView>(R.id.tv_member_type).text.toString())
        val members = screen.membershipAdapter!!.currentList[0].listPatient.orEmpty().map { it?.name }
        assertEquals(listOf("Budi Santoso", "Ani Santoso"), members)
        // each member's card shows the period the server holds, as the app writes it (dd/MM/yyyy - dd/MM/yyyy)
        val day = { d: Any? -> java.time.LocalDate.parse(d.toString()).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")) }
        val memberCard = card.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_membership_card).getChildAt(0)
        assertEquals("${day(held[0]["period_start"])} - ${day(held[0]["period_end"])}",
            memberCard.findViewById<TextView>(R.id.tv_member_active_value).text.toString())
        assertEquals("12 April 1985", memberCard.findViewById<TextView>(R.id.tv_member_birthdate_value).text.toString())

        // assign a family member: "+ anggota", confirm, pick the one patient not yet on the card, save, confirm
        card.findViewById<android.view.View>(R.id.btn_add_member_patient).performClick()
        AppHost.runFor(300)
        MemHost.await<com.galvinia.patientportal.features.membership.MembershipConfirmationAssignPatientFragment>(activity)
            .binding.btnContinueConfirm.performClick()
        val pick = MemHost.await<com.galvinia.patientportal.base.ui.BottomSheetListMember>(activity)
        val rows = pick.binding.listMember
        AppHost.runFor(5000) { rows.childCount > 0 }
        assertEquals(1, rows.adapter!!.itemCount)
        // the one patient not on the card, with the age the app reckons from the server's birth date
        val age = java.time.Period.between(java.time.LocalDate.parse(AppHost.server.state.patientById("103")!!["date_of_birth"].toString()), java.time.LocalDate.now()).years
        assertEquals("Rina Santoso ($age Y)", rows.getChildAt(0).findViewById<TextView>(R.id.patient_list_patients).text.toString())
        rows.getChildAt(0).findViewById<android.view.View>(R.id.btn_pilih).performClick()
        AppHost.runFor(300)
        pick.binding.btnSave.performClick()
        MemHost.await<com.galvinia.patientportal.base.ui.BottomSheetConfirmationAssigneeMember>(activity)
            .binding.btnSave.performClick()
        val membership = { AppHost.server.state.table("memberships").first { it["membership_id"].toString() == "4001" } }
        fun onCard() = (membership()["patients"] as List<*>).map { (it as Map<*, *>)["patient_id"] }
        AppHost.runFor(5000) { onCard().size == 3 }
        assertEquals(listOf("101", "102", "103"), onCard())

        // the card's header opens the package's terms as the server holds them
        card.findViewById<android.view.View>(R.id.container_member_header).performClick()
        val tnc = MemHost.await<MembershipDetailTncFragment>(activity)
        AppHost.runFor(3000)
        assertEquals("MembershipDetailTncFragment", AppHost.screen(activity))
        assertEquals("paket-keluarga", tnc.arguments?.getString("packageSlug"))
    }

    /** A user's drag of [view]'s content to the right, past where it counts as a swipe. */
    private fun swipeRight(view: android.view.View) {
        val t = android.os.SystemClock.uptimeMillis()
        for ((action, x) in listOf(0 to 10f, 2 to view.width / 2f, 2 to view.width * 0.8f, 1 to view.width * 0.8f))
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, 10f, 0))
    }

    @Test
    fun aCardIsUsedAtTheChosenHospitalOncePerDay() {
        val activity = openMemberships().first
        fun openBudisCard(): com.galvinia.patientportal.features.membership.MembershipCardDetailFragment {
            val list = MemHost.await<MembershipFragment>(activity).binding.rvMembershipList
            // the first member card of the first membership, as the list shows it now
            fun card() = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_membership_card)
                ?.findViewHolderForAdapterPosition(0)?.itemView
            AppHost.runFor(5000) { card()?.isShown == true }
            card()!!.performClick()
            val detail = MemHost.await<com.galvinia.patientportal.features.membership.MembershipCardDetailFragment>(activity)
            AppHost.runFor(5000) { detail.binding.tvInfo.text.isNotEmpty() }
            return detail
        }
        val detail = openBudisCard()
        assertEquals("Keanggotaan dapat digunakan", detail.binding.tvInfo.text.toString())
        org.junit.Assert.assertTrue(detail.binding.swipe.isShown)

        // the second of the package's hospitals, from the spinner's list, then the swipe
        detail.binding.spinner.performClick()
        AppHost.runFor(300)
        org.robolectric.Shadows.shadowOf(AppHost.app()).latestListPopupWindow.listView!!.performItemClick(null, 1, 1)
        AppHost.runFor(300)
        swipeRight(detail.binding.swipe)
        val member = { (AppHost.server.state.table("memberships").first { it["membership_id"].toString() == "4001" }["patients"] as List<*>)
            .map { it as Map<*, *> }.first { it["membership_patient_id"].toString() == "4101" } }
        AppHost.runFor(5000) { member()["usages"] != null }
        val gl = AppHost.server.state.hospital("GLB")!!["hospital_id"]
        assertEquals(listOf(gl.toString()), (member()["usages"] as List<*>).map { (it as Map<*, *>)["hospital_code"].toString() })
        AppHost.runFor(3000) { detail.binding.successView.isShown }
        assertEquals("Keanggotaan berhasil digunakan", detail.binding.tvInfo.text.toString())

        // once a day: back on the card, it reads as used today and can't be swiped
        detail.binding.btnBack.performClick()
        val again = openBudisCard()
        assertEquals("Keanggotaan sudah digunakan hari ini", again.binding.tvInfo.text.toString())
        org.junit.Assert.assertFalse(again.binding.swipe.isShown)
    }
}

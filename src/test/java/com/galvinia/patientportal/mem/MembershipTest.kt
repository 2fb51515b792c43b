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

/** J21: my memberships (the push / deep link "my-subscriptions" destination): cards, members, T&C. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun membershipCardsShowThePackageItsMembersAndItsTerms() {
        MemHost.signIn("budi@example.com")
        val activity = MemHost.launchHome()
        MemHost.navigate(activity, R.id.action_global_membershipFragment)
        val screen = MemHost.await<MembershipFragment>(activity)
        val list = screen.binding.rvMembershipList
        AppHost.runFor(5000) { (screen.membershipAdapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)

        val held = AppHost.server.state.table("memberships").filter { it["user_id"] == "u1" }
        assertEquals(held.size, screen.membershipAdapter!!.itemCount)
        val card = list.getChildAt(0)
        assertEquals("Paket Keluarga", card.findViewById<TextView>(R.id.tv_member_type).text.toString())
        val members = screen.membershipAdapter!!.currentList[0].listPatient.orEmpty().map { it?.name }
        assertEquals(listOf("Budi Santoso", "Ani Santoso"), members)

        // the card's header opens the package's terms as the server holds them
        card.findViewById<android.view.View>(R.id.container_member_header).performClick()
        val tnc = MemHost.await<MembershipDetailTncFragment>(activity)
        AppHost.runFor(3000)
        assertEquals("MembershipDetailTncFragment", AppHost.screen(activity))
        assertEquals("paket-keluarga", tnc.arguments?.getString("packageSlug"))
    }
}

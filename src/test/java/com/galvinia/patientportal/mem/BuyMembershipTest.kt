package com.galvinia.patientportal.mem

import com.galvinia.patientportal.features.home.HomeFragment
import com.galvinia.patientportal.features.membership.order.PaymentResultMembershipFragment
import com.galvinia.patientportal.features.webview.WebViewCustomFragment
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Buy a membership package: the home's membership section opens the membership page, where the package
 * and the way to pay are chosen and paid; the page's way back (thank-you) shows the purchase's result in the app.
 */
@RunWith(RobolectricTestRunner::class)
class BuyMembershipTest {
    @After
    fun tearDown() = stopKoin()

    /** sari, from home's membership section (titled "Membership Galvinia"), on the membership web page. */
    private fun openMembershipPage(): Pair<android.app.Activity, android.webkit.WebView> {
        MemHost.signIn("sari@example.com")
        val activity = MemHost.launchHome()
        val home = MemHost.find<HomeFragment>(activity)!!
        AppHost.runFor(5000) { home.binding.membershipTitle.text.isNotEmpty() }
        assertEquals("Membership Galvinia", home.binding.membershipTitle.text.toString())
        home.binding.btnCheckMembership.performClick()
        return activity to MemHost.await<WebViewCustomFragment>(activity).binding.webview
    }

    @Test
    fun aPackageBoughtOnTheMembershipPageShowsItsResultInTheApp() {
        val (activity, web) = openMembershipPage()

        // on the page: Paket Individu, BCA Virtual Account, pay at the gateway, back to the shop
        val orders = AppHost.server.state.table("membership_orders").size
        for (link in listOf("PKG-IND", "VA_BCA", "gateway", "pay", "back")) MemHost.tapLink(web, link)
        val order = AppHost.server.state.table("membership_orders").last()
        assertEquals(orders + 1, AppHost.server.state.table("membership_orders").size)
        assertEquals(listOf("u2", "PKG-IND", "VA_BCA", "paid"), listOf("user_id", "package_code", "payment_method_code", "status").map { order[it] })

        // the app's result of the invoice, paid; sari now holds the package
        val result = MemHost.await<PaymentResultMembershipFragment>(activity)
        AppHost.runFor(5000) { result.binding.invoiceValue.text.toString() == order["invoice_no"] }
        assertEquals(order["invoice_no"], result.binding.invoiceValue.text.toString())
        assertEquals("Paket Individu", result.binding.titleMembershipPackage.text.toString())
        assertTrue(result.binding.tvLunasLabel.isShown)
        assertEquals(listOf("PKG-IND"), AppHost.server.state.table("memberships").filter { it["user_id"] == "u2" }.map { it["package_code"] })
        // with readable dates: paid today, due tomorrow (the app's date helpers)
        val day = { plus: Int -> java.util.Date(System.currentTimeMillis() + plus * 86_400_000L) }
        val id = java.util.Locale("id", "ID")
        assertEquals(java.text.SimpleDateFormat("dd MMM yyyy", id).format(day(0)), result.binding.paymentDate.text.toString())
        assertEquals(java.text.SimpleDateFormat("EEEE, dd MMM yyyy", id).format(day(1)), result.binding.paymentDueDate.text.toString())
    }

    @Test
    fun anOrderPaidAfterItsDueTimeShowsTheFailedResult() {
        val (activity, web) = openMembershipPage()
        val held = AppHost.server.state.table("memberships").size
        for (link in listOf("PKG-IND", "VA_BCA", "gateway")) MemHost.tapLink(web, link)
        // the order's payment time runs out before the user pays at the gateway
        val order = AppHost.server.state.table("membership_orders").last()
        order["due"] = java.time.LocalDateTime.now().minusDays(2).withNano(0).toString()
        for (link in listOf("pay", "back")) MemHost.tapLink(web, link)

        val result = MemHost.await<PaymentResultMembershipFragment>(activity)
        AppHost.runFor(5000) { result.binding.invoiceValue.text.toString() == order["invoice_no"] }
        assertTrue(result.binding.containerFail.isShown)
        assertFalse(result.binding.tvLunasLabel.isShown)
        assertFalse(result.binding.btnOpenAssignPatient.isShown)
        assertEquals("waiting_payment", order["status"])
        assertEquals(held, AppHost.server.state.table("memberships").size)
    }
}

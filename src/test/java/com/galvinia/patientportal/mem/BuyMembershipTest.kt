package com.galvinia.patientportal.mem

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.membership.MembershipPackageListFragment
import com.galvinia.patientportal.features.membership.order.MembershipOrderPaymentMethodFragment
import com.galvinia.patientportal.features.membership.order.MembershipSummaryOrderFragment
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** J22: buy a membership package: pick it, see the order summary, choose how to pay, pay ("Bayar"). */
@RunWith(RobolectricTestRunner::class)
class BuyMembershipTest {
    @After
    fun tearDown() = stopKoin()

    private fun laidOut(list: RecyclerView): RecyclerView = list.apply { AppHost.runFor(5000) { childCount > 0 } }

    @Test
    fun aPackageIsOrderedWithTheChosenPaymentMethodAndPaidOnTheWeb() {
        MemHost.signIn("sari@example.com")
        val activity = MemHost.launchHome()
        MemHost.navigate(activity, R.id.action_global_membershipPackageListFragment)
        val packages = MemHost.await<MembershipPackageListFragment>(activity)
        val list = packages.binding.listItem
        AppHost.runFor(5000) { (list.adapter?.itemCount ?: 0) > 0 }
        val row = (0 until laidOut(list).childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.package_name).text == "Paket Individu" }
        row.performClick() // the package card is the row
        AppHost.runFor(300)
        packages.binding.btnBuy.performClick()

        // the summary of the package as the server prices it
        val summary = MemHost.await<MembershipSummaryOrderFragment>(activity)
        AppHost.runFor(5000) { summary.binding.tvPackageName.text.isNotEmpty() }
        assertEquals("Paket Individu", summary.binding.tvPackageName.text.toString())
        // the subscription starts today, in the app's "dd MMM yyyy"
        assertEquals(java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale("id", "ID")).format(java.util.Date()),
            summary.binding.tvPackageStartDateValue.text.toString())
        summary.binding.sectionMetodePayment.performClick()

        val methods = MemHost.await<MembershipOrderPaymentMethodFragment>(activity)
        val rv = methods.binding.rvPilihPembayaran
        AppHost.runFor(5000) { (rv.adapter?.itemCount ?: 0) > 0 }
        val chosen = methods.viewModel.paymentMethods.value.first() // the first method the server lists
        laidOut(rv).getChildAt(0).findViewById<android.view.View>(R.id.btn_choose_payment).performClick()
        AppHost.runFor(1000) { AppHost.screen(activity) == "MembershipSummaryOrderFragment" }

        // back on the summary: the chosen method is shown and "Bayar" is enabled
        val again = MemHost.await<MembershipSummaryOrderFragment>(activity)
        AppHost.runFor(3000) { again.binding.buyPackage.isEnabled }
        assertTrue(again.binding.buyPackage.isEnabled)
        assertEquals(chosen.name, again.binding.tvMetodePaymentValue.text.toString())
        assertEquals(chosen.code, again.viewModel.purchaseRequest.paymentMethodCode)
        assertEquals("PKG-IND", again.viewModel.purchaseRequest.packageCode)

        // "Bayar": the server holds sari's order for the package with that method; its payment link opens in the web view
        val orders = AppHost.server.state.table("membership_orders").size
        again.binding.buyPackage.performClick()
        AppHost.runFor(5000) { AppHost.screen(activity) == "WebViewCustomFragment" }
        val order = AppHost.server.state.table("membership_orders").last()
        assertEquals(orders + 1, AppHost.server.state.table("membership_orders").size)
        assertEquals("u2", order["user_id"])
        assertEquals("PKG-IND", order["package_code"])
        assertEquals(chosen.code, order["payment_method_code"])
        assertEquals("WebViewCustomFragment", AppHost.screen(activity))
        val web = MemHost.await<com.galvinia.patientportal.features.webview.WebViewCustomFragment>(activity)
        assertEquals(order["payment_link"], web.arguments?.getString("custom_url"))

        // paid at the stand-in gateway, whose page then goes on to its thank-you page: the payment result, with readable dates
        com.galvinia.patientportal.trans.TransHost.bankPays(order["invoice_no"] as String)
        val webView = activity.findViewById<android.webkit.WebView>(R.id.webview)
        val thanks = android.net.Uri.parse("${AppHost.server.baseUrl}thank-you/${order["invoice_no"]}")
        org.robolectric.Shadows.shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : android.webkit.WebResourceRequest {
            override fun getUrl() = thanks
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val result = MemHost.await<com.galvinia.patientportal.features.membership.order.PaymentResultMembershipFragment>(activity)
        AppHost.runFor(5000) { result.binding.paymentDate.text.isNotEmpty() }
        val day = { plus: Int -> java.util.Date(System.currentTimeMillis() + plus * 86_400_000L) }
        val id = java.util.Locale("id", "ID")
        assertEquals(java.text.SimpleDateFormat("dd MMM yyyy", id).format(day(0)), result.binding.paymentDate.text.toString())
        assertEquals(java.text.SimpleDateFormat("EEEE, dd MMM yyyy", id).format(day(1)), result.binding.paymentDueDate.text.toString())
    }
}

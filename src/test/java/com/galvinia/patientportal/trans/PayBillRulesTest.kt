package com.galvinia.patientportal.trans

import android.widget.TextView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.transaction.shippingAndPayment.ShippingAndPaymentFragment
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Rules at the bill: a bill is paid with a payment method chosen first. */
@RunWith(RobolectricTestRunner::class)
class PayBillRulesTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun payingBeforeChoosingAPaymentMethodShowsTheServersReason() {
        // sari's bill of yesterday: "Bayar sekarang" on its row of the unpaid bills
        val activity = TransHost.openBills("sari@example.com")
        TransHost.click(TransHost.billRow(activity, "CASE-5006").findViewById(R.id.action))
        val shipping = TransHost.screenFragment<ShippingAndPaymentFragment>(activity)
        AppHost.runFor(3000) { shipping.binding.grandTotal.text.isNotEmpty() }
        assertTrue(shipping.binding.emptyPaymentMethod.isShown)
        assertEquals("Rp 215.000", shipping.binding.grandTotal.text.toString())

        // "Bayar": the medicines are picked up (no address), then the bill is submitted without a method
        TransHost.click(shipping.binding.btnActionSubmit, 3000)
        val snackbar = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Pilih metode pembayaran terlebih dahulu", snackbar?.text?.toString())
        assertEquals("ShippingAndPaymentFragment", AppHost.screen(activity))
        val held = TransHost.serverGet("transactions/3006").getJSONObject("data")
        assertEquals("AVAILABLE", held.getString("state"))
        assertEquals("-", held.getJSONObject("shipment").getString("address"))
    }
}

package com.galvinia.patientportal.trans

import android.widget.TextView
import app.adapter.PaymentTypeAdapter
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.transaction.PaymentResultFragment
import com.galvinia.patientportal.features.transaction.paymentMethod.CaraBayarFragment
import com.galvinia.patientportal.features.transaction.paymentMethod.PilihPembayaranFragment
import com.galvinia.patientportal.features.transaction.shippingAndPayment.ShippingAndPaymentFragment
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Pay a hospital bill: the bill, a payment method, pay, the virtual account to transfer to. */
@RunWith(RobolectricTestRunner::class)
class PayBillTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun payABillByVirtualAccount() {
        // budi's bill of yesterday (INV-3001): "Bayar sekarang" on its row of the unpaid bills
        val activity = TransHost.openBills("budi@example.com")
        TransHost.click(TransHost.billRow(activity, "CASE-5001").findViewById(R.id.action))

        // the bill's file: the total opens the bill's sheet, its action the file the server made
        var shipping = TransHost.screenFragment<ShippingAndPaymentFragment>(activity)
        AppHost.runFor(3000) { shipping.binding.layoutBottomSheet.btnAction.isEnabled }
        TransHost.click(shipping.binding.grandTotal)
        TransHost.click(shipping.binding.layoutBottomSheet.btnAction, 1000)
        AppHost.runFor(3000) { AppHost.screen(activity) == "PdfViewerFragment" }
        assertEquals(TransHost.serverGet("transactions/billing-performance/BILL-3001").getJSONObject("data").getString("download_url"),
            AppHost.currentFragment(activity)!!.requireArguments().getString("url"))
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()

        // the bill, without a payment method yet
        shipping = TransHost.screenFragment<ShippingAndPaymentFragment>(activity)
        AppHost.runFor(3000) { shipping.binding.patientName.text.isNotEmpty() }
        assertEquals("Budi Santoso", shipping.binding.patientName.text.toString())
        assertEquals("Rp 685.000", shipping.binding.grandTotal.text.toString())
        assertTrue(shipping.binding.emptyPaymentMethod.isShown)
        TransHost.click(shipping.binding.btnAddPayment)

        // the payment methods the server offers (the active ones); BCA Virtual Account is chosen
        val choice = TransHost.screenFragment<PilihPembayaranFragment>(activity)
        val first = TransHost.rows(choice.binding.rvPilihPembayaran, 1).first()
        val offered = (choice.binding.rvPilihPembayaran.adapter as PaymentTypeAdapter).currentList.map { it.name }
        assertEquals(listOf("BCA Virtual Account", "Mandiri Virtual Account", "QRIS"), offered)
        assertEquals("BCA Virtual Account", first.itemView.findViewById<TextView>(R.id.tv_payment_type).text.toString())
        TransHost.click(first.itemView.findViewById(R.id.btn_choose_payment), 1000)

        // back on the bill, with the method; "Bayar" (the medicines are picked up at the pharmacy)
        shipping = TransHost.screenFragment<ShippingAndPaymentFragment>(activity)
        AppHost.runFor(3000) { shipping.binding.paymentMethodName.text.isNotEmpty() }
        assertEquals("BCA Virtual Account", shipping.binding.paymentMethodName.text.toString())
        TransHost.click(shipping.binding.btnActionSubmit, 1000)

        // waiting for the transfer: the virtual account number the server gave the bill
        val result = TransHost.screenFragment<PaymentResultFragment>(activity)
        val held = TransHost.serverGet("transactions/3001").getJSONObject("data")
        val va = held.getJSONObject("payment").getString("payment_account_no")
        AppHost.runFor(3000) { result.binding.tvVaValue.text.toString() == va }
        assertEquals(va, result.binding.tvVaValue.text.toString())
        assertEquals(activity.getString(R.string.transaksi_menunggu_pembayaran), result.binding.tvSuccessTitle.text.toString())
        assertEquals("UNPAID", held.getString("state"))
        assertEquals("-", held.getJSONObject("shipment").getString("address"))

        // "Cara Bayar": the server's guides for the method, each step readable on the screen below the bank's logo
        TransHost.click(result.binding.btnOpenPaymentMethod, 1000)
        val guide = TransHost.screenFragment<CaraBayarFragment>(activity)
        val step = TransHost.rows(guide.binding.rvPaymentGuide).first().itemView
        AppHost.runFor(3000)
        AppHost.savePng(activity, "payment-guide")
        assertEquals("ATM BCA", step.findViewById<TextView>(R.id.tv_payment_guide_title).text.toString())
        assertTrue(step.isShown && step.height > 0 && step.getGlobalVisibleRect(android.graphics.Rect()))

        // the bank settles the transfer: the bill is paid
        TransHost.bankPays("INV-3001")
        assertEquals("PAID", TransHost.serverGet("transactions/3001").getJSONObject("data").getString("state"))
    }
}

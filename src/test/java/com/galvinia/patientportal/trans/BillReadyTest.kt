package com.galvinia.patientportal.trans

import androidx.recyclerview.widget.RecyclerView
import app.adapter.TransactionAdapter2
import com.galvinia.patientportal.R
import com.galvinia.patientportal.activity.EkaActivity
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * A bill the hospital has not made yet: "Cek tagihan" on its row has the activity check it every
 * second for a minute (EkaActivity.startCountdown, as TransactionFragment.onCountdownStart calls it), and the
 * row loads the list again when its minute is over.
 */
@RunWith(RobolectricTestRunner::class)
class BillReadyTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theCheckStopsOnceTheHospitalHasMadeTheBill() {
        val activity = TransHost.openBills("budi@example.com") as EkaActivity
        assertEquals("NOT_AVAILABLE", TransHost.serverGet("transactions/3003").getJSONObject("data").getString("state"))
        // "Cek tagihan" on the row of CASE-5003 in the unpaid list
        val list = activity.findViewById<RecyclerView>(R.id.rv_transaction)
        val row = { TransHost.rows(list, 2).map { it as TransactionAdapter2.TransactionViewHolder }.first { "CASE-5003" in it.binding.tvCaseId.text } }
        TransHost.click(row().binding.paymentNotAvailable.checkBill)
        // the cashier makes the bill within seconds: the check ends early
        AppHost.runFor(20_000) { TransHost.serverGet("transactions/3003").getJSONObject("data").getString("state") == "AVAILABLE" }
        AppHost.runFor(3000)
        val left = activity.getCountdownTimers()[3003]!!.timeLeft
        AppHost.runFor(5000)
        assertEquals(left, activity.getCountdownTimers()[3003]!!.timeLeft)
        assertTrue(left > 0)
        // and the minute ends without "not available"
        AppHost.runFor(60_000)
        assertNotEquals("Tagihan CASE-5003 belum tersedia, silakan coba kembali", ShadowToast.getTextOfLatestToast()?.toString())
        // the row's check ends with the list loaded again: the bill can be paid
        AppHost.runFor(3000) { row().binding.paymentAvailable.footerPaymentAvailable.isShown }
        assertEquals(activity.getString(R.string.bayar_sekarang), row().binding.paymentAvailable.action.text.toString())
    }

    @Test
    fun aBillStillNotMadeAfterTheMinuteIsReportedAsNotAvailable() {
        // "Cek tagihan" on the row of CASE-5005, a bill the hospital makes only in two hours
        val activity = TransHost.openBills("sari@example.com") as EkaActivity
        TransHost.click(TransHost.billRow(activity, "CASE-5005").findViewById(R.id.check_bill))
        AppHost.runFor(61_000)

        assertEquals("Tagihan CASE-5005 belum tersedia, silakan coba kembali", ShadowToast.getTextOfLatestToast()?.toString())
        assertEquals("NOT_AVAILABLE", TransHost.serverGet("transactions/3005").getJSONObject("data").getString("state"))
        assertEquals(null, activity.getCountdownTimers()[3005])
    }
}

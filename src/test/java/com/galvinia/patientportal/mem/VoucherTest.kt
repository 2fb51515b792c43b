/*
 * Checks that the signed-in account's vouchers reach the screen and that one voucher opens with
 * its code and terms. The test finds, in the server's home content, the banner item whose url is
 * "vouchers" and taps that carousel slide. It then compares the list with the server's voucher
 * rows owned by u1, in order. Finally it opens the first row and checks the code and the number of
 * terms rows against that same first row.
 */
package com.galvinia.patientportal.mem

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.profile.voucher.VoucherDetailFragment
import com.galvinia.patientportal.features.profile.voucher.VoucherFragment
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.server.obj
import stubs.server.objs

/** The account's vouchers, and one voucher's code and terms. */
@RunWith(RobolectricTestRunner::class)
class VoucherTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun vouchersListAndOneOpensWithItsCodeAndTerms() {
        MemHost.signIn("budi@example.com")
        val activity = MemHost.launchHome()
        // home's carousel: the slide of the server's bannerSlider banner that links to "vouchers", once it is on show
        val banners = AppHost.server.state.db.obj("content")!!.obj("home")!!.objs("record").first { it["type"] == "bannerSlider" }.objs("items")
        val at = banners.indexOfFirst { it["url"] == "vouchers" }
        val slides = activity.findViewById<android.view.ViewGroup>(R.id.carousel).getChildAt(0) as RecyclerView
        // The slide counts only when it is shown with left == 0, meaning it sits at the carousel's
        // start edge so the click lands on it; the 20 s wait leaves time for it to get there.
        fun slide() = slides.findViewHolderForAdapterPosition(at)?.itemView?.takeIf { it.isShown && it.left == 0 }
        AppHost.runFor(20000) { slide() != null }
        slide()!!.performClick()
        val screen = MemHost.await<VoucherFragment>(activity)
        val list: RecyclerView = screen.binding.listVoucher
        val held = AppHost.server.state.table("vouchers").filter { "u1" in (it["owners"] as List<*>) }
        // The wait ends only once the adapter is a ListAdapter holding one item per held voucher,
        // so currentList can then be compared id by id in the server's order.
        AppHost.runFor(5000) { list.adapter is androidx.recyclerview.widget.ListAdapter<*, *> && screen.adapterVoucher.itemCount == held.size }
        assertEquals(held.map { it["id"] }, screen.adapterVoucher.currentList.map { it.id })

        AppHost.runFor(5000) { list.childCount > 0 }
        (list.getChildAt(0) as ImageView).performClick() // the voucher's picture is its row
        val detail = MemHost.await<VoucherDetailFragment>(activity)
        AppHost.runFor(5000) { detail.binding.voucherCode.text.isNotEmpty() }

        // The first row opened is held[0], so its code is what the detail screen must show.
        assertEquals(held[0]["voucer_code"], detail.binding.voucherCode.text.toString())
        assertTrue(detail.binding.tvTnc.isShown || detail.binding.tvTnc.visibility == android.view.View.VISIBLE)
        // There is one terms row per entry of that voucher's tnc list.
        assertEquals((held[0]["tnc"] as List<*>).size, detail.binding.rvTnc.adapter?.itemCount)
    }
}

/*
 * Drives the app from home to the booking tab, opens the drawer through the top bar's menu icon
 * and picks the article entry, then checks the web screen it lands on. The URL and headers the
 * WebView was last loaded with are compared with the tokens SessionStore holds. The phone's
 * location comes from the ShadowLocationServices field, and the page's JavaScript bridge is called
 * by reflection to read it back.
 */
package com.galvinia.patientportal.kunj

import android.Manifest
import android.location.Location
import android.webkit.WebView
import android.widget.TextView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.booking.BookingFragment
import com.galvinia.patientportal.mem.MemHost
import com.galvinia.patientportal.start.AppHost
import com.galvinia.patientportal.start.ShadowLocationServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionStore

/** Hospital web content inside the app: the drawer's "Artikel" (opened by the menu icon of the Janji Temu tab). */
@RunWith(RobolectricTestRunner::class)
class WebContentTest {
    /**
     * Clears the shadowed location so no later test inherits Bandung, and stops Koin so the next
     * launch can start it again.
     */
    @After
    fun tearDown() {
        ShadowLocationServices.location = null
        stopKoin()
    }

    @Test
    fun theWebScreenLoadsItsUrlWithTheAppHeadersAndItsPageGetsThePhonesLocation() {
        val activity = KunjHost.launchHome()
        // the phone is in Bandung, with fine location granted
        ShadowLocationServices.location = Location("fused").apply { latitude = -6.9175; longitude = 107.6191 }
        // Granted before the web screen opens, so its location request can be answered without a
        // permission prompt.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        KunjHost.tab(activity, R.id.bookingFragment)
        MemHost.await<BookingFragment>(activity).binding.topBar!!.icMenuBar.performClick()
        AppHost.runFor(500) { AppHost.drawer(activity).isOpen }
        activity.findViewById<android.view.View>(R.id.article).performClick()
        AppHost.runFor(3000) { AppHost.screen(activity) == "WebViewCustomFragment" }
        assertEquals("WebViewCustomFragment", AppHost.screen(activity))

        // Robolectric's WebView draws no page; its shadow only records the last URL and the extra
        // headers passed with it, which is all this test can check.
        val web = shadowOf(activity.findViewById<WebView>(R.id.webview))
        assertEquals("https://www.clinic.example/articles", web.lastLoadedUrl)
        val session = SessionStore(AppHost.app())
        val headers = web.lastAdditionalHttpHeaders
        assertEquals("app-android", headers["x-cid"])
        // The expected values come from the store, not fixed strings, so the headers must match
        // whatever tokens the current session holds.
        assertEquals(session.getRefreshToken(), headers["x-ref"])
        assertEquals(session.getToken(), headers["x-token"])
        assertEquals("ARTIKEL KESEHATAN", activity.findViewById<TextView>(R.id.tv_title).text.toString())

        // the page asks the app's bridge where the phone is, once the location has come
        AppHost.runFor(1000)
        // The method is looked up by name because the bridge's class is not referenced here; its
        // answer is latitude and longitude joined by a comma, for example "-6.9175,107.6191".
        val bridge = web.getJavascriptInterface("PatientPortalApps")
        assertEquals("-6.9175,107.6191", bridge.javaClass.getMethod("getCurrentLocation").invoke(bridge))
    }
}

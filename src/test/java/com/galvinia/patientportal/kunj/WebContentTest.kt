package com.galvinia.patientportal.kunj

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.galvinia.patientportal.R
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionStore

/** J24: hospital web content inside the app (action_global_webViewCustomFragment, args custom_url, title). */
@RunWith(RobolectricTestRunner::class)
class WebContentTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theWebScreenLoadsItsUrlWithTheAppHeaders() {
        val activity = KunjHost.launchHome() as FragmentActivity
        val url = "https://www.clinic.example/articles"
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        nav.navigate(R.id.action_global_webViewCustomFragment, Bundle().apply { putString("custom_url", url); putString("title", "Artikel") })
        AppHost.runFor(3000) { AppHost.screen(activity) == "WebViewCustomFragment" }
        assertEquals("WebViewCustomFragment", AppHost.screen(activity))

        val web = shadowOf(activity.findViewById<WebView>(R.id.webview))
        assertEquals(url, web.lastLoadedUrl)
        val session = SessionStore(AppHost.app())
        val headers = web.lastAdditionalHttpHeaders
        assertEquals("app-android", headers["x-cid"])
        assertEquals(session.getRefreshToken(), headers["x-ref"])
        assertEquals(session.getToken(), headers["x-token"])
        assertEquals("Artikel", activity.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}

package com.galvinia.patientportal.start

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.data.entity.response.ResponseHome
import com.galvinia.patientportal.EkaApp
import com.galvinia.patientportal.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import session.SessionStore

/** The start as Android runs it: EkaApp, the launcher activity, the splash, then the tour or home. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() {
        stopKoin() // EkaApp.onCreate starts Koin for every test
    }

    @Test
    fun appStartsFromTheLauncherOnTheSplash() {
        val activity = AppHost.launch()
        assertTrue(activity.application is EkaApp)
        assertEquals("EkaActivity", activity.javaClass.simpleName)
        assertEquals("SplashFragment", AppHost.screen(activity))
    }

    @Test
    fun firstLaunchGoesFromSplashToOnboarding() {
        val activity = AppHost.launch()
        AppHost.runFor(3000) { AppHost.screen(activity) != "SplashFragment" }
        assertEquals("OnboardingFragment", AppHost.screen(activity))
    }

    @Test
    fun laterLaunchGoesToHomeWithTheServicesTheServerSent() {
        SessionStore(AppHost.app()).setFirstLaunch(false) // the tour was seen on an earlier launch
        val activity = AppHost.launch()
        AppHost.runFor(3000) { AppHost.screen(activity) != "SplashFragment" }
        assertEquals("HomeFragment", AppHost.screen(activity))

        // the drawer lists the services of GET public/apps, as the server replacement holds them
        val titles = AppHost.serverServiceTitles()
        val menu = activity.findViewById<RecyclerView>(R.id.service_menu)
        AppHost.runFor(3000) { menu.adapter?.itemCount == titles.size }
        AppHost.drawer(activity).open()
        AppHost.runFor(500)
        val shown = (menu.adapter as ListAdapter<*, *>).currentList.map { (it as ResponseHome.Record.Item).label }
        assertEquals(titles, shown)
        // the first row on screen carries the first service
        assertEquals(titles.first(), menu.getChildAt(0).findViewById<android.widget.TextView>(R.id.label).text.toString())
    }
}

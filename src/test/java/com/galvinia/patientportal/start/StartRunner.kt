package com.galvinia.patientportal.start

import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import session.SessionStore

/**
 * The start command (README: `mvn -B -o test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false`):
 * runs the app under Robolectric from the manifest's launcher activity, with the server replacement
 * started, through the splash delay, and saves a PNG of each screen it reaches into target/:
 * a first launch (splash, then the onboarding tour) and a later one (splash, then home, then the
 * drawer with the services the server sent).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen
class StartRunner {
    @After
    fun tearDown() {
        stopKoin() // EkaApp.onCreate starts Koin for every run
    }

    @Test
    fun run() {
        assertNotNull("the launcher activity is not in the build yet (left-out.txt)", AppHost.launcherClass())
        var shot = 0
        fun show(activity: android.app.Activity) {
            val png = AppHost.savePng(activity, "${++shot}-${AppHost.screen(activity) ?: "screen"}")
            println("start: ${AppHost.screen(activity)} -> $png")
        }

        // first launch: splash, then after its delay the tour
        val first = AppHost.launch()
        show(first)
        AppHost.runFor(3000) { AppHost.screen(first) != "SplashFragment" }
        AppHost.runFor(500)
        show(first)
        first.finish()

        // a later launch (the tour has been seen): splash, then home with what the server sent
        SessionStore(AppHost.app()).setFirstLaunch(false)
        val later = AppHost.launch()
        show(later)
        AppHost.runFor(3000) { AppHost.screen(later) != "SplashFragment" }
        AppHost.runFor(2000)
        show(later)

        // the drawer, opened as the home screen's menu button opens it
        val drawer = AppHost.drawer(later)
        drawer.open()
        AppHost.runFor(1000)
        AppHost.savePng(later, "${++shot}-drawer").also { println("start: drawer -> $it") }
    }
}

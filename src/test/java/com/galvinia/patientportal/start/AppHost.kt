package com.galvinia.patientportal.start

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.galvinia.patientportal.R
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The host's part of a start under Robolectric, and no more: the server replacement on the port
 * of the app's settings, the manifest's content providers installed, the launcher activity that the
 * manifest names started as the launcher starts it, the main looper run through app time, and pictures of what the screen shows.
 */
object AppHost {
    /** The server replacement, one per JVM, on the port the app's base URLs name (settings.xml). */
    val server: StubServer by lazy {
        StubServer.start(app().resources.getInteger(R.integer.settings_server_port))
    }

    fun app(): Application = RuntimeEnvironment.getApplication()

    /** The class of the manifest's MAIN/LAUNCHER activity, or null when it is not in the build. */
    fun launcherClass(): Class<out Activity>? {
        val app = app()
        val name = app.packageManager.getLaunchIntentForPackage(app.packageName)?.component?.className
            ?: error("the manifest names no launcher activity")
        return try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    private var providersOf: Application? = null

    /**
     * Installs the content providers of the (merged) manifest, as Android does when it starts the
     * app's process: Firebase's init provider (FirebaseApp from the settings' project values),
     * androidx.startup's initializers.
     */
    fun installProviders() {
        val app = app()
        if (providersOf === app) return
        providersOf = app
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach { info ->
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider::class.java)).create(info)
        }
    }

    /** The phone has a network with internet, as the app checks before it loads (ConnectivityManager). */
    fun online() {
        val cm = app().getSystemService(android.net.ConnectivityManager::class.java)
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Starts the launcher activity with the launcher's intent (created, started, resumed, visible), on a phone that is online. */
    fun launch(): Activity {
        server
        installProviders()
        online()
        val app = app()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        launched = Robolectric.buildActivity(launcherClass()!!, intent).setup()
        runFor(100)
        return launched!!.get()
    }

    /** The activity [launch] started, as the system holds it. */
    private var launched: org.robolectric.android.controller.ActivityController<out Activity>? = null

    /**
     * The phone is turned to landscape: Android re-creates the activity (its manifest entry handles no
     * configuration change), with the fragments it had; returns the new activity.
     */
    fun rotate(): Activity {
        RuntimeEnvironment.setQualifiers("+land")
        launched!!.configurationChange(app().resources.configuration)
        runFor(500)
        return launched!!.get()
    }

    /**
     * Android ends the app's process while it is in the background and starts it again when the user
     * comes back: the new activity gets the state the old one saved, as the system keeps it (a parcel).
     */
    fun restartProcess(): Activity {
        val state = android.os.Bundle()
        launched!!.pause().saveInstanceState(state).stop().destroy()
        val parcel = android.os.Parcel.obtain()
        parcel.writeBundle(state)
        parcel.setDataPosition(0)
        val kept = parcel.readBundle(app().classLoader)
        parcel.recycle()
        launched = Robolectric.buildActivity(launcherClass()!!, launched!!.intent).setup(kept)
        runFor(500)
        return launched!!.get()
    }

    /**
     * A link tapped on the phone (in the mail app) while the app runs: Android finds the activity whose
     * intent-filter takes the VIEW intent of [uri] and hands it to the running single-task activity as a new intent.
     */
    fun openLink(uri: android.net.Uri) {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, uri).addCategory(android.content.Intent.CATEGORY_BROWSABLE)
        val target = app().packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        check(target == launched!!.get().javaClass.name) { "no activity of the app takes $uri (found $target)" }
        launched!!.newIntent(intent)
        runFor(300)
    }

    /**
     * Runs the main looper through [ms] of app time in 50 ms steps, with a little real time between
     * them for the server's answers, stopping early once [until] holds. On a loaded machine the answers
     * can take longer in real time: then it goes on running what is due, without moving the clock, for
     * up to [ms] more of real time.
     */
    fun runFor(ms: Long, until: (() -> Boolean)? = null) {
        val done = until ?: { false }
        var left = ms
        val looper = shadowOf(Looper.getMainLooper())
        while (left > 0 && !done()) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            left -= 50
        }
        val deadline = System.currentTimeMillis() + ms
        while (until != null && !done() && System.currentTimeMillis() < deadline) {
            looper.idle()
            Thread.sleep(20)
        }
        looper.idle()
    }

    private fun navHost(activity: Activity): NavHostFragment? =
        (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.navHostFragment) as? NavHostFragment

    /** The label of the navigation graph's current destination (the screen's class name). */
    fun screen(activity: Activity): String? = navHost(activity)?.navController?.currentDestination?.label?.toString()

    /** The fragment the navigation host shows. */
    fun currentFragment(activity: Activity): Fragment? = navHost(activity)?.childFragmentManager?.primaryNavigationFragment

    /** The titles of the services (drawer) that the server replacement holds: GET public/apps. */
    fun serverServiceTitles(): List<String> {
        val apps = OkHttpClient().newCall(Request.Builder().url("${server.baseUrl}app/public/apps").build())
            .execute().use { JSONObject(it.body!!.string()) }
        val services = apps.getJSONObject("data").getJSONArray("servicesNav")
        return (0 until services.length()).map { services.getJSONObject(it).getString("title") }
    }

    /** EkaActivity's drawer: the root of its content (activity_eka). */
    fun drawer(activity: Activity): DrawerLayout =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as DrawerLayout

    /** Draws the activity's window (or the window of a sheet, [decor]) into target/start-[name].png. */
    fun savePng(activity: Activity, name: String, decor: android.view.View = activity.window.decorView): File {
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/start-$name.png")
        png.parentFile?.mkdirs()
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return png
    }
}

package com.galvinia.patientportal.mem

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.galvinia.patientportal.start.AppHost
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import session.SessionStore

/** Host helpers of the mem tests (accounts, memberships, PIN): on top of AppHost, which they reuse. */
object MemHost {
    /** A later launch (the tour was seen), run through the splash to the first screen. */
    fun launchHome(): Activity {
        SessionStore(AppHost.app()).setFirstLaunch(false)
        val activity = AppHost.launch()
        AppHost.runFor(3000) { AppHost.screen(activity) != "SplashFragment" }
        return activity
    }

    /**
     * A session as the login dialog leaves it: the tokens the server issues for [email] at
     * POST user/login, stored where the app keeps them. For jobs that start logged in.
     */
    fun signIn(email: String, password: String = "rahasia123") {
        val body = JSONObject(mapOf("username" to email, "password" to password, "client_id" to "app-android")).toString()
        val reply = OkHttpClient().newCall(
            Request.Builder().url("${AppHost.server.baseUrl}app/user/login")
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JSONObject(it.body!!.string()) }
        val data = reply.getJSONObject("data")
        val store = SessionStore(AppHost.app())
        store.saveAccessToken(data.getString("access_token"))
        store.saveRefreshToken(data.getString("refresh_token"))
    }

    /** Every fragment the activity holds, dialogs and nested screens included. */
    fun fragments(activity: Activity): List<Fragment> {
        fun walk(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + walk(it.childFragmentManager) }
        return walk((activity as FragmentActivity).supportFragmentManager)
    }

    inline fun <reified T : Fragment> find(activity: Activity): T? = fragments(activity).filterIsInstance<T>().lastOrNull { it.isAdded }

    /** Runs the app until a fragment of type T is shown, and returns it. */
    inline fun <reified T : Fragment> await(activity: Activity, ms: Long = 5000): T {
        AppHost.runFor(ms) { find<T>(activity)?.view != null }
        return find<T>(activity) ?: error("${T::class.simpleName} not shown; screen ${AppHost.screen(activity)}")
    }

    /** The page the web view last showed, as the host fetched it. */
    private var page: Pair<Pair<android.webkit.WebView, String>, String>? = null

    /**
     * The user taps the link [id] on the page [web] shows. Robolectric's WebView loads no page, so the host
     * does the browser engine's part: it fetches the page the app loaded (once, with the headers the app gave),
     * and hands the link's URL to the app's WebViewClient, which loads it or routes it into the app.
     */
    fun tapLink(web: android.webkit.WebView, id: String) {
        val shown = shadowOf(web)
        if (page?.first != web to shown.lastLoadedUrl) page = (web to shown.lastLoadedUrl) to OkHttpClient().newCall(Request.Builder().url(shown.lastLoadedUrl)
            .apply { shown.lastAdditionalHttpHeaders?.forEach { (k, v) -> header(k, v) } }.build()).execute().use { it.body!!.string() }
        val page = page!!.second
        val href = Regex("<a id=\"$id\" href=\"([^\"]+)\"").find(page)?.groupValues?.get(1) ?: error("no link $id on ${shown.lastLoadedUrl}: $page")
        shown.webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(href)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        AppHost.runFor(300)
    }

    /** The texts of every TextView under [view], in layout order. */
    fun texts(view: View?): List<String> = when (view) {
        null -> emptyList()
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

package com.galvinia.patientportal.kunj

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.pin.BottomSheetPIN
import com.galvinia.patientportal.mem.MemHost
import com.galvinia.patientportal.start.AppHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import session.SessionStore

/** The host's part for the visit, lab, drug, reminder and PDF screens (on top of AppHost). */
object KunjHost {
    /** Logs [email] in at the server replacement and keeps the tokens as the login screen does. */
    fun login(email: String = "budi@example.com", password: String = "rahasia123") {
        val body = JSONObject().put("username", email).put("password", password).put("device_id", "robolectric").toString()
        val json = OkHttpClient().newCall(
            Request.Builder().url("${AppHost.server.baseUrl}app/user/login")
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data")
        val session = SessionStore(AppHost.app())
        session.saveAccessToken(json.getString("access_token"))
        session.saveRefreshToken(json.getString("refresh_token"))
        session.setFirstLaunch(false)
    }

    /** Launches the app as a signed-in user, online, and waits for home. */
    fun launchHome(): Activity {
        AppHost.server
        login()
        val activity = AppHost.launch()
        AppHost.runFor(5000) { AppHost.screen(activity) == "HomeFragment" }
        return activity
    }

    /** Taps a bottom tab, as the user does. */
    fun tab(activity: Activity, itemId: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById<android.view.View>(itemId).performClick()
        AppHost.runFor(200)
    }

    /** Types [digits] on the keypad of the PIN sheet the app shows (the last one opened), once it is up. */
    fun typePin(activity: Activity, digits: String): BottomSheetPIN {
        val sheet = MemHost.await<BottomSheetPIN>(activity)
        val keys = with(sheet.binding) { listOf(inputPinNumpad0, inputPinNumpad1, inputPinNumpad2, inputPinNumpad3,
            inputPinNumpad4, inputPinNumpad5, inputPinNumpad6, inputPinNumpad7, inputPinNumpad8, inputPinNumpad9) }
        digits.forEach { keys[it - '0'].performClick() }
        return sheet
    }

    /** Taps the visit tab and enters [pin] when the app asks for it (the server refuses the visits until then). */
    fun openVisits(activity: Activity, pin: String = "123456") {
        tab(activity, R.id.bottom_menu_kunjungan)
        typePin(activity, pin)
    }

    /** The first shown view under [root] whose text is [text]. */
    fun findText(root: View, text: String): TextView? {
        if (root is TextView && root.text?.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun screenRoot(activity: Activity): View = activity.window.decorView
}

/** The texts shown under [root], for failure messages. */
fun shownTexts(root: View): List<String> =
    if (root is TextView) listOfNotNull(root.text?.toString()?.takeIf { root.isShown && it.isNotBlank() })
    else if (root is ViewGroup) (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) } else emptyList()

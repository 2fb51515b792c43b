package com.galvinia.patientportal.start

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.galvinia.patientportal.services.EkaFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import android.net.Uri
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A link from the server's e-mail opens the app: the activity hands the intent's URI to the deep
 * link handler, which reads the key's rqac claim and opens the screen it names. A push notification,
 * tapped, opens the app with its own push's data.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun passwordResetLinkFromTheEmailOpensUpdatePasswordWithItsKey() {
        val server = AppHost.server
        val email = "sari@example.com"
        post("user/forgotpassword", JSONObject().put("email", email))
        val mail = OkHttpClient().newCall(Request.Builder().url("${server.baseUrl}_stub/outbox?to=$email").build())
            .execute().use { JSONObject(it.body!!.string()) }.getJSONArray("data").let { it.getJSONObject(it.length() - 1) }
        val link = Uri.parse(mail.getString("link"))

        // the link tapped: Android finds the app's activity that takes it and starts it with the link
        AppHost.installProviders()
        val intent = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(AppHost.launcherClass()!!.name, AppHost.app().packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        val activity = Robolectric.buildActivity(AppHost.launcherClass()!!, intent).setup().get()
        AppHost.runFor(3000) { AppHost.screen(activity) == "UpdatePasswordFragment" }

        assertEquals("UpdatePasswordFragment", AppHost.screen(activity))
        assertEquals(mail.getString("key"), AppHost.currentFragment(activity)!!.requireArguments().getString("key"))
    }

    @Test
    fun eachPushNotificationOpensTheAppWithItsOwnData() {
        AppHost.installProviders()
        val service = Robolectric.setupService(EkaFirebaseMessagingService::class.java)
        val pushes = listOf(mapOf("type" to "membershipCreate"), mapOf("type" to "lab", "case_id" to "CASE-5001"))
        for (push in pushes) service.onMessageReceived(RemoteMessage(Bundle().apply { push.forEach { (k, v) -> putString(k, v) } }))

        // each notification tapped: the app is opened with that push's data
        val notifications = shadowOf(AppHost.app().getSystemService(NotificationManager::class.java)).allNotifications
        val opened = notifications.map { n ->
            n.contentIntent.send()
            shadowOf(AppHost.app()).nextStartedActivity.extras!!.let { e -> e.keySet().associateWith { e.getString(it) } }
        }
        assertEquals(pushes.toSet(), opened.toSet())
    }

    /** Firebase gives the app a new push token; the app sends it to the server for the signed-in user (POST profile/me). */
    @Test
    fun aNewPushTokenIsSentToTheServer() {
        com.galvinia.patientportal.mem.MemHost.signIn("budi@example.com")
        com.galvinia.patientportal.mem.MemHost.launchHome()
        Robolectric.setupService(com.galvinia.patientportal.services.EkaFirebaseMessagingService::class.java).onNewToken("fcm-token-budi")
        val held = { (AppHost.server.state.userById("u1")!!["fcm"] as Map<*, *>?)?.get("device_id") }
        AppHost.runFor(5000) { held() != null }
        assertEquals("fcm-token-budi", held())
    }

    private fun post(path: String, body: JSONObject) =
        OkHttpClient().newCall(
            Request.Builder().url("${AppHost.server.baseUrl}app/$path").post(body.toString().toRequestBody("application/json".toMediaType())).build(),
        ).execute().use { it.code }
}

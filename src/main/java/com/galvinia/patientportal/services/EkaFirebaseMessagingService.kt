/*
 * Turns each incoming FCM push message into a system notification whose tap opens EkaActivity with
 * the message's data copied in as intent extras. It also keeps the device's FCM token in
 * SessionStore and sends it to the backend. onMessageReceived builds a notification id, hands it
 * to ViewFinder and reads it back when posting. onNewToken and onTokenComplete both save the token
 * and then call updateRefreshToken, which sends it only when the store already returns a non-empty
 * token. fetchToken returns the stored token, or asks Firebase for a new one and rereads the store
 * after a blocking one-second wait.
 */
package com.galvinia.patientportal.services

import K1.ViewFinder
import session.SessionStore
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import com.galvinia.patientportal.R
import com.galvinia.patientportal.activity.EkaActivity
import com.galvinia.patientportal.data.entity.request.RequestRefreshFirebaseToken
import com.galvinia.patientportal.data.repository.AuthRepository
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class EkaFirebaseMessagingService : FirebaseMessagingService() {
    
    companion object {
        /**
         * Starting value of the per-service message counter.
         */
        const val initialCode: Int = 0
    }
    
    /**
     * Goes up by one for each message, so two messages in the same millisecond still get different
     * base values for their ids.
     */
    private val requestCounter = AtomicInteger(initialCode)
    
    private val tokenStore: SessionStore by inject()
    
    private val refreshRepository: AuthRepository by inject()
    
    override fun onDeletedMessages() {
        Log.d("FIREBASE_SERVICE_LOG", "Delete firebase message called")
    }
    
    @SuppressLint("UnspecifiedImmutableFlag")
    override fun onMessageReceived(message: RemoteMessage) {
        // Generate a unique notification id for each message
        val timestamp = System.currentTimeMillis().toInt()
        val count = requestCounter.getAndIncrement()
        // The timestamp keeps only the low 32 bits of the millisecond clock, so it may be
        // negative. For example, a timestamp t with counter 3 and a random draw of 42 gives t+45.
        // Int addition wraps silently on overflow.
        val notificationID: Int = timestamp + count + (0..100).random()
        // The id must be stored here because the notify call below reads it back through
        // ViewFinder.getNotificationId.
        ViewFinder.setNotificationId(notificationID)
        
        val data = message.data
        // A payload without an "action" key still yields a non-null intent action.
        val action = data["action"] ?: "defaultAction"
        
        val intent = Intent(this, EkaActivity::class.java)
        intent.action = action
        // Each data entry becomes a String extra under the same key, so EkaActivity sees the whole
        // payload.
        for (item in data) {
            intent.putExtra(item.key, item.value)
        }
        
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationID /* Request code: one of its own, so each notification keeps its own extras */,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        
        val channelId = "eka_channel"
        val channelName = "Sample Clinic Channel"
        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId).apply {
            setAutoCancel(true)
            setDefaults(NotificationCompat.PRIORITY_DEFAULT)
            setColor(Color.WHITE)
            setWhen(System.currentTimeMillis())
            setSmallIcon(R.drawable.pills)
            setContentTitle("Sample Clinic")
            
            // Only a message that carries a notification payload supplies text; a data-only
            // message shows just the fixed title.
            message.getNotification()?.let { notification ->
                setContentText(notification.getBody())
                setContentInfo(notification.getTitle())
            }
            
            // The pattern alternates wait and vibrate durations in milliseconds: wait 1000,
            // vibrate 1000, wait 1000, vibrate 1000.
            setVibrate(longArrayOf(1000, 1000, 1000, 1000))
            setSound(defaultSoundUri)
            setContentIntent(pendingIntent)
        }
        
        /* Audio Attributes */
        val audioAttributes = AudioAttributes.Builder()
            /* Set Content Type */
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            /* Set Usage */
            .setUsage(AudioAttributes.USAGE_ALARM)
            .build()
        
        // Creating an NotificationManager
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        
        // This runs on every message. Recreating a channel with an existing id does not reset
        // settings the user has changed, and on Android O and later the channel's sound and
        // vibration govern the notification.
        val mChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        // Configure the notification channel.
        mChannel.description = channelName
        mChannel.enableLights(true)
        mChannel.lightColor = Color.RED
        mChannel.vibrationPattern = longArrayOf(1000, 1000, 1000, 1000)
        mChannel.enableVibration(true)
        mChannel.setSound(defaultSoundUri, audioAttributes)
        notificationManager.createNotificationChannel(mChannel)
        
        
        val notification = notificationBuilder.build()
        // The notification is posted under the id read back from ViewFinder, not the local
        // notificationID.
        notificationManager.notify(ViewFinder.getNotificationId(), notification)
    }
    
    override fun onNewToken(token: String) {
        Log.d("FIREBASE_SERVICE_LOG", token)
        // The token is saved first so that later fetchToken calls find it without asking Firebase
        // again.
        tokenStore.saveFcmToken(token)
        updateRefreshToken(token)
    }
    
    /**
     * The sleep blocks the calling thread for 1000 ms. If the Firebase listener has not yet saved
     * a token by then, the same placeholder value is returned.
     */
    fun fetchToken(context: Context): String {
        val token = tokenStore.getSavedFcmToken()
        
        if (token == "empty" || token == "") {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(::onTokenComplete)
            Thread.sleep(1000)
            val tokenRetry = tokenStore.getSavedFcmToken()
            
            return tokenRetry
        } else {
            return token
        }
    }
    
    
    /**
     * On failure this only logs; nothing is saved and no request is sent.
     */
    fun onTokenComplete(task: Task<String>) {
        var msg = "Get Firebase Token failed"
        
        if (task.isSuccessful) {
            val token = task.result
            msg = "New Firebase Token: $token"
            
            tokenStore.saveFcmToken(token)
            updateRefreshToken(token)
        }
        Log.d("FIREBASE_SERVICE_LOG", msg)
    }
    
    private fun updateRefreshToken(fcmToken: String) {
        val token = tokenStore.getFcmToken()
        
        // Returns without sending when the store's getFcmToken is empty; otherwise the passed
        // fcmToken is sent as deviceId.
        if (token.isEmpty()) {
            return
        }
        /*Refresh Firebase Token*/
        val request = RequestRefreshFirebaseToken(
            deviceId = fcmToken,
            platformVersion = "1.3.8"
        )
        
        // Each call creates its own scope on the main dispatcher, so the launched work is not
        // cancelled along with the service.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The request is sent when the flow is collected (POST profile/me).
                refreshRepository.refreshFirebaseToken(request).collect()
            } catch (ex: Exception) {
                // Errors are logged and swallowed, so a failed update is not retried here.
                val errMsg = "Error update fcm token: ${ex.message}"
                Log.d(CoroutineScope::class.java.simpleName, errMsg)
            }
        }
    }
}

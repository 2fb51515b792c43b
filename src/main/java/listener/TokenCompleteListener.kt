package listener

import com.galvinia.patientportal.services.EkaFirebaseMessagingService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Receives the FCM token EkaActivity asks FirebaseMessaging for at start and hands it to the push
 * service, which keeps it in the session and sends it to the server (onTokenComplete).
 */
class TokenCompleteListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        EkaFirebaseMessagingService().onTokenComplete(task)
    }
}

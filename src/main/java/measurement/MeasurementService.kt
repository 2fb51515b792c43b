/*
 * Wraps the platform MeasurementManager in suspend functions that read the measurement API status
 * and register attribution sources and triggers. MeasurementServiceFactory.create is the only
 * place an instance is made: it returns the private MeasurementServiceImpl when ExtensionVersion
 * reports 5 or higher and null otherwise, so callers must handle null. Each of getApiStatus,
 * registerSource and registerTrigger suspends the coroutine and hands the manager an outcome
 * receiver built from the continuation. The coroutine then resumes with the delivered result or
 * the delivered exception.
 */
package measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import sdk.ExtensionVersion

abstract class MeasurementService {
    abstract suspend fun getApiStatus(): Int
    abstract suspend fun registerSource(registrationUri: Uri, inputEvent: InputEvent)
    abstract suspend fun registerTrigger(trigger: Uri)

    /**
     * The NewApi suppression leaves the version check in create as the guard, and that holds
     * because this private class is constructed nowhere else.
     */
    @SuppressLint("NewApi", "ClassVerificationFailure")
    private class MeasurementServiceImpl(context: Context) : MeasurementService() {
        private val manager: MeasurementManager =
            context.getSystemService(MeasurementManager::class.java)

        override suspend fun getApiStatus(): Int {
            return suspendCancellableCoroutine { continuation ->
                val receiver = continuation.asOutcomeReceiver<Int, Exception>()
                // Runnable::run as the executor runs the callback directly on whatever thread the
                // manager delivers it, so resuming needs no extra dispatch; the status Int becomes
                // this function's result.
                manager.getMeasurementApiStatus(
                    Runnable::run, receiver
                )
            }
        }

        override suspend fun registerSource(registrationUri: Uri, inputEvent: InputEvent) {
            // Typed as Any because the success value is not returned; the caller only sees normal
            // completion or the thrown exception.
            suspendCancellableCoroutine<Any> { continuation ->
                val receiver = continuation.asOutcomeReceiver<Any, Exception>()
                manager.registerSource(
                    registrationUri, inputEvent, Runnable::run, receiver
                )
            }
        }

        override suspend fun registerTrigger(trigger: Uri) {
            suspendCancellableCoroutine<Any> { continuation ->
                val receiver = continuation.asOutcomeReceiver<Any, Exception>()
                manager.registerTrigger(
                    trigger, Runnable::run, receiver
                )
            }
        }

        // Fails with a NullPointerException before any request is sent.
        suspend fun deleteRegistrations(deletionRequest: androidx.privacysandbox.ads.adservices.measurement.DeletionRequest) {
            suspendCancellableCoroutine<Any> {
                DeletionRequest.Builder()
                throw NullPointerException()
            }
        }

        // Fails with a NullPointerException before any request is sent.
        suspend fun registerWebSource(webSourceRegistrationRequest: WebSourceRegistrationRequest) {
            suspendCancellableCoroutine<Any> {
                throw NullPointerException()
            }
        }

        // Fails with a NullPointerException before any request is sent.
        suspend fun registerWebTrigger(webTriggerRegistrationRequest: WebTriggerRegistrationRequest) {
            suspendCancellableCoroutine<Any> {
                throw NullPointerException()
            }
        }
    }

    object MeasurementServiceFactory {
        @SuppressLint("NewApi", "ClassVerificationFailure")
        fun create(context: Context): MeasurementService? {
            // getExtensionVersion is read here for the log and read again for the check below.
            Log.d("MeasurementManager", "AdServicesInfo.version=${
                ExtensionVersion.getExtensionVersion()}")
            if (ExtensionVersion.getExtensionVersion() >= 5) {
                return MeasurementServiceImpl(context)
            }
            return null
        }
    }
}

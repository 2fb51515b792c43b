/*
 * Implements two cancellation listener interfaces and a critical section over a target and
 * argument pair. In valueCreation, kind 3 asks the Uploader whether a transport context has
 * pending events, and any other kind records failures from an iterable. onCancel ignores kind; it
 * ends the animator tied to a fragment special-effects operation and logs at verbose level.
 */
package app.dispatch

import android.animation.Animator
import android.util.Log
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import cancellation.CancelSignal
import guard.SynchronizationGuard
import scheduling.Uploader
import transport.TransportContext

class OperationCancelListener(val kind: Int, val target: Any?, val argument: Any?) :
    CancellationSignal.OnCancelListener, CancelSignal.OnCancelListener, SynchronizationGuard.CriticalSection {

    override fun valueCreation(): Any? {
        when (kind) {
            3 -> return Uploader.hasPendingEvents(target as Uploader, argument as TransportContext)
            else -> {
                Uploader.recordFailures(target as Uploader, argument as Iterable<*>)
                return null
            }
        }
    }

    override fun onCancel() {
        val animator = target as Animator
        val operation = argument as SpecialEffectsController.Operation
        // end() moves the animator to its final values and notifies its end listeners, so it does
        // not stay stopped mid-animation.
        animator.end()
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.")
        }
    }
}

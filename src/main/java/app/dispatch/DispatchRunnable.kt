/*
 * Runs one of several unrelated actions on whatever thread executes it, chosen by index and
 * applied to the stored function and parameter objects. Each case casts both objects to the types
 * it needs. Indexes 1 and 3 always end by throwing, so running them ends the thread's task with an
 * exception. Index 3 rethrows the strict-mode violation only after logging it at error level.
 */
package app.dispatch

import android.app.job.JobParameters
import android.app.job.JobService
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.motion.widget.p_2
import badge.BadgeDrawable
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import databinding.LaboratoryMenuBinding
import delivery.Delivery
import delivery.Dispatcher
import strictmode.Violation
import support.Failures

class DispatchRunnable(val index: Int, val function: Any?, val parameter: Any?) : Runnable {
    override fun run() {
        when (index) {
            0 -> CaptureRequestControl.updateOptions(
                function as CaptureRequestControl,
                parameter as CallbackToFutureAdapter.Completer<*>,
            )
            1 -> {
                Failures.raise(function)
                // Reached only if Failures.raise returns normally, so this case never completes.
                throw NullPointerException()
            }
            2 -> p_2.a(function as p_2, parameter as Array<View>)
            3 -> {
                val name = function as String
                val violation = parameter as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + name, violation)
                throw violation
            }
            4 -> {
                val badge = function as BadgeDrawable
                val binding = parameter as LaboratoryMenuBinding
                val cardTextLaboratorium: View = binding.cardTextLaboratorium
                val rect = Rect()
                // The badge takes the label view's drawing rectangle as its bounds before its
                // coordinates are updated against that view.
                cardTextLaboratorium.getDrawingRect(rect)
                badge.setBounds(rect)
                badge.updateBadgeCoordinates(cardTextLaboratorium, null)
                // The badge is attached in exactly one place: the custom parent's foreground when
                // one is set, otherwise the view's overlay.
                if (badge.getCustomBadgeParent() != null) {
                    badge.getCustomBadgeParent()?.setForeground(badge)
                } else {
                    cardTextLaboratorium.overlay.add(badge)
                }
            }
            5 -> {
                val service: JobService = function as JobInfoSchedulerService
                val parameters = parameter as JobParameters
                // Passing false tells JobScheduler the job does not need rescheduling.
                service.jobFinished(parameters, false)
            }
            else -> Dispatcher.deliver(function as Dispatcher, parameter as Delivery)
        }
    }
}

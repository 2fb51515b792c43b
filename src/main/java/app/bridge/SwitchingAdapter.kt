/*
 * Routes callbacks from many unrelated interfaces to one stored delegate, casting it to the type
 * the invoked callback needs. Most callbacks ignore kind. attachCompleter and valueCreation switch
 * on it to choose the target, so the delegate and kind pair must match the interface the instance
 * is registered under, or the cast throws ClassCastException.
 */
package app.bridge

import adapters.FutureAdapters
import android.graphics.Canvas
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch.CaptureRequestControl
import com.galvinia.patientportal.features.addPatient.addNonExistingPatient.CameraUploadIdentityFragment
import com.galvinia.patientportal.features.membership.MembershipFragment
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import drawing.CanvasOperation
import guard.SynchronizationGuard
import inject.Deferred
import inject.Provider
import persistence.EventStore
import persistence.MetricsStore
import proxy.AnalyticsProxy
import scheduling.Uploader
import scheduling.WorkInitializer
import sources.ValueSource
import tasks.ResultListener

class SwitchingAdapter(val delegate: Any?, val kind: Int) :
    CallbackToFutureAdapter.Resolver<Any?>, NavigationBarView.c_2,
    ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener, ResultListener,
    SynchronizationGuard.CriticalSection, AccessibilityViewCommand, CanvasOperation,
    Deferred.DeferredHandler, okhttp3.o_2.b_2 {

    /**
     * The delegate must be a one-argument function; its return value is discarded.
     */
    override fun onEvent(result: Any?) {
        (delegate as (Any?) -> Any?).invoke(result)
    }

    override fun run(canvas: Canvas) {
        MaskableFrameLayout.a(delegate as MaskableFrameLayout, canvas)
    }

    override fun onActivityResult(result: ActivityResult) {
        CameraUploadIdentityFragment.onImageResult(delegate as CameraUploadIdentityFragment, result)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Kind 0 stores the completer on a RepeatingRequestWaiter, kind 1 passes it to
        // CaptureRequestControl, and any other kind lets FutureAdapters attach it to a
        // ValueSource. The returned object labels the future for debugging.
        when (kind) {
            0 -> {
                val waiter = delegate as RepeatingRequestWaiter
                waiter.completer = completer
                return "WaitForRepeatingRequestStart[$waiter]"
            }
            1 -> {
                CaptureRequestControl.clearOptions(delegate as CaptureRequestControl, completer)
                return "clearCaptureRequestOptions"
            }
            else -> return FutureAdapters.attach(delegate as ValueSource, completer)
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // The view and arguments are ignored; the result comes from the drag handle alone.
        return BottomSheetDragHandleView.b(delegate as BottomSheetDragHandleView)
    }

    override fun onRefresh() {
        val fragment = delegate as MembershipFragment
        fragment.reload()
    }

    override fun valueCreation(): Any? {
        // Kinds 7 and 9 return a store's result. Kind 8 and every other kind run a side effect and
        // return null; kind 0, for example, schedules everything through WorkInitializer.
        when (kind) {
            7 -> return (delegate as EventStore).cleanUp()
            8 -> {
                Uploader.clearClientMetrics(delegate as Uploader)
                return null
            }
            9 -> return (delegate as MetricsStore).loadClientMetrics()
            else -> {
                WorkInitializer.scheduleAll(delegate as WorkInitializer)
                return null
            }
        }
    }

    override fun handle(provider: Provider) {
        // Forwards the provider together with the stored proxy.
        AnalyticsProxy.onProviderAvailable(delegate as AnalyticsProxy, provider)
    }
}

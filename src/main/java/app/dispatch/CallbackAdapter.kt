/*
 * Adapts callbacks from several interfaces to one stored delegate, with kind choosing the target
 * where an interface serves more than one caller. It encodes session events to UTF-8 bytes,
 * forwards breadcrumb registration and fragment results, relays task outcomes and schedules
 * capture-option work. Each method casts the delegate to the one type it needs, so an instance
 * works only for the interface it was built for.
 */
package app.dispatch

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import breadcrumbs.BreadcrumbHandler
import breadcrumbs.BreadcrumbSource
import com.galvinia.patientportal.features.home.HomeFragment
import com.galvinia.patientportal.features.membership.order.PaymentResultMembershipFragment
import com.galvinia.patientportal.features.transaction.shippingAndPayment.CameraUploadKwitansiFragment
import com.galvinia.patientportal.features.transaction.shippingAndPayment.ShippingAndPaymentFragment
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import java.util.concurrent.CountDownLatch
import proxy.AnalyticsProxy
import tasks.Continuation
import tasks.OnFailureListener
import tasks.Task
import tasks.TaskCompletionSource
import transform.Transformer

class CallbackAdapter(val delegate: Any?, val kind: Int) :
    CallbackToFutureAdapter.Resolver<Any?>, SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<ActivityResult>, Continuation, BreadcrumbSource, OnFailureListener, Transformer {

    override fun apply(value: Any?): Any? {
        val event = value as SessionEvent
        // The full encoded text is logged at debug level before being returned as UTF-8 bytes.
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event: " + encoded)
        return encoded.toByteArray(Charsets.UTF_8)
    }

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        AnalyticsProxy.onBreadcrumbHandlerRegistered(delegate as AnalyticsProxy, handler)
    }

    override fun onActivityResult(result: ActivityResult) {
        // Kind 4 goes to CameraUploadKwitansiFragment; any other kind is treated as a
        // ShippingAndPaymentFragment upload result.
        when (kind) {
            4 -> CameraUploadKwitansiFragment.onImageResult(delegate as CameraUploadKwitansiFragment, result)
            else -> ShippingAndPaymentFragment.onUploadResult(delegate as ShippingAndPaymentFragment, result)
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val control = delegate as CaptureRequestControl
        // The completer is finished later by the task running on the control's executor, not on
        // the calling thread; the returned string only labels the future.
        val task = ControlTask(0, control, completer)
        control.executor.execute(task)
        return "addCaptureRequestOptions"
    }

    override fun then(task: Task): Any? {
        // Kind 8 ignores the task's outcome and just counts the latch down once; other kinds copy
        // the outcome into the completion source.
        when (kind) {
            8 -> {
                val latch = delegate as CountDownLatch
                latch.countDown()
                return null
            }
            else -> {
                val source = delegate as TaskCompletionSource
                if (task.isSuccessful()) {
                    source.setResult(task.getResult())
                } else if (task.getException() != null) {
                    source.setException(task.getException())
                }
                return null
            }
        }
    }

    override fun onRefresh() {
        // Kind 1 refreshes HomeFragment; any other kind refreshes PaymentResultMembershipFragment.
        when (kind) {
            1 -> HomeFragment.handleRefresh(delegate as HomeFragment)
            else -> PaymentResultMembershipFragment.handleRefresh(delegate as PaymentResultMembershipFragment)
        }
    }

    /**
     * The exception is dropped; the delegate function is invoked with null instead.
     */
    override fun onFailure(exception: Exception) {
        (delegate as (Any?) -> Any?).invoke(null)
    }
}

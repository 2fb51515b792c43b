package app.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Awaits for completion of the task without blocking a thread.
 *
 * This suspending function is cancellable.
 * If the [Job] of the current coroutine is cancelled or completed while this suspending function is waiting, this function
 * *immediately* resumes with [CancellationException].
 */
suspend fun <T> Task<T>.await(): T {
    // fast path
    if (isComplete) {
        val e = exception
        // The exception is checked before isCanceled, so a failed task always surfaces its own
        // error rather than a cancellation.
        return if (e == null) {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }
    // If the coroutine is cancelled first, the listener stays registered; kotlinx.coroutines
    // ignores a later resume of a cancelled continuation.
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(TaskExecutor) {
            val e = it.exception
            if (e != null) {
                cont.resumeWithException(e)
            } else {
                if (it.isCanceled) {
                    // Cancelling the continuation makes await throw CancellationException,
                    // matching the fast path above.
                    cont.cancel()
                } else {
                    cont.resume(it.result)
                }
            }
        }
    }
}

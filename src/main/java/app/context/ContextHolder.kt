/*
 * Keeps the latest attached Context and pushes it to listeners on each attach, and to a new
 * listener at once if a context is already set.
 */
package app.context

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {
    private val listeners = CopyOnWriteArraySet<ContextListener>()
    @Volatile private var context: Context? = null

    fun addListener(listener: ContextListener) {
        val currentContext = context
        if (currentContext != null) {
            listener.onContextAttached(currentContext)
        }
        listeners.add(listener)
    }

    fun clear() {
        // Only drops the stored context; listeners are not told and stay registered.
        context = null
    }

    fun attach(context: Context) {
        this.context = context
        listeners.forEach { listener ->
            listener.onContextAttached(context)
        }
    }
}

package app.context

import android.content.Context

/** Told by ContextHolder of each context it is attached to. */
fun interface ContextListener {
    fun onContextAttached(context: Context)
}

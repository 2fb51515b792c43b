package app.model

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the repositories move their network work to (replaceable in tests). */
open class DispatcherProvider {
    open fun io(): CoroutineDispatcher = Dispatchers.IO
}

package app.model

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers of the view models and repositories (replaceable in tests): [dispatcher] is the
 * one a view model runs its own work on, where it sets LiveData and UI state (the main thread, as
 * viewModelScope's own); [io], [ioDispatcher] and [networkDispatcherIO] are where network work runs.
 */
open class DispatcherProvider {
    open val dispatcher: CoroutineDispatcher get() = Dispatchers.Main.immediate
    open fun dispatcher(): CoroutineDispatcher = dispatcher
    open val ioDispatcher: CoroutineDispatcher get() = Dispatchers.IO
    open fun networkDispatcherIO(): CoroutineDispatcher = ioDispatcher
    open fun io(): CoroutineDispatcher = Dispatchers.IO
}

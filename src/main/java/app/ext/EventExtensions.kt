package app.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes a LiveData of one-shot events with [observer] (an EventObserver, which hands on each
 * event's content once).
 */
fun <T> LifecycleOwner.observeEvent(liveData: LiveData<T>, observer: Observer<T>) {
    liveData.observe(this, observer)
}

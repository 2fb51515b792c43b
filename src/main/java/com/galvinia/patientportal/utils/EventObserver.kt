package com.galvinia.patientportal.utils

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s.
 *
 * [onEventUnhandledContent] is only called when the [Event] yields a non-null content.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        // A null payload is skipped, so the callback never receives null.
        value.payload?.run(onEventUnhandledContent)
    }
}

package com.galvinia.patientportal.utils

/**
 * A value that is handled once (a request to show the login dialog, to go home, ...), posted through
 * LiveData: [payload] gives the value the first time it is read and null after that, so an observer
 * that subscribes again (a recreated screen) does not act on it twice.
 */
class Event<out T>(private val content: T) {
    private var handled = false

    val payload: T?
        get() = if (handled) null else content.also { handled = true }
}

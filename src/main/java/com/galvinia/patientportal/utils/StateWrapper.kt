package com.galvinia.patientportal.utils

/**
 * Wraps a value together with its creation time, so that two wrappers of the same value
 * are not equal.
 * @property value Wrapped value.
 */
data class StateWrapper<T>(
    val value: T,
    private val uniqueId: Long = System.currentTimeMillis(),
)

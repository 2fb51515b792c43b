package com.galvinia.patientportal.utils

import java.util.concurrent.atomic.AtomicLong

private val nextUniqueId = AtomicLong()

/**
 * Wraps a value together with a unique identifier, so that two wrappers of the same value
 * are not equal.
 * @property value Wrapped value.
 */
data class StateWrapper<T>(
    val value: T,
    private val uniqueId: Long = nextUniqueId.incrementAndGet(),
)

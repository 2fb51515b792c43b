/*
 * Wraps a Kotlin function as a java.util.function.Predicate so that it can be passed to removeIf.
 */
package com.galvinia.patientportal.features.booking.doctorList.doctorProfile

import java.util.function.Predicate

internal class FunctionPredicate<T>(
    private val function: (T) -> Boolean
) : Predicate<T> {
    override fun test(o: T): Boolean {
        return function(o)
    }
}

package app.calendar

import java.io.Serializable
import java.time.LocalDate

/**
 * Implements Serializable, so CalendarPosition must also be Serializable or serializing this class
 * fails.
 */
data class CalendarDay(val date: LocalDate, val position: CalendarPosition) : Serializable

package app.calendar

import java.io.Serializable
import java.time.LocalDate

/**
 * Implements Serializable, so WeekPosition must also be Serializable or serializing this class
 * fails.
 */
data class WeekDay(val date: LocalDate, val position: WeekPosition) : Serializable

package app.calendar

import com.kizitonwose.calendar.core.DayPosition
import java.io.Serializable
import java.time.LocalDate

/**
 * Implements Serializable, so DayPosition must also be Serializable or serializing this class
 * fails.
 */
data class CalendarDay(val date: LocalDate, val position: DayPosition) : Serializable

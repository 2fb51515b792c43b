package app.calendar

import com.kizitonwose.calendar.core.WeekDayPosition
import java.io.Serializable
import java.time.LocalDate

/**
 * Implements Serializable, so WeekDayPosition must also be Serializable or serializing this class
 * fails.
 */
data class WeekDay(val date: LocalDate, val position: WeekDayPosition) : Serializable

/*
 * Holds one calendar day cell's text and background views and forwards taps on the text to the
 * owner's onDateClick with the day bound to it.
 */
package com.galvinia.patientportal.features.appointment

import android.view.View
import app.binding.CalendarDayBinding
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.ViewContainer

class DayViewHolder(
    owner: AppointmentCalendar, view: View
) : ViewContainer(view) {
    /**
     * Set by CalendarDayBinder.bind on every bind; a tap before the first bind would throw.
     */
    lateinit var day: CalendarDay
    val dayText = CalendarDayBinding.bind(view).dayText
    val backgroundView = CalendarDayBinding.bind(view).backgroundView

    init {
        dayText.setOnClickListener { owner.onDateClick(day) }
    }
}

package com.galvinia.patientportal.features.appointment

import android.view.View
import app.binding.CalendarDayBinding

class DayViewHolder(
    owner: AppointmentCalendar, view: View
) : B1.a_2(view) {
    lateinit var day: S3.a_2
    val dayText = CalendarDayBinding.bind(view).dayText
    val backgroundView = CalendarDayBinding.bind(view).backgroundView

    init {
        // The click reads day, which the binder assigns on every bind before the view is shown.
        dayText.setOnClickListener { owner.onDateClick(day) }
    }
}

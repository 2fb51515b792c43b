/*
 * Binds each day cell of the month calendar. It first clears the reused cell's state and hides
 * days outside the current month. It then looks up the day's schedule detail and weeks through
 * owner.viewModel: days with a matching week are green and clickable, and days without one are
 * greyed out. Three checks run after that in a fixed order, each able to override the last. The
 * selected date is drawn highlighted, today takes the today style, and days before today or more
 * than 90 days ahead are always greyed out and disabled.
 */
package com.galvinia.patientportal.features.appointment

import android.graphics.drawable.Drawable
import android.view.View
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseWeekScheduleDetail
import app.ext.setTextColorRes
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import java.time.DayOfWeek
import java.time.LocalDate

class CalendarDayBinder(
    private val owner: AppointmentCalendar,
    private val schedules: List<ResponseWeekScheduleDetail.ScheduleDetail>,
    private val selectedBackground: Drawable,
    private val todayBackground: Drawable
) : MonthDayBinder<DayViewHolder> {
    /**
     * Containers are reused for different days, so every bind must reset text, enabled state and
     * background before applying new styling.
     */
    override fun bind(container: DayViewHolder, data: CalendarDay) = with(container) {
        day = data
        val textView = dayText
        val background = backgroundView
        textView.text = data.date.dayOfMonth.toString()
        textView.isEnabled = true
        background.background = null
        // Leading and trailing days from neighbouring months stay bound but hidden.
        textView.visibility = if (data.position == DayPosition.MonthDate) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // filter schedule
        (owner.viewModel.findDetailForMonth(data.date, schedules)?.let { detail ->
            val weeks = owner.viewModel.getWeekList(data.date, detail, data.date.dayOfWeek == DayOfWeek.SUNDAY)
            when {
                // No week list for this day means no schedule, so the day is shown disabled.
                weeks == null -> {
                    textView.setTextColorRes(R.color.grey_tint)
                    background.background = null
                    textView.isEnabled = false
                }

                else -> {
                    // The day has weeks in its month detail but none that covers this exact date.
                    val weekIncludeDate = owner.viewModel.filterWeeksForDate(data.date, weeks)
                    when {
                        weekIncludeDate == null -> {
                            textView.setTextColorRes(R.color.grey_tint)
                            background.background = null
                            textView.isEnabled = false
                        }

                        else -> {
                            // A covered date keeps the enabled state set above and is the only
                            // case marked available.
                            textView.setTextColorRes(R.color.green)
                            background.background = null
                        }
                    }
                }
            }
        } ?: textView.setTextColorRes(R.color.grey_tint))

        // Runs after the schedule colouring so a selected day is always highlighted, even if it
        // was greyed out above.
        if (
            data.position == DayPosition.MonthDate && data.date == owner.viewModel.selectedDate
        ) {
            textView.setTextColorRes(R.color.white)
            background.background = selectedBackground
        }
        // Comes after the selection check, so when today is selected the today style replaces the
        // selected one.
        if (data.position == DayPosition.MonthDate && data.date == owner.today) {
            textView.setTextColorRes(R.color.green)
            background.background = todayBackground
        }

        // Applied last so the booking window wins over every earlier style; the lower bound uses
        // owner.today while the upper bound reads the current date again.
        if (data.date.isBefore(owner.today) || data.date.isAfter(LocalDate.now().plusDays(90))) {
            textView.setTextColorRes(R.color.grey_tint)
            background.background = null
            textView.isEnabled = false
        }
    }

    override fun create(view: View): DayViewHolder = DayViewHolder(owner, view)
}

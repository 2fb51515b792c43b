package com.galvinia.patientportal.features.appointment

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import app.ext.ImageLoader
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseWeekScheduleDetail
import com.galvinia.patientportal.features.appointment.detailAppointment.DetailAppointmentViewModel
import com.galvinia.patientportal.model.AppointmentArguments
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.CalendarView
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields

class AppointmentCalendar(
    private val scheduleDetails: List<ResponseWeekScheduleDetail.ScheduleDetail?>,
    val calendarView: CalendarView,
    private val progressBar: ProgressBar,
    private val monthTitle: AppCompatTextView,
    private val previousMonthButton: AppCompatImageButton,
    private val nextMonthButton: AppCompatImageButton,
    internal val viewModel: DetailAppointmentViewModel,
    val appointmentViewModel: AppointmentViewModel,
    internal val scrollView: NestedScrollView,
    internal val bottomAnchor: View,
    val appointmentArguments: AppointmentArguments,
    private val context: Context,
    val callback: () -> Unit
) {
    // Date at the time this calendar was created
    internal val today: LocalDate = LocalDate.now()

    /**
     * Scrolls the scroll view down to the bottom of the anchor view.
     */
    private fun scrollToBottom() {
        scrollView.smoothScrollTo(0, bottomAnchor.bottom)
    }

    /**
     * Hides the progress bar and makes the calendar view visible.
     */
    internal fun showCalendar() {
        // INVISIBLE keeps the progress bar's space in the layout.
        progressBar.visibility = View.INVISIBLE
        calendarView.visibility = View.VISIBLE
    }

    /**
     * Scrolls the calendar view to the previous month and selects an available date there.
     */
    fun scrollToPreviousMonth() {
        // Nothing happens when findFirstVisibleMonth returns null.
        calendarView.findFirstVisibleMonth()?.let {
            val previousMonth = it.yearMonth.minusMonths(1)
            calendarView.smoothScrollToMonth(previousMonth)
            selectAvailableDate(it.yearMonth.minusMonths(1), scheduleDetails)
        }
    }

    /**
     * Scrolls the calendar view to the next month and selects an available date there.
     */
    fun scrollToNextMonth() {
        calendarView.findFirstVisibleMonth()?.let {
            val nextMonth = it.yearMonth.plusMonths(1)
            calendarView.smoothScrollToMonth(nextMonth)
            selectAvailableDate(it.yearMonth.plusMonths(1), scheduleDetails)
        }
    }

    /**
     * Finds the first available date after today, up to the end of the given month, and selects it.
     */
    private fun selectAvailableDate(
        month: YearMonth,
        scheduleDetails: List<ResponseWeekScheduleDetail.ScheduleDetail?>
    ) {
        // Read on every call, so a calendar kept open past midnight searches from the new date,
        // not the creation date.
        val today = LocalDate.now()
        val monthStart = month.atDay(1)
        val monthEnd = month.atEndOfMonth()
        var currentDate = if (monthStart.isAfter(today)) monthStart else today
        var dateToSelect: LocalDate? = null
        // Scanning starts at the later of today and the first of the month, so the match stays in
        // the month passed in.
        while (!currentDate.isAfter(monthEnd)) {
            // Weeks start on Sunday and week 1 holds 1 January, so the week number used as the map
            // key matches this numbering only.
            val weekField = WeekFields.of(DayOfWeek.SUNDAY, 1).weekOfWeekBasedYear()
            val currentWeek = currentDate.get(weekField)
            // Only the first non-null entry for a given month and year is used; later duplicates
            // are ignored.
            val daySchedule = scheduleDetails.firstOrNull {
                it != null && it.month == currentDate.monthValue && it.year == currentDate.year
            }
            val week =
                daySchedule?.weeks?.get(currentWeek.toString())?.find {
                    // An unsupported date type ends the search without a selection
                    val dateValue = when (val date = it?.date) {
                        is String -> date
                        is Double -> date.toInt().toString()
                        is Int -> date.toString()
                        else -> return
                    }
                    // String dates are matched zero-padded and numeric ones unpadded, so the 5th
                    // compares as "05" against a String and as "5" against a number.
                    val formattedDate = currentDate.format(
                        DateTimeFormatter.ofPattern(
                            if (it?.date is String) "dd" else "d"
                        )
                    )
                    dateValue == formattedDate && it?.leave == false
                }
            // Today itself is never chosen; a date counts only if it is strictly after today and
            // no more than 90 days ahead, e.g. from 1 March the last eligible day is 30 May.
            if (week != null && currentDate.isAfter(today) && !currentDate.isAfter(LocalDate.now().plus(90, ChronoUnit.DAYS))) {
                dateToSelect = currentDate
                break
            }
            currentDate = currentDate.plusDays(1)
        }
        // Apply selection to the UI
        dateToSelect?.let { newDate ->
            val oldDate = viewModel.selectedDate
            viewModel.selectedDate = newDate
            appointmentViewModel.selectedDate = newDate
            calendarView.notifyDateChanged(newDate)
            oldDate?.let { calendarView.notifyDateChanged(it) }
            viewModel.getDaySchedule(appointmentArguments)
            Handler(Looper.getMainLooper()).postDelayed({
                scrollToBottom()
            }, 500L)
        }
    }

    private inner class MonthScrollListener(
        private val currentMonth: YearMonth,
        private val endMonth: YearMonth,
    ) : Function1<CalendarMonth, kotlin.Unit> {
        /** [CalendarView.monthScrollListener] **/
        override fun invoke(it: CalendarMonth) {

            // The previous button is hidden only on the first month and the next button only on
            // the last, so scrolling cannot leave the set range.
            if (it.yearMonth != currentMonth) {
                previousMonthButton.visibility = View.VISIBLE

            } else {
                previousMonthButton.visibility = View.INVISIBLE
            }
            if (it.yearMonth != endMonth) {
                nextMonthButton.visibility = View.VISIBLE
            } else {
                nextMonthButton.visibility = View.INVISIBLE
            }

            monthTitle.text = ImageLoader.formatMonth(it.yearMonth)
        }
    }

    /**
     * A tapped day of the shown month: a Sunday shows the blocked-Sunday sheet (callback); another
     * day becomes the selected date of both view models and its free times are loaded.
     */
    fun onDateClick(day: CalendarDay) {
        if (day.position != DayPosition.MonthDate) return
        if (day.date.dayOfWeek == DayOfWeek.SUNDAY) {
            callback()
            return
        }
        val oldDate = viewModel.selectedDate
        if (oldDate == day.date) return
        viewModel.selectedDate = day.date
        appointmentViewModel.selectedDate = day.date
        calendarView.notifyDateChanged(day.date)
        oldDate?.let { calendarView.notifyDateChanged(it) }
        viewModel.getDaySchedule(appointmentArguments)
    }

    fun setupCalendar() {
        val weekFields = WeekFields.of(DayOfWeek.SUNDAY, 1)
        val currentMonth = YearMonth.now()
        // The range holds four months, e.g. March to June, while selectable dates stop 90 days
        // out.
        val endMonth = currentMonth.plusMonths(3) // Set the end month 3 months from now

        // Throws IllegalArgumentException if the drawable cannot be loaded.
        val selectedDayBackground =
            requireNotNull(
                ContextCompat.getDrawable(context, R.drawable.selected_day_background)
            )
        val todayBackground =
            requireNotNull(ContextCompat.getDrawable(context, R.drawable.today_background))

        val dayBinder =
            CalendarDayBinder(
                this,
                scheduleDetails.filterNotNull(),
                selectedDayBackground,
                todayBackground
            )

        calendarView.dayBinder = dayBinder

        monthTitle.text = ImageLoader.formatMonth(currentMonth)

        val firstDayOfWeek = weekFields.firstDayOfWeek
        calendarView.setup(currentMonth, endMonth, firstDayOfWeek)

        //  Update the navigation buttons and the title when the visible month changes
        calendarView.monthScrollListener = MonthScrollListener(currentMonth, endMonth)
        previousMonthButton.setOnClickListener { scrollToPreviousMonth() }
        nextMonthButton.setOnClickListener {
            scrollToNextMonth()
        }

        // The first selection runs before the calendar is shown; with no match in range nothing is
        // selected.
        selectAvailableDate(currentMonth, scheduleDetails)

        Handler(Looper.getMainLooper()).postDelayed({
            showCalendar()
        }, 500)
    }
}

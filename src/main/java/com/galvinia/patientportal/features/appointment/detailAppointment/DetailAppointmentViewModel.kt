/*
 * Holds the appointment-detail screen state for one doctor: the week schedule, schedule details
 * for each month, and the time ranges of a chosen day with their availability. Callers set
 * selectedDate and fetch month details with getDoctorScheduleDetail before getDaySchedule, because
 * the day's ranges are read out of the details already held in scheduleDetails. getDaySchedule
 * pools the day's free slots and hands them to buildDoctorScheduleList. That method finds the
 * month, the week entry and the date, then publishes one DoctorSchedule per time range in
 * daySchedules. Each fetch runs in viewModelScope on appConfig.dispatcher and reports progress and
 * errors through _uiState.
 */
package com.galvinia.patientportal.features.appointment.detailAppointment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.response.ResponseDoctorWeekSchedule
import com.galvinia.patientportal.data.entity.response.ResponseScheduleDay
import com.galvinia.patientportal.data.entity.response.ResponseWeekScheduleDetail
import com.galvinia.patientportal.data.repository.AppointmentRepository2
import com.galvinia.patientportal.model.AppointmentArguments
import com.galvinia.patientportal.model.DoctorSchedule
import com.galvinia.patientportal.utils.ViewModelUtils
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DetailAppointmentViewModel (private val repository: AppointmentRepository2,
                                  utils: ViewModelUtils
) : BaseViewModel(utils) {

    /**
     * Written only by getDoctorSchedule, and stays null until its first successful result.
     */
    private val _doctorSchedule = MutableStateFlow<ResponseDoctorWeekSchedule?>(null)
    val doctorSchedule: StateFlow<ResponseDoctorWeekSchedule?> = _doctorSchedule.asStateFlow()

    /**
     * The date the day view is built for; getDaySchedule stops before any request while it is
     * null, and buildDoctorScheduleList reads it again when the response arrives.
     */
    var selectedDate: LocalDate? = null
    /**
     * Grows by one entry per successful getDoctorScheduleDetail call, newest first, so a month
     * fetched twice resolves to the newer copy in findDetailForMonth.
     */
    private val _scheduleDetails = MutableStateFlow<List<ResponseWeekScheduleDetail.ScheduleDetail>>(emptyList())
    val scheduleDetails: StateFlow<List<ResponseWeekScheduleDetail.ScheduleDetail>> = _scheduleDetails.asStateFlow()

    private val _daySchedules = MutableStateFlow<List<DoctorSchedule>>(emptyList())
    val daySchedules: StateFlow<List<DoctorSchedule>> = _daySchedules.asStateFlow()

    private val _loading = MutableLiveData<Boolean>(false)
    /**
     * The same object as _loading, so observers see every value getDaySchedule sets.
     */
    val loading: MutableLiveData<Boolean> = _loading

    val loadingState = MutableLiveData<Boolean>(false)

    /**
     * With no selected date, or no matching month, week or date in scheduleDetails, the loop below
     * never runs and an empty list replaces whatever was shown before.
     */
    private fun buildDoctorScheduleList(scheduleDay: ResponseScheduleDay.ScheduleDay?) {
        val list = mutableListOf<DoctorSchedule>()

        val specificDate = selectedDate
        val currentMonth = specificDate?.let { findDetailForMonth(it, scheduleDetails.value) }

        val weeks = when {
            specificDate != null -> {
                val isSunday = specificDate.dayOfWeek == java.time.DayOfWeek.SUNDAY
                val weekList = getWeekList(specificDate, currentMonth, isSunday)
                filterWeeksForDate(specificDate, weekList)
            }
            else -> null
        }

        // Each range of the matched day becomes one row; a day with ranges 08:00-10:00 and
        // 13:00-15:00 yields two rows.
        weeks?.rangeTime?.forEach { weekTime ->

            val today = LocalDate.now()
            val startTime = weekTime?.beginTime.orEmpty()
            val endTime = weekTime?.endTime.orEmpty()
            // Today and past dates give false here, so every range of such a day is shown as
            // unavailable.
            val isSelectedDateNotToday = specificDate?.isAfter(today) == true

            // A range is only available for a future date that has a free slot inside it
            val available = if (!isSelectedDateNotToday) {
                false
            } else {
                scheduleDay?.slotAvailable?.any { slot ->
                    slot?.let {
                        // Bounds are inclusive: for 08:00-10:00, slots 09:30 and 10:00 both count
                        // and 10:01 does not. LocalTime.parse throws on a blank or malformed time,
                        // which orEmpty above can produce.
                        val start = LocalTime.parse(startTime)
                        val end = LocalTime.parse(endTime)

                        val time = LocalTime.parse(it)

                        time in start..end
                    } ?: false
                } ?: false
            }

            // The label joins both times, for example "08:00 - 10:00".
            list.add(
                DoctorSchedule(
                    time = "$startTime - $endTime",
                    isAvailable = available
                )
            )
        }

        // Assigned once after the loop, so collectors receive the whole list in one emission.
        _daySchedules.value = list
    }


    /**
     * Null entries become empty strings, so ["A", null, "B"] gives "A, , B". A null list gives "".
     */
    fun joinNames(list: List<String?>?) = list?.joinToString(", ") { it ?: "" } ?: ""

    fun getDoctorSchedule(doctorSlug: String) {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)

            repository.getDoctorWeekSchedule(doctorSlug).collect { result ->
                when (result) {
                    is Result.Success -> {
                        _doctorSchedule.value = result.data
                    }
                    is Result.Failure -> {
                        _uiState.value = UiState(
                            isLoading = false, isSuccess = false, isError = true,
                            errorText = result.message
                        )
                    }
                }
            }
        }
    }

    fun getDoctorScheduleDetail(date: String, appointmentArguments: AppointmentArguments) {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)

            repository.getWeekScheduleDetail(
                date,
                appointmentArguments.doctorId,
                appointmentArguments.specialityId,
                appointmentArguments.hospitalCode
            )
            .collect { result ->
                when (result) {
                    is Result.Success -> {
                        // listOfNotNull drops a null scheduleDetail, so such a response leaves the
                        // list as it was; otherwise the new entry goes in front.
                        _scheduleDetails.value = listOfNotNull(result.data.scheduleDetail)
                            .plus(_scheduleDetails.value)

                    }
                    is Result.Failure -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = false, isError = true,
                            errorText = result.message)
                    }
                }
            }

        }
    }

    fun getDaySchedule(appointmentArguments: AppointmentArguments) {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            _loading.value = true

            // Formats the date as eight digits, year then month then day; with no selected date
            // the coroutine ends here before any request.
            val dateStr = selectedDate?.format(DateTimeFormatter.ofPattern("yyyyMMdd", Locale("id", "ID"))) ?: return@launch

            repository.getDaySchedule(
                appointmentArguments.doctorId,
                appointmentArguments.hospitalId,
                dateStr
            ).collectLatest { result ->
                when (result) {
                    is Result.Success -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = true, isError = false)
                        _loading.value = false

                        // Slots from all returned days are pooled into a copy of the first day. An
                        // empty or null day list gives null, which makes every range unavailable.
                        val mergedDay = result.data.scheduleDay?.let { scheduleDays ->
                            val mergedSlotAvailable = scheduleDays.flatMap { it?.slotAvailable.orEmpty() }.toList()
                            scheduleDays.firstOrNull()?.copy(slotAvailable = mergedSlotAvailable)
                        }

                        buildDoctorScheduleList(mergedDay)
                    }
                    is Result.Failure -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = false, isError = true, errorText = result.message)
                        _loading.value = false
                    }
                }
            }

        }
    }

    /**
     * find returns the first match, and getDoctorScheduleDetail prepends, so the most recently
     * fetched detail for that month and year wins. Gives null when that month has not been
     * fetched.
     */
    fun findDetailForMonth(localDate: LocalDate, scheduleDetails: List<ResponseWeekScheduleDetail.ScheduleDetail?>): ResponseWeekScheduleDetail.ScheduleDetail? {
        return scheduleDetails.find {
            it?.month == localDate.monthValue && it?.year == localDate.year
        }
    }

    // Weeks start on Sunday; a Sunday is looked up under the previous week number
    fun getWeekList(localDate: LocalDate, currentMonth: ResponseWeekScheduleDetail.ScheduleDetail?, isSunday: Boolean): List<ResponseWeekScheduleDetail.ScheduleDetail.Week>? {
        // The week number becomes the map key: a date in week 10 looks up "10", or "9" when it is
        // a Sunday.
        val weekOfYear = localDate.get(
            WeekFields.of(java.time.DayOfWeek.SUNDAY, 1).weekOfWeekBasedYear()
        ).let { if (isSunday) it - 1 else it }.toString()
        // Gives null when the month is missing or has no entry under that key; null week entries
        // are dropped.
        return currentMonth?.weeks?.get(weekOfYear)?.filterNotNull()
    }

    fun filterWeeksForDate(localDate: LocalDate, weeks: List<ResponseWeekScheduleDetail.ScheduleDetail.Week>?): ResponseWeekScheduleDetail.ScheduleDetail.Week? {

        // Comparing leave with false also rejects entries whose leave is null.
        val filteredWeeks = weeks?.filter { week ->
            val date = week.date
            // A numeric date is compared as the day of month, a string date against the zero-padded day
            val dateStr = when (date) {
                is Double -> date.toInt().toString()
                else -> date
            }
            // A numeric 5.0 becomes "5" and matches the "d" form of the 5th; a string date must be
            // "05" to match the "dd" form.
            val formatter = DateTimeFormatter.ofPattern(if (date is String) "dd" else "d")
            return@filter dateStr == localDate.format(formatter) && week.leave == false
        }

        // No match gives null. Several matching entries for one day are merged: their ranges are
        // joined in order onto a copy of the first entry.
        return filteredWeeks?.takeIf { it.isNotEmpty() }?.let { list ->
            val mergedRanges = list.flatMap { it.rangeTime.orEmpty() }.toList()
            val firstWeek = list.first()

            firstWeek.copy(rangeTime = mergedRanges)
        }
    }

}

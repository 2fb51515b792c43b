/*
 * Formatting helpers for the Indonesian-locale UI that turn date strings, amounts, phone numbers
 * and URLs into display strings, and work out ages from birth dates. Most date helpers follow one
 * pattern. Each builds a parsing SimpleDateFormat and a formatting one with the id-ID locale on
 * every call, so no formatter instance is shared between threads. If anything goes wrong they
 * return the input string unchanged, so callers show the raw value instead of failing.
 * reformatDate, reformatWeekdayDate and calculateAge catch only ParseException, and
 * reformatUtcToJakartaZoned catches nothing. The DateFormatUtils object at the end forwards to
 * these top-level functions so Java callers can use them as object members, and it adds a few of
 * its own.
 */
package app.ext

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.galvinia.patientportal.R

import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.joda.time.PeriodType

/**
 * Text must be non-empty: for "" the span would start at -1 and setSpan throws, so callers pass
 * strings such as a label ending in a marker character.
 */
fun highlightLastChar(context: Context, view: AppCompatTextView, text: String) {
    val spannable = SpannableString(text)
    val color = ContextCompat.getColor(context, R.color.dark_red)

    // Apply red color to last character
    spannable.setSpan(
        ForegroundColorSpan(color),
        text.length - 1,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    view.text = spannable
}

/**
 * Splits at "?" and uses only the first two pieces. Example: "/a/b?x=1&y&k=v=w" gives path
 * ["a","b"] and query {x=1}, because "y" (one part) and "k=v=w" (three parts) are dropped. A
 * repeated key keeps its last value, and values are not URL-decoded.
 */
fun parseUrlQuery(url: String): Pair<List<String>, Map<String, String>> {
    val urlQuery = url.split("?")
    val pathList = urlQuery.firstOrNull()?.split("/")?.filter { it.isNotEmpty() } ?: emptyList()
    val query = mutableMapOf<String, String>()
    if (urlQuery.size > 1) {
        val queryExpression = urlQuery[1].split("&")
        queryExpression.forEach {
            val qPair = it.split("=")
            if (qPair.size == 2) {
                query[qPair[0]] = qPair[1]
            }
        }
    }
    return Pair(pathList, query)
}

fun formatRupiah(value: Int): String {
    val number = value.toString().toDouble()
    // DecimalFormat takes its grouping symbol from the default locale. Where that is a comma,
    // 1234567 formats to "1,234,567" and the replace below turns it into "Rp 1.234.567". A
    // negative value such as -1500 gives "Rp -1.500".
    val formatter = DecimalFormat("###,###,###") // pattern tanpa desimal
    val formatted = formatter.format(number)
    return "Rp " + formatted.replace(",", ".") // ubah koma ke titik
}

/**
 * Example: born 20 May 2000, today 10 Mar 2024: birthday not reached, so age 23 and monthInt 2 +
 * (12 - 4) - 1 = 9, giving "23Y 9M". On a parse failure d2 stays at now, giving "0 M" (or "0 Y" with
 * onlyYears).
 */
@SuppressLint("SimpleDateFormat")
fun calculateAge(birthDate: String, dateFormat: String, onlyYears: Boolean): String {
    // An invalid pattern throws IllegalArgumentException here, which is not caught.
    val sdf = SimpleDateFormat(dateFormat)
    val d1 = Calendar.getInstance()
    // d2 starts at the current time and is replaced by the parsed birth date. If parsing fails it
    // stays equal to d1, which gives the zero result described above.
    val d2 = Calendar.getInstance()

    try {
        d2.time = sdf.parse(birthDate)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    // True once this year's birthday has been reached, meaning a later month, or the same month on
    // or after the birth day. Only month and day are compared; the years are handled by the
    // subtraction below.
    var isCurrentMonthGreater = false
    if (d1.get(Calendar.MONTH) > d2.get(Calendar.MONTH)) {
        isCurrentMonthGreater = true
    } else {
        if (d1.get(Calendar.MONTH) == d2.get(Calendar.MONTH)) {
            if (d1.get(Calendar.DAY_OF_MONTH) >= d2.get(Calendar.DAY_OF_MONTH)) {
                isCurrentMonthGreater = true
            }
        }
    }
    val age: Int = if (isCurrentMonthGreater) {
        (d1.get(Calendar.YEAR)) - (d2.get(Calendar.YEAR))
    } else {
        (d1.get(Calendar.YEAR)) - (d2.get(Calendar.YEAR)) - 1
    }
    // Removes one month when today's day of the month is before the birth day. Example: born 15
    // Jan 2000, today 10 Mar 2024 gives month 2 > 0 so age 24, then monthInt 2 - 0 - 1 = 1, giving
    // "24Y 1M".
    val dayNotReached = if (d1.get(Calendar.DAY_OF_MONTH) < d2.get(Calendar.DAY_OF_MONTH)) 1 else 0
    // In the not-reached branch the month count wraps around the year. Example: born 20 Mar 2000,
    // today 10 Mar 2024 gives age 23 and monthInt 2 + (12 - 2) - 1 = 11, so "23Y 11M".
    val monthInt = if (isCurrentMonthGreater) {
        (d1.get(Calendar.MONTH) - d2.get(Calendar.MONTH)) - dayNotReached
    } else {
        (d1.get(Calendar.MONTH) + (12 - d2.get(Calendar.MONTH))) - dayNotReached
    }
    // The order of the branches matters. onlyYears wins first, an age under one year shows months
    // only, and an exact year count shows "N Y" with a space, unlike the combined "NY MM" form.
    return when {
        onlyYears -> {
            "$age Y"
        }
        age == 0 -> {
            "$monthInt M"
        }
        monthInt == 0 -> {
            "$age Y"
        }
        else -> {
            "${age}Y ${monthInt}M"
        }
    }
}

fun yearsBetween(dob: org.joda.time.DateTime, today: org.joda.time.DateTime): Int {
    // Joda splits the span into years, months and days. Only the whole years are returned, so 23
    // years and 11 months gives 23.
    val period = org.joda.time.Period(dob, today, PeriodType.yearMonthDay())
    return period.years
}

/**
 * Parses the receiver with the caller's pattern and shows it as "dd MMM yyyy" in Indonesian, so
 * "2024-03-05" with "yyyy-MM-dd" becomes "05 Mar 2024". Any exception, including a malformed
 * pattern, returns the receiver.
 */
fun String.formatIndonesianDate(inputFormat: String): String {
    val localeID = Locale("id", "ID", "ID")
    val inputSDF = SimpleDateFormat(inputFormat, localeID)
    val outputSDF = SimpleDateFormat("dd MMM yyyy", localeID)

    return try {
        val date = inputSDF.parse(this)
        outputSDF.format(date)
    } catch (e: Exception) {
        this
    }
}

/**
 * SimpleDateFormat.parse(String) reads only as much as the pattern needs, so a date-time such as
 * "2024-03-05T10:00" also yields "05 Mar 2024".
 */
fun formatIsoDate(original: String): String {
    val localeID = Locale("id", "ID", "ID")
    val inputSDF = SimpleDateFormat("yyyy-MM-dd", localeID)
    val outputSDF = SimpleDateFormat("dd MMM yyyy", localeID)

    return try {
        val date = inputSDF.parse(original)
        outputSDF.format(date)
    } catch (e: Exception) {
        original
    }
}

/**
 * XXX accepts "Z" or an offset such as "+07:00" and fixes the instant. The output is then rendered
 * in the device's default zone, so "2024-03-05T23:30:00.000Z" on a UTC+7 device gives "06 Maret
 * 2024".
 */
fun String.formatIsoToLongDate(): String {
    val localeID = Locale("id", "ID", "ID")
    val inputSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", localeID)
    val outputSDF = SimpleDateFormat("dd MMMM yyyy", localeID)

    return try {
        val date = inputSDF.parse(this)
        outputSDF.format(date)
    } catch (e: Exception) {
        this
    }
}

/**
 * Only ParseException is caught. An invalid originalFormat or targetFormat throws
 * IllegalArgumentException to the caller.
 */
fun reformatDate(dateStr: String, originalFormat: String, targetFormat: String): String {
    return try {
        val locale = Locale("id", "ID", "ID")
        val inputFormat = SimpleDateFormat(originalFormat, locale)
        val outputFormat = SimpleDateFormat(targetFormat, locale)

        val parsedDate = inputFormat.parse(dateStr)
        outputFormat.format(parsedDate)
    } catch (e: ParseException) {
        dateStr // Return original string if parsing fails
    }
}

/**
 * Reverses the Indonesian long form back to ISO. The day and month names must be Indonesian, so
 * "Selasa, 05 Maret 2024" becomes "2024-03-05".
 */
fun formatDayNameDate(original: String): String {
    val localeID = Locale("id", "ID", "ID")
    val inputSDF = SimpleDateFormat("EEEE, dd MMMM yyyy", localeID)
    val outputSDF = SimpleDateFormat("yyyy-MM-dd", localeID)

    return try {
        val date = inputSDF.parse(original)
        outputSDF.format(date)
    } catch (e: Exception) {
        original
    }
}

/**
 * The 'Z' is a quoted literal, so the time is read in the device's zone rather than as UTC.
 * "2024-03-05T10:00:00.000Z" gives "5", and near midnight the day can differ from
 * formatUtcToJakarta's.
 */
fun formatDayOfMonth(original: String): String {
    val localeID = Locale("id", "ID", "ID")
    val inputSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", localeID)
    val outputSDF = SimpleDateFormat("d", localeID)

    return try {
        val date = inputSDF.parse(original)
        outputSDF.format(date)
    } catch (e: Exception) {
        original
    }
}

/**
 * Same conversion as String.formatIsoToLongDate, taking the string as a parameter; this is the
 * form the object below forwards to.
 */
fun formatIsoToLongDateAlt(original: String): String {
    val localeID = Locale("id", "ID", "ID")
    val inputSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", localeID)
    val outputSDF = SimpleDateFormat("dd MMMM yyyy", localeID)

    return try {
        val date = inputSDF.parse(original)
        outputSDF.format(date)
    } catch (e: Exception) {
        original
    }
}

/**
 * Same offset-aware parsing as formatIsoToLongDate, but the output is numeric, for example
 * "05/03/2024".
 */
fun formatIsoToSlashDate(original: String): String {
    val localeID = Locale("id", "ID", "ID")
    val inputSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", localeID)
    val outputSDF = SimpleDateFormat("dd/MM/yyyy", localeID)

    return try {
        val date = inputSDF.parse(original)
        outputSDF.format(date)
    } catch (e: Exception) {
        original
    }
}

/**
 * The output includes the Indonesian weekday, for example "Selasa, 05 Mar 2024". Unlike
 * reformatWeekdayDate, every exception falls back to the input.
 */
fun formatWeekdayDate(original: String, inputFormat: String): String {
    val localeID = Locale("id", "ID", "ID")
    val inputSDF = SimpleDateFormat(inputFormat, localeID)
    val outputSDF = SimpleDateFormat("EEEE, dd MMM yyyy", localeID)

    return try {
        val date = inputSDF.parse(original)
        outputSDF.format(date)
    } catch (e: Exception) {
        original
    }
}

/**
 * Only reformats the clock time as 24-hour "HH:mm", with no zone conversion. For example
 * "2024-03-05 14:30:00" with "yyyy-MM-dd HH:mm:ss" gives "14:30".
 */
fun formatTime(original: String, inputFormat: String): String {
    val localeID = Locale("id", "ID", "ID")
    val inputSDF = SimpleDateFormat(inputFormat, localeID)
    val outputSDF = SimpleDateFormat("HH:mm", localeID)

    return try {
        val date = inputSDF.parse(original)
        outputSDF.format(date)
    } catch (e: Exception) {
        original
    }
}

/**
 * Two-digit month, for example "03". As in formatDayOfMonth, the literal 'Z' means the device zone
 * is used.
 */
fun formatMonthNumber(original: String): String {
    val localeID = Locale("id", "ID", "ID")
    val inputSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", localeID)
    val outputSDF = SimpleDateFormat("MM", localeID)

    return try {
        val date = inputSDF.parse(original)
        outputSDF.format(date)
    } catch (e: Exception) {
        original
    }
}

/**
 * Takes the Indonesian long form and returns its full month name, for example "Maret".
 */
fun formatMonthName(original: String): String {
    val localeID = Locale("id", "ID", "ID")
    val inputSDF = SimpleDateFormat("EEEE, dd MMMM yyyy", localeID)
    val outputSDF = SimpleDateFormat("MMMM", localeID)

    return try {
        val date = inputSDF.parse(original)
        outputSDF.format(date)
    } catch (e: Exception) {
        original
    }
}

fun formatUtcToJakarta(original: String): String {
    return try {
        val locale = Locale("id", "ID", "ID")
        // Because the parser's zone is set to UTC, the quoted 'Z' really is read as UTC here,
        // unlike the other 'Z' helpers.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        // Jakarta is UTC+7 with no daylight saving, so "2024-03-05T20:00:00.000Z" becomes "06
        // Maret 2024".
        val outputFormat = SimpleDateFormat("dd MMMM yyyy", locale).apply {
            timeZone = TimeZone.getTimeZone("Asia/Jakarta")
        }

        val date = inputFormat.parse(original)
        date?.let { outputFormat.format(it) } ?: original
    } catch (e: Exception) {
        e.printStackTrace()
        original // kembalikan string asli kalau gagal parsing
    }
}

/**
 * Year of an Indonesian long-form date, for example "Selasa, 05 Maret 2024" gives "2024".
 */
fun formatYearFromDayName(original: String): String {
    val localeID = Locale("id", "ID", "ID")
    val inputSDF = SimpleDateFormat("EEEE, dd MMMM yyyy", localeID)
    val outputSDF = SimpleDateFormat("yyyy", localeID)

    return try {
        val date = inputSDF.parse(original)
        outputSDF.format(date)
    } catch (e: Exception) {
        original
    }
}

fun normalizePhoneNumber(phone: String): String {
    // No characters are removed before the prefix checks: "0812" becomes "62812" and an empty
    // string becomes "62".
    return when {
        phone.startsWith("0") -> "62" + phone.drop(1)       // ganti 0 jadi 62
        phone.startsWith("62") -> phone                     // sudah sesuai
        else -> "62$phone"                                  // tambahkan 62 di depan
    }
}

/**
 * Year of an ISO date-time read in the device zone. Near New Year the result can differ from the
 * UTC year.
 */
fun formatYear(original: String): String {
    val localeID = Locale("id", "ID", "ID")
    val inputSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", localeID)
    val outputSDF = SimpleDateFormat("yyyy", localeID)

    return try {
        val date = inputSDF.parse(original)
        outputSDF.format(date)
    } catch (e: Exception) {
        original
    }
}

/**
 * Same output as formatWeekdayDate, but only ParseException falls back to the input; a malformed
 * oldFormat throws.
 */
fun reformatWeekdayDate(originalDate: String, oldFormat: String): String {
    return try {
        val locale = Locale("id", "ID", "ID")
        val inputFormat = SimpleDateFormat(oldFormat, locale)
        val outputFormat = SimpleDateFormat("EEEE, dd MMM yyyy", locale)
        val parsedDate = inputFormat.parse(originalDate)
        outputFormat.format(parsedDate)
    } catch (e: ParseException) {
        originalDate
    }
}

/**
 * Unlike the helpers above, this one does not catch anything. Bad input throws
 * DateTimeParseException and a bad formatNew throws IllegalArgumentException. With no locale
 * given, names come from the default locale: "2024-03-05T20:00:00.000Z" with "dd MMM yyyy HH:mm"
 * gives "06 Mar 2024 03:00".
 */
fun String.reformatUtcToJakartaZoned(formatNew: String): String {
    val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    val utcDateTime = ZonedDateTime.of(
        LocalDateTime.parse(this, inputFormatter),
        ZoneId.of("UTC")
    )

    val jakartaDateTime = utcDateTime.withZoneSameInstant(ZoneId.of("Asia/Jakarta"))

    val outputFormatter = DateTimeFormatter.ofPattern(formatNew)

    return jakartaDateTime.format(outputFormatter)
}

/**
 * These current-date helpers use Joda's default zone and default locale, so currentMonthName
 * follows the device language rather than Indonesian.
 */
fun currentDayOfMonth(): String {
    val today = org.joda.time.DateTime()
    return org.joda.time.format.DateTimeFormat.forPattern("d").print(today)
}

fun currentMonthName(): String {
    val today = org.joda.time.DateTime()
    return org.joda.time.format.DateTimeFormat.forPattern("MMMM").print(today)
}

fun currentMonthNumber(): String {
    val today = org.joda.time.DateTime()
    return org.joda.time.format.DateTimeFormat.forPattern("MM").print(today)
}

fun currentYear(): String {
    val today = org.joda.time.DateTime()
    return org.joda.time.format.DateTimeFormat.forPattern("yyyy").print(today)
}

/**
 * True for null, "" and whitespace-only strings. As a property it is read without parentheses,
 * which is how the object's calls reach it instead of the stdlib function of the same name.
 */
val String?.isNullOrBlank: Boolean
    get() = this.isNullOrEmpty() || this.isBlank()

/**
 * True only for a non-null string containing at least one non-whitespace character.
 */
val String?.isNotBlank: Boolean
    get() = !isNullOrBlank

/**
 * The functions of this file under the object name that 21 callers import (`DateFormatUtils.x(...)`,
 * as the file's functions are called from Java). Each member hands on to the top-level function of
 * the same name; only the few the file did not have (day/month/year of a date, the current day and
 * month as numbers, the empty, time and token checks) are written here.
 */
object DateFormatUtils {
    fun calculateAge(birthDate: String, dateFormat: String, onlyYears: Boolean) = app.ext.calculateAge(birthDate, dateFormat, onlyYears)
    fun parseUrlQuery(url: String) = app.ext.parseUrlQuery(url)
    fun formatRupiah(value: Int) = app.ext.formatRupiah(value)
    fun yearsBetween(dob: org.joda.time.DateTime, today: org.joda.time.DateTime) = app.ext.yearsBetween(dob, today)
    /**
     * The extension's receiver becomes the first parameter so Java can pass the string explicitly.
     */
    fun formatIndonesianDate(date: String, inputFormat: String) = date.formatIndonesianDate(inputFormat)
    fun formatIsoDate(original: String) = app.ext.formatIsoDate(original)
    fun formatIsoToLongDateAlt(original: String) = app.ext.formatIsoToLongDateAlt(original)
    fun reformatDate(dateStr: String, originalFormat: String, targetFormat: String) = app.ext.reformatDate(dateStr, originalFormat, targetFormat)
    fun formatDayOfMonth(original: String) = app.ext.formatDayOfMonth(original)
    fun formatTime(original: String, inputFormat: String) = app.ext.formatTime(original, inputFormat)
    fun formatMonthNumber(original: String) = app.ext.formatMonthNumber(original)
    fun formatMonthName(original: String) = app.ext.formatMonthName(original)
    fun formatYearFromDayName(original: String) = app.ext.formatYearFromDayName(original)
    fun formatYear(original: String) = app.ext.formatYear(original)
    fun reformatWeekdayDate(originalDate: String, oldFormat: String) = app.ext.reformatWeekdayDate(originalDate, oldFormat)
    /**
     * This forwarder passes on the exceptions of the extension it calls, unlike most of its
     * neighbours.
     */
    fun reformatUtcToJakartaZoned(date: String, formatNew: String) = date.reformatUtcToJakartaZoned(formatNew)
    fun currentDayOfMonth() = app.ext.currentDayOfMonth()
    fun currentMonthName() = app.ext.currentMonthName()
    fun currentMonthNumber() = app.ext.currentMonthNumber()
    fun currentYear() = app.ext.currentYear()
    fun isNullOrBlank(text: String?) = text.isNullOrBlank
    fun isNotBlank(text: String?) = text.isNotBlank

    /** Today's day of the month, "1".."31". */
    fun currentDay(): String = currentDayOfMonth()

    /** Today's month as a number, "01".."12". */
    fun currentMonth(): String = currentMonthNumber()

    /** The year of a "yyyy-MM-dd" date (an ISO date-time works too: the time is ignored). */
    fun yearOf(date: String): String = datePart(date, 0)

    /**
     * Month part, for example "2024-03-05T10:00" gives "03".
     */
    fun monthOf(date: String): String = datePart(date, 1)

    /**
     * Day part, for example "2024-03-05" gives "05", while "2024-03" gives "".
     */
    fun dayOf(date: String): String = datePart(date, 2)

    /**
     * The text before 'T' is split on "-". When there is no 'T' the whole string is used, and a
     * missing part yields "" instead of throwing.
     */
    private fun datePart(date: String, index: Int): String =
        date.substringBefore('T').trim().split("-").getOrNull(index).orEmpty()

    /**
     * Same test as isNullOrBlank, under the name callers use for form fields.
     */
    fun isEmptyValue(text: String?): Boolean = text.isNullOrBlank

    /** A slot time has been chosen. */
    fun isValidTime(time: String?): Boolean = time.isNotBlank

    /** The JWT's expiry ("exp") lies in the future; a missing or unreadable token counts as expired. */
    fun isNotExpired(token: String?): Boolean {
        // This returns for null as well, so token is non-null in the !! below.
        if (token.isNullOrBlank) return false
        return try {
            // Leeway 0 means no clock-skew allowance. A token that cannot be decoded raises a
            // RuntimeException from the library, which is mapped to false.
            !com.auth0.android.jwt.JWT(token!!).isExpired(0)
        } catch (e: RuntimeException) {
            false
        }
    }
}

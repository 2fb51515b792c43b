/*
 * Turns one visit-history response item into a display model. The case date is reformatted to a
 * plain year-month-day string, and the day, month and year are derived from the case date label.
 * The nested response lists and the hospital are copied into the nested data classes below. All of
 * this happens in the one companion factory, which keeps no state between calls.
 */
package com.galvinia.patientportal.model

import app.ext.DateFormatUtils
import com.galvinia.patientportal.data.entity.response.RiwayatKunjunganResponse
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Private constructor properties cannot be read from outside the class, but a data class still
 * includes them in equals, hashCode, toString and copy.
 */
data class RiwayatKunjunganModel(
    val caseDate: String? = null,
    val caseDateDay: String? = null,
    val caseDateMonth: String? = null,
    val caseDateYear: String? = null,
    val caseDateLabel: String? = null,
    val caseId: String? = null,
    val drugCount: Int? = null,
    private val extrasInfo: ExtrasInfo? = null,
    val hospital: Hospital? = null,
    private val id: Int? = null,
    val labCount: Int? = null,
    val isUnreadLab: Boolean? = false,
    private val notes: Any? = null,
    val opVisitLists: List<OpVisitLists?>? = null,
    private val prn: String? = null,
    val radiologyCount: Int? = null
) {
    /**
     * Appointments are private here, so the appointment fields are only reached through the data
     * class members such as equality or toString.
     */
    data class ExtrasInfo(
        private val appointments: List<Appointment?>? = null,
    )

    data class Hospital(
        private val hospitalId: Int? = null,
        val hospitalName: String? = null
    )

    /**
     * Each item is built from one response item, and only caseId, doctorName, movementType and
     * specialityName can be read from outside.
     */
    data class OpVisitLists(
        val caseId: String? = null,
        private val caseType: String? = null,
        private val doctorCode: String? = null,
        val doctorName: String? = null,
        private val movementCategory: String? = null,
        private val movementDatetime: String? = null,
        private val movementSequence: String? = null,
        val movementType: String? = null,
        private val note: String? = null,
        private val specialityCode: String? = null,
        val specialityName: String? = null
    )

    data class Appointment(
        private val appointmentId: String? = null,
        private val clusterId: String? = null,
        private val clusterName: String? = null,
        private val doctorCode: String? = null,
        private val doctorName: String? = null,
        private val specialityCode: String? = null,
        private val specialityName: String? = null,
        private val specialityNameEn: String? = null,
    )

    companion object {
        /**
         * Every call builds its own SimpleDateFormat instances, so no formatter is shared between
         * calls or threads.
         */
        fun fromResponse(data: RiwayatKunjunganResponse.RiwayatKunjunganResponseData): RiwayatKunjunganModel {
            // On a parse failure the raw value is kept
            val caseDate = data.caseDate?.let { dateTime ->
                val locale = Locale("id", "ID", "ID")
                // The quoted 'Z' is matched as literal text, not as a time zone. Both formatters
                // use the same default zone, so the date part comes out exactly as written. Input
                // without the three millisecond digits does not parse.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
                val sdf2 = SimpleDateFormat("yyyy-MM-dd", locale)
                try {
                    // A string like "yyyy-MM-ddTHH:mm:ss.SSSZ" filled with digits comes out as
                    // just its first ten characters. Parsing stops after the pattern matches, so
                    // extra trailing text does not cause a failure.
                    sdf2.format(sdf.parse(dateTime))
                } catch (e: Exception) {
                    dateTime
                }
            }

            val caseDateDay = data.caseDateLabel?.let { dateTime ->
                val locale = Locale("id", "ID", "ID")
                // The label has to spell out the weekday and the full month name in Indonesian,
                // for example "Senin, dd Maret yyyy". English names fail to parse.
                val sdf = SimpleDateFormat("EEEE, dd MMMM yyyy", locale)
                val sdf2 = SimpleDateFormat("dd", locale)
                try {
                    // On success the result is the two-digit day of the month, for example "05".
                    sdf2.format(sdf.parse(dateTime))
                } catch (e: Exception) {
                    // On failure caseDateDay holds the whole label rather than just a day.
                    dateTime
                }
            }

            // Day, month, year and label all come from the same data.caseDateLabel value, so they are null
            // together when it is null.
            val caseDateMonth =
                data.caseDateLabel?.let { DateFormatUtils.formatMonthName(it) }

            // The year comes from the same label through DateFormatUtils.
            val caseDateYear =
                data.caseDateLabel?.let { DateFormatUtils.formatYearFromDayName(it) }

            // The label is passed on unchanged, next to the values derived from it.
            val caseDateLabel = data.caseDateLabel

            val caseId = data.caseId
            val drugCount = data.drugCount

            // ExtrasInfo is always created. Its appointments are null when data.extrasInfo or its list is
            // null, and the list order follows the response.
            val extrasInfo = ExtrasInfo(
                appointments = data.extrasInfo?.appointments?.map { responseAppointment ->
                    Appointment(
                        appointmentId = responseAppointment.appointmentId,
                        clusterId = responseAppointment.clusterId,
                        clusterName = responseAppointment.clusterName,
                        doctorCode = responseAppointment.doctorCode,
                        doctorName = responseAppointment.doctorName,
                        specialityCode = responseAppointment.specialityCode,
                        specialityName = responseAppointment.specialityName,
                        specialityNameEn = responseAppointment.specialityNameEn,

                        )

                }
            )

            // A Hospital is always created, so hospital is never null from this factory. When
            // data.hospital is null, both of its fields are null instead.
            val hospital = Hospital(
                hospitalId = data.hospital?.hospitalId,
                hospitalName = data.hospital?.hospitalName
            )

            // id, notes and prn are copied into private fields, so callers of the model cannot
            // read them.
            val id = data.id
            val labCount = data.labCount
            // The value is passed explicitly, so the false default never applies here. If data.isUnreadLab
            // returns null, the model holds null.
            val isUnreadLab = data.isUnreadLab
            val notes = data.notes
            // A null response list stays null. Otherwise there is one OpVisitLists per response
            // item, in the same order.
            val opVisitList =
                data.opVisitLists?.map { responseItem ->
                    OpVisitLists(
                        caseId = responseItem.caseId,
                        caseType = responseItem.caseType,
                        doctorCode = responseItem.doctorCode,
                        doctorName = responseItem.doctorName,
                        movementCategory = responseItem.movementCategory,
                        movementDatetime = responseItem.movementDatetime,
                        movementSequence = responseItem.movementSequence,
                        movementType = responseItem.movementType,
                        note = responseItem.note,
                        specialityCode = responseItem.specialityCode,
                        specialityName = responseItem.specialityName
                    )
                }

            val prn = data.prn
            val radiologyCount = data.radiologyCount
            // Named arguments tie each value to its property, so reordering the constructor
            // parameters does not mix values up.
            return RiwayatKunjunganModel(
                caseDate = caseDate,
                caseDateDay = caseDateDay,
                caseDateMonth = caseDateMonth,
                caseDateYear = caseDateYear,
                caseDateLabel = caseDateLabel,
                caseId = caseId,
                drugCount = drugCount,
                extrasInfo = extrasInfo,
                hospital = hospital,
                id = id,
                labCount = labCount,
                isUnreadLab = isUnreadLab,
                notes = notes,
                opVisitLists = opVisitList,
                prn = prn,
                radiologyCount = radiologyCount
            )
        }
    }
}

/*
 * Describes the JSON body of a patient search: a wrapper holding a "data" object and a "meta"
 * object, where "data" carries the patient list, an id and a total count. Every property is
 * nullable and defaults to null, so any key missing from the payload reads as null. The generated
 * Moshi adapters that follow fill these classes.
 */
package com.galvinia.patientportal.data.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class ResponseSearchPatient(

    @Json(name = "data")
    val datePatient: DatePatient? = null,

    @Json(name = "meta")
    val meta: Meta? = null
) {
    /**
     * The list elements are non-null Patient objects, while each patient's phones list may contain
     * null entries.
     */
    @JsonClass(generateAdapter = true)
    data class DatePatient(

        @Json(name = "data_patients")
        val patients: List<Patient>? = null,

        @Json(name = "id")
        val id: String? = null,

        @Json(name = "total_patients")
        val totalPatients: Int? = null

    ) {
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Patient(
            @Json(name = "dob")
            val dob: String? = null,

            @Json(name = "full_name")
            val fullName: String? = null,

            @Json(name = "nik")
            val nik: String? = null,

            @Json(name = "phones")
            val phones: List<Phone?>? = null,

            @Json(name = "prn")
            val prn: String? = null,

            @Json(name = "sex")
            val sex: String? = null,

            @Json(name = "token")
            val token: String? = null

        ) : Parcelable {
            @Parcelize
            @JsonClass(generateAdapter = true)
            data class Phone(
                @Json(name = "id")
                val id: String? = null,

                @Json(name = "phone")
                val phone: String? = null
            ) : Parcelable
        }

    }

    @JsonClass(generateAdapter = true)
    data class Meta(

        @Json(name = "timestamp")
        val timestamp: String? = null,

        @Json(name = "url")
        val url: String? = null,

        @Json(name = "version")
        val version: String? = null
    )
}

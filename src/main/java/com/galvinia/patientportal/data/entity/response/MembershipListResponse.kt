/*
 * Describes the membership list payload that Moshi builds from JSON: a wrapper holding a list of
 * memberships, each with its hospitals and its patients. Every property is nullable and defaults
 * to null, so a key missing from the JSON, or an explicit null, leaves the property null instead
 * of failing the parse. Generated adapters, such as those for the wrapper and for Hospital, read
 * these classes through the annotated key names, and only Hospital is also Parcelable.
 */
package com.galvinia.patientportal.data.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class MembershipListResponse(
    @Json(name = "data")
    val data: List<MembershipListData?>? = null
) {
    /**
     * One membership entry; totalPatient, availablePatient and assignedPatient are independent
     * fields read as given, and nothing here keeps them consistent with each other or with
     * listPatient.
     */
    @JsonClass(generateAdapter = true)
    data class MembershipListData(
        @Json(name = " ")
        val packageCode: String? = null,
        @Json(name = "package_name")
        val packageName: String? = null,
        @Json(name = "package_slug")
        val packageSlug: String? = null,
        @Json(name = "hospitals")
        val hospitals: List<Hospital?>? = null,
        @Json(name = "image")
        val image: String? = null,
        @Json(name = "card_image")
        val cardImage: String? = null,
        @Json(name = "membership_id")
        val membershipId: Int? = null,
        @Json(name = "membership_email")
        val membershipEmail: String? = null,
        @Json(name = "is_active")
        val isActive: Boolean? = null,
        @Json(name = "period_start")
        val periodStart: String? = null,
        @Json(name = "period_end")
        val periodEnd: String? = null,
        @Json(name = "total_patient")
        val totalPatient: Int? = null,
        @Json(name = "available_patient")
        val availablePatient: Int? = null,
        @Json(name = "assigned_patient")
        val assignedPatient: Int? = null,
        @Json(name = "list_patient")
        val listPatient: List<Patient?>? = null
    )

    /**
     * Parcelable through kotlinx.parcelize, so a Hospital can be put into a Bundle or Intent,
     * unlike the other classes here.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Hospital(
        @Json(name = "hospital_code")
        val hospitalCode: Int? = null,
        @Json(name = "hospital_name")
        val hospitalName: String? = null
    ) : Parcelable

    /**
     * id comes from membership_patient_id and is separate from patientId, a String read from
     * patient_id.
     */
    @JsonClass(generateAdapter = true)
    data class Patient(
        @Json(name = "membership_patient_id")
        val id: Int? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "gender")
        val gender: String? = null,
        @Json(name = "prn")
        val prn: String? = null,
        @Json(name = "is_main")
        val isMain: Boolean? = null,
        @Json(name = "phone_number")
        val phoneNumber: String? = null,
        @Json(name = "date_of_birth")
        val dateOfBirth: String? = null,
        @Json(name = "membership_id")
        val membershipId: Int? = null,
        @Json(name = "patient_id")
        val patientId: String? = null,
        @Json(name = "card_image")
        val cardImage: String? = null
    )
}

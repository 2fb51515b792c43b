package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// The response object
@JsonClass(generateAdapter = true)
data class DrugDetailResponse(

    @Json(name = "data")
    val drugDetailData: DrugDetailData? = null

){
    // Drug Details Data inside response object
    @JsonClass(generateAdapter = true)
    data class DrugDetailData(
        @Json(name = "case_date")
        val caseDate: String? = null,

        @Json(name = "case_date_label")
        val caseDateLabel: String? = null,

        @Json(name = "prn")
        val prnNumber: String? = null,

        @Json(name = "case_id")
        val caseId: String? = null,

        @Json(name = "drug_count")
        val drugCount: Int? = null,

        @Json(name = "drugs")
        val drugs: List<Drug>? = null
    )

    // drugs object inside data
    @JsonClass(generateAdapter = true)
    data class Drug(

        @Json(name = "case_id")
        val caseId: String? = null,

        @Json(name = "drug_antibiotics")
        val drugAntibiotics: Boolean? = null,

        @Json(name = "drug_category")
        val drugCategory: String? = null,

        @Json(name = "drug_code")
        val drugCode: String? = null,

        @Json(name = "drug_condition")
        val drugCondition: String? = null,

        @Json(name = "drug_dosage")
        val drugDosage: String? = null,

        @Json(name = "drug_hours")
        val drugHours: List<String>? = null,

        @Json(name = "drug_instruction")
        val drugInstruction: String? = null,

        @Json(name = "drug_name")
        val drugName: String? = null,

        @Json(name = "drug_rule")
        val drugRule: String? = null,

        @Json(name = "drug_time")
        val drugTime: Int? = null,

        @Json(name = "id")
        val id: Int? = null,

        @Json(name = "important_note")
        val importantNote: String? = null,

        @Json(name = "take_medicine_before_eating")
        val takeMedicineBeforeEating: Boolean? = null,

        @Json(name = "take_medicine_from")
        val takeMedicineFrom: String? = null,

        @Json(name = "take_medicine_from_label")
        val takeMedicineFromLabel: String? = null,

        @Json(name = "take_medicine_to")
        val takeMedicineTo: String? = null,

        @Json(name = "take_medicine_to_label")
        val takeMedicineToLabel: String? = null
    )
}
